/*
 * Checks that TextRepeaterActivity sends one line per repeat to WhatsApp and shows its native ad,
 * and that a missing message or a zero count only toasts.
 */
package com.velletia.chatlite.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.synchatlite.chatlite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextRepeaterActivityTest {

    private TextRepeaterActivity click(String message, String count) {
        // setup() resumes the screen and runs its posted native ad load, so the ad has arrived
        // before the test reads templateView.
        TextRepeaterActivity screen = Robolectric.buildActivity(TextRepeaterActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.etRepeatMessage)).setText(message);
        ((TextView) screen.findViewById(R.id.etRepeatCount)).setText(count);
        screen.findViewById(R.id.btnRepeat).performClick();
        return screen;
    }

    @Test
    public void messageGoesToWhatsAppRepeatedOnePerLine() {
        TextRepeaterActivity screen = click("hi", "3");
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        // "hi" three times gives three lines with no trailing newline.
        assertEquals("hi\nhi\nhi", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(View.VISIBLE, screen.templateView.getVisibility());
    }

    @Test
    public void emptyMessageOrCountToastsAndSendsNothing() {
        TextRepeaterActivity screen = click("", "3");
        assertEquals("Write a message to continue", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A new screen per click; 0 passes the message check and fails the count check.
        screen = click("hi", "0");
        assertEquals("Enter how many times to send it", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
