/*
 * Checks both hand-offs between the song list and the player. A tap starts the player with the
 * title, position and count as string extras. A back press on the player pauses playback, starts
 * the song list and finishes the screen. The static player is cleared after each test so it never
 * reaches the next one.
 */
package com.Norvirex.DeveloperMus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @After
    public void stopPlayer()
    {
        ikincisayfa.mediaPlayer = null;
    }

    @Test
    public void tappingATitleOpensThePlayerWithItsExtras()
    {
        MainActivity list = Robolectric.setupActivity(MainActivity.class);
        shadowOf((ListView) list.findViewById(R.id.songList)).performItemClick(4);

        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ikincisayfa.class.getName(), intent.getComponent().getClassName());
        assertEquals("Padeshahe Khooban", intent.getStringExtra("sarkiadi"));
        assertEquals("4", intent.getStringExtra("sarkiNum"));
        assertEquals("87", intent.getStringExtra("muziksayisi"));
    }

    @Test
    public void backPressPausesStartsTheListAndClosesThePlayer()
    {
        // Lengths are registered before the tap so the player can prepare its track and start
        // playing.
        Launch.giveTrackLengths();
        ikincisayfa player = Launch.tap(Robolectric.setupActivity(MainActivity.class), 0);
        MediaPlayer playing = ikincisayfa.mediaPlayer;
        assertTrue(playing.isPlaying());
        player.reviewInfo = null; // no review info has arrived: only the list is started

        player.onBackPressed();

        assertFalse(playing.isPlaying());
        assertEquals(MainActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes what it returns, so null here shows the back press
        // started exactly one screen.
        assertNull(shadowOf(player).getNextStartedActivity());
        assertTrue(player.isFinishing());
    }
}
