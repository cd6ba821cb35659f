/*
 * Starts the splash activity under Robolectric and checks both outcomes of its timed wait. Left
 * open, it starts the home screen and finishes itself. Destroyed early, it starts nothing. Both
 * tests wait the same 2.5 seconds of real time before calling AppTestSupport.idle.
 */
package com.brametra.bookofjasher;

import android.support.v7.widget.RecyclerView;

import com.brametra.bookofjasher.screen.home.presenter.atv.HomeAtv;
import com.brametra.bookofjasher.screen.splash.SplashAtv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: the splash screen leads to the home screen, whose list holds the header and
 * verses from the data file. Prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashLeadsToHomeWithDailyVerses() throws Exception {
        SplashAtv splash = Robolectric.buildActivity(SplashAtv.class).setup().get();
        Thread.sleep(2500);
        AppTestSupport.idle();
        HomeAtv home = AppTestSupport.startNext(splash, HomeAtv.class);
        assertTrue(splash.isFinishing());

        RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_daily);
        // More than one item means at least one verse follows the header row.
        assertTrue(list.getAdapter().getItemCount() > 1);
        // The texts are printed before the welcome check, so a failing run still shows what the
        // home screen held.
        List<String> texts = AppTestSupport.texts(home.getWindow().getDecorView());
        System.out.println("Showing: " + home.getClass().getSimpleName());
        for (String text : texts) System.out.println("  " + text);
        assertTrue(texts.contains(home.getString(R.string.welcome)));
    }

    @Test
    public void splashClosedBeforeItsTimeStartsNothing() throws Exception {
        ActivityController<SplashAtv> splash = Robolectric.buildActivity(SplashAtv.class).setup();
        splash.pause().stop().destroy();
        // This is the same wait as in the first test, where it is long enough for the home screen
        // to start, so an empty result shows the early destroy stopped the start.
        Thread.sleep(2500);
        AppTestSupport.idle();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
