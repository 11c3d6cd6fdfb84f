/*
 * Checks that IntroActivity keeps its ad template hidden until the native ad arrives and that its
 * continue button opens MainActivity.
 */
package com.velletia.chatlite.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.synchatlite.chatlite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void nativeAdShowsTheTemplateAndContinueOpensMain() {
        // Only created, not resumed, so the ad load posted to the main looper has not answered
        // yet.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).create().get();
        View template = intro.findViewById(R.id.my_template);
        assertEquals(View.GONE, template.getVisibility());

        // Running the posted load delivers the ad, which makes the template visible.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, template.getVisibility());

        intro.findViewById(R.id.btnContinue).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
