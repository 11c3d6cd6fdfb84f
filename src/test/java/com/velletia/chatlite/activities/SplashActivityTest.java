/*
 * Checks that SplashActivity moves on to IntroActivity and finishes whether its interstitial loads
 * or fails, and that a load finishing while the splash is stopped waits until the splash is back
 * in front. Each test drives the lifecycle step by step and drains the main looper to run the
 * posted ad load.
 */
package com.velletia.chatlite.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void loadedInterstitialStartsIntroAndItsOpeningFinishesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        assertEquals(IntroActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedInterstitialStillStartsIntroAndFinishesTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Set after create() but before the posted load runs, which reads the id only then, so the
        // load fails with no id.
        splash.interstitialAd.setAdUnitId(null);
        shadowOf(getMainLooper()).idle();

        assertEquals(IntroActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void interstitialLoadedWhileTheSplashIsStoppedStartsIntroOnlyOnReturn() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        // Stopped before the looper runs, so the load answers while the screen is in the
        // background.
        controller.start().stop();
        shadowOf(getMainLooper()).idle();

        // Nothing is started yet: the screen waits for its return.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        controller.restart().resume();
        shadowOf(getMainLooper()).idle();

        assertEquals(IntroActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}
