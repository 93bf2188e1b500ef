/*
 * Robolectric tests for the Main2 activity, each working on a fresh instance built in start. They
 * check that launch hides the action bar, plays music and runs the image animation. They also
 * check that back finishes the activity and pauses the music, that rating prefers the market URI
 * and falls back to the web page, and that each button opens its screen.
 */
package com.garletix.guidefor.yourhints;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Main2Test {
    private Main2 main;

    @Before
    public void start() {
        // Gives every media source default info so the shadow player accepts the activity's music
        // instead of failing when it loads.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        main = Robolectric.setupActivity(Main2.class);
    }

    @Test
    public void startPlaysMusicAndAnimates() {
        assertFalse(main.getActionBar().isShowing());
        assertTrue(main.mplayer.isPlaying());
        assertTrue(((AnimationDrawable) main.img_2.getBackground()).isRunning());
        // Recreating destroys the first instance, so the player it held must then have been
        // released and reached END.
        main.recreate();
        shadowOf(main.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(main.mplayer).getState());
    }

    @Test
    public void backFinishesAndPausesMusic() {
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertTrue(main.isFinishing());
        assertFalse(main.mplayer.isPlaying());
    }

    @Test
    public void rateOpensStoreElseItsPage() {
        main.rategh(null);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.garletix.guidefor.yourhints", market.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT, market.getFlags());
        Intent page = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.garletix.guidefor.yourhints"));
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(page, new ResolveInfo());
        // With activity checks on, the market intent has no resolver and fails, so only the
        // registered web page intent can start.
        shadowOf(main.getApplication()).checkActivities(true);
        main.rategh(null);
        assertTrue(page.filterEquals(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void buttonsOpenScreens() throws Exception {
        int[] buttons = {R.id.button4, R.id.button, R.id.button2, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
        String opened = "";
        for (int button : buttons) {
            main.findViewById(button).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            // Starts each opened screen and appends its content view's text, so one string records
            // all eight targets in button order.
            opened += ((TextView) shadowOf(Robolectric.setupActivity(screen)).getContentView()).getText() + " ";
        }
        assertEquals("GH1 GH1 How GH1 GH2 GH3 GH4 GH5 ", opened);
    }
}
