/*
 * Finishes whatever Activity the static screen field holds, so handle must run only after that
 * field is set.
 */
package com.Norvirex.DeveloperMus;

import android.app.Activity;

/**
 * Does the system's part of a back press on the player screen: it closes the screen.
 */
public final class BackPressHandler
{
    /** The player screen created last, the one that gets the back press. */
    public static Activity screen;

    public static void handle()
    {
        screen.finish();
    }
}
