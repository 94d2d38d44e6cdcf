/*
 * Registers a length for every raw track, builds the launcher screen and taps one title, then lets
 * the opened player run before reading its views. giveTrackLengths and tap are static so the other
 * tests reuse them. giveTrackLengths must run before a tap, so that the data source the player
 * sets already has media info in ShadowMediaPlayer. The player lives in ikincisayfa's static
 * mediaPlayer field, which outlives the activity, so run clears it at the end.
 */
package com.Norvirex.DeveloperMus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app in Robolectric, its Android host: mvn -q test -Dtest=Launch [-Dsong=N].
 * It prints what the song list and the player show and saves each screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launch
{
    /** The host's part: track n of 1..87 lasts 60 + n seconds, as a device would decode it. */
    static void giveTrackLengths()
    {
        Context context = RuntimeEnvironment.getApplication();
        for (int n = 1; n <= 87; n++) {
            // Tracks are looked up by the names sarki1 to sarki87. A missing name yields id 0, and
            // its info is then filed under a URI ending in /0.
            int id = context.getResources().getIdentifier("sarki" + n, "raw", context.getPackageName());
            // ShadowMediaPlayer finds media info by DataSource, so this URI has to equal the one
            // the player passes as its data source.
            DataSource track = DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + id);
            // Duration is 60000 + n * 1000 ms with no preparation delay: sarki4, at list position
            // 3, lasts 64000 ms and shows as 01:04.
            ShadowMediaPlayer.addMediaInfo(track, new ShadowMediaPlayer.MediaInfo(60000 + n * 1000, 0));
        }
    }

    /** Taps the title at position in the song list and opens the player screen it starts. */
    static ikincisayfa tap(MainActivity list, int position)
    {
        // performItemClick runs the list's click listener, and the shadow records its
        // startActivity instead of launching anything.
        shadowOf((ListView) list.findViewById(R.id.songList)).performItemClick(position);
        // getNextStartedActivity takes that intent off the queue, and setup runs create, start and
        // resume on a player built from it.
        return Robolectric.buildActivity(ikincisayfa.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void run() throws IOException, InterruptedException
    {
        giveTrackLengths();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity list = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ListView songs = list.findViewById(R.id.songList);
        System.out.println("Song list (" + songs.getCount() + " titles):");
        for (int i = 0; i < songs.getCount(); i++) System.out.println("  " + i + ": " + songs.getItemAtPosition(i));
        save(list, "target/songlist.png");

        // -Dsong picks the 0-based list position and defaults to the first title.
        ikincisayfa player = tap(list, Integer.getInteger("song", 0));
        // Two seconds of playback: the player's polling thread reports them to the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The paused looper's clock does not drive the polling thread, so this gives it real time.
        // The idle that follows delivers whatever the thread posted.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Player: " + player.songTitle.getText() + "  " + player.currentTimeView.getText()
                + " / " + player.totalTimeView.getText() + "  "
                + (ikincisayfa.mediaPlayer.isPlaying() ? "playing" : "paused"));
        save(player, "target/player.png");
        // Otherwise the static player would carry over into the next test in the same JVM.
        ikincisayfa.mediaPlayer = null;
    }

    private static void save(Activity activity, String file) throws IOException
    {
        View screen = activity.getWindow().getDecorView();
        // The window size follows the w360dp-h640dp qualifier, and NATIVE graphics mode makes draw
        // put real pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target/
        // does not exist.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
