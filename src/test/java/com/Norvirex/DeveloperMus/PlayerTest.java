/*
 * Drives the player screen through its buttons, seek bars and back press, with each test opening
 * it from a fresh song list via Launch.tap. Track n (0-based) is registered as lasting 61 + n
 * seconds, so expected times such as "01:04" follow from the tapped position. Tests read the
 * activity's package-visible views and flags and the static mediaPlayer, which @After clears.
 * Playback time moves with idleFor on Robolectric's paused main looper, while the real polling
 * thread needs real sleeps.
 */
package com.Norvirex.DeveloperMus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest
{
    @Before
    public void giveTrackLengths()
    {
        // Every test opens a new player, which can only prepare a track whose length is
        // registered.
        Launch.giveTrackLengths();
    }

    @After
    public void stopPlayer()
    {
        ikincisayfa.mediaPlayer = null;
    }

    private static ikincisayfa open(int position)
    {
        return Launch.tap(Robolectric.setupActivity(MainActivity.class), position);
    }

    private static int resourceOf(Drawable drawable)
    {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Track n (0-based) is shown and played: its title, cover and length (61 + n seconds). */
    private static void assertPlaying(ikincisayfa player, int n, String totalTime)
    {
        assertEquals(ikincisayfa.songTitles[n], player.songTitle.getText().toString());
        assertEquals(R.drawable.kulaklikresim, resourceOf(player.coverImage.getDrawable()));
        assertEquals(totalTime, player.totalTimeView.getText().toString());
        assertTrue(ikincisayfa.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause, resourceOf(player.playButton.getBackground()));
    }

    @Test
    public void opensOnTheTappedTrackAndPlaysIt()
    {
        assertPlaying(open(3), 3, "01:04");
        MediaPlayer first = ikincisayfa.mediaPlayer;
        assertPlaying(open(4), 4, "01:05");
        // Opening a second player screen releases the first MediaPlayer, and END is the shadow's
        // state after release.
        assertEquals(State.END, shadowOf(first).getState());
    }

    /** Threads running the player screen's polling loop, counted once those just started run. */
    private static long pollingThreads() throws InterruptedException
    {
        Thread.sleep(50);
        // A thread counts if any frame is a run method of a class nested in ikincisayfa, whose
        // names begin with ikincisayfa$.
        return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack).anyMatch(frame ->
                frame.getClassName().startsWith(ikincisayfa.class.getName() + "$") && frame.getMethodName().equals("run"))).count();
    }

    @Test
    public void playButtonPausesAndResumes() throws InterruptedException
    {
        ikincisayfa player = open(0);
        long threads = pollingThreads();
        player.playButton.performClick();
        assertFalse(ikincisayfa.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, resourceOf(player.playButton.getBackground()));

        player.playButton.performClick();
        assertPlaying(player, 0, "01:01");
        // Resuming must not leave an extra polling thread behind, so the count may only stay the
        // same or fall.
        assertTrue(pollingThreads() <= threads);
    }

    @Test
    public void nextAndPrevMoveToNeighboursAndWrapWithOnePlayerPlaying()
    {
        // 86 is the last of the 87 positions. Next therefore wraps to 0 (61 s, "01:01"), and prev
        // from 0 wraps back to 86 (147 s, "02:27").
        ikincisayfa player = open(86);
        MediaPlayer before = ikincisayfa.mediaPlayer;
        player.nextButton.performClick();
        assertPlaying(player, 0, "01:01");
        assertEquals(State.END, shadowOf(before).getState());

        player.prevButton.performClick();
        assertPlaying(player, 86, "02:27");

        // With repeat on, prev and next still step to neighbours rather than replaying the current
        // track, and each step ends the old player.
        player.repeatButton.performClick();
        before = ikincisayfa.mediaPlayer;
        player.prevButton.performClick();
        assertPlaying(player, 85, "02:26");
        assertEquals(State.END, shadowOf(before).getState());
        before = ikincisayfa.mediaPlayer;
        player.nextButton.performClick();
        assertPlaying(player, 86, "02:27");
        assertEquals(State.END, shadowOf(before).getState());
    }

    @Test
    public void repeatAndShuffleSwitchIconsAndExcludeEachOther()
    {
        ikincisayfa player = open(0);
        player.repeatButton.performClick();
        assertEquals(R.drawable.ic_repeat_on, resourceOf(player.repeatButton.getDrawable()));
        player.shuffleButton.performClick();
        // Shuffle is refused with a toast while repeat is on, so its icon and shuffleMode stay
        // off.
        assertEquals("Tekrar Çal Modunu Kapatınız", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_shuffline, resourceOf(player.shuffleButton.getDrawable()));
        assertFalse(player.shuffleMode);

        player.repeatButton.performClick();
        assertEquals(R.drawable.ic_repeat, resourceOf(player.repeatButton.getDrawable()));
        player.shuffleButton.performClick();
        assertEquals(R.drawable.ic_shuffline_on, resourceOf(player.shuffleButton.getDrawable()));
        player.repeatButton.performClick();
        // The refusal also works the other way: repeat stays off while shuffle is on.
        assertEquals("Karışık Çal Modunu Kapatınız", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_repeat, resourceOf(player.repeatButton.getDrawable()));
        assertFalse(player.repeatMode);

        player.shuffleButton.performClick();
        assertEquals(R.drawable.ic_shuffline, resourceOf(player.shuffleButton.getDrawable()));
    }

    @Test
    public void modeButtonAlternatesColoursAndIsRemembered()
    {
        ikincisayfa player = open(0);
        // The screen opens black before any press.
        assertEquals(Color.BLACK, ((ColorDrawable) player.rootLayout.getBackground()).getColor());
        // Each press flips the colour and saves a value under key "text" in "sharedPrefs":
        // "kapali" goes with white and "acik" with black.
        String[] saved = {"kapali", "acik", "kapali"};
        int[] colours = {Color.WHITE, Color.BLACK, Color.WHITE};
        for (int press = 0; press < 3; press++) {
            player.modeButton.performClick();
            assertEquals(colours[press], ((ColorDrawable) player.rootLayout.getBackground()).getColor());
            assertEquals(saved[press], player.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).getString("text", null));
        }

        // A newly opened player reads the saved "kapali" and starts white.
        assertEquals(Color.WHITE, ((ColorDrawable) open(1).rootLayout.getBackground()).getColor());
    }

    /** Drags the time bar to position, lets a second play and reports it as the polling thread does. */
    private static void dragAndPlayOn(ikincisayfa player, int position)
    {
        // The listener is called directly with fromUser true, as a drag would call it; setting the
        // progress alone would pass false.
        shadowOf(player.timeSeekBar).getOnSeekBarChangeListener().onProgressChanged(player.timeSeekBar, position, true);
        // The shadow player's position follows the main looper's clock. One second on it lets
        // completion fire if the end of the track is passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The current position goes in as the message's what, the way the polling thread reports
        // it, and only while playing.
        if (ikincisayfa.mediaPlayer.isPlaying()) player.progressHandler.sendEmptyMessage(ikincisayfa.mediaPlayer.getCurrentPosition());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void timeBarSeeksAndTrackEndPlaysNextOrRepeats()
    {
        ikincisayfa player = open(0);
        dragAndPlayOn(player, 30000);
        // Seeked to 30000 ms and then played for one second gives 31000 ms, shown as 00:31.
        assertEquals(31000, ikincisayfa.mediaPlayer.getCurrentPosition());
        assertEquals("00:31", player.currentTimeView.getText().toString());

        player.nextButton.performClick();
        // Track 1 lasts 62000 ms, so 61500 ms plus one second runs past its end. Completion then
        // moves on to track 2 (63000 ms, "01:03").
        dragAndPlayOn(player, 61500);
        assertPlaying(player, 2, "01:03");

        // With repeat on, passing track 2's end at 63000 ms releases the ended player and starts a
        // new one on the same track. Two rounds show it keeps repeating.
        player.repeatButton.performClick();
        for (int round = 0; round < 2; round++) {
            MediaPlayer ended = ikincisayfa.mediaPlayer;
            dragAndPlayOn(player, 62500);
            assertEquals(State.END, shadowOf(ended).getState());
            assertPlaying(player, 2, "01:03");
        }
    }

    @Test
    public void volumeBarSpansTheMusicStreamAndSetsIt()
    {
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // The volume is set before opening, so the bar's starting progress of 4 can only come from
        // the stream volume.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        ikincisayfa player = open(0);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), player.volumeSeekBar.getMax());
        assertEquals(4, player.volumeSeekBar.getProgress());

        // setProgress reports fromUser false, and the bar's listener still sets the stream volume.
        player.volumeSeekBar.setProgress(9);
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void backPressAfterReviewInfoArrivedStartsTheReviewScreen()
    {
        ikincisayfa player = open(0);
        // The review info has already arrived by the time setup finishes.
        assertNotNull(player.reviewInfo);

        player.onBackPressed();
        Intent review = shadowOf(player).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        assertNotNull(review.getParcelableExtra("confirmation_intent"));
    }

    @Test
    public void formatTimeGivesMinutesAndSeconds()
    {
        // formatTime is called on an activity that was never created, so it must not need any
        // views.
        ikincisayfa player = new ikincisayfa();
        // 185000 ms is 3 min 5 s, and 3725000 ms is 62 min 5 s, so minutes are never folded into
        // hours.
        assertEquals("03:05", player.formatTime(185000));
        assertEquals("62:05", player.formatTime(3725000));
    }
}
