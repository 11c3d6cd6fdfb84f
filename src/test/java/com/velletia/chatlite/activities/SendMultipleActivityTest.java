/*
 * Checks that SendMultipleActivity sends the trimmed message to WhatsApp as plain text and then
 * shows its interstitial, and that a blank message only toasts.
 */
package com.velletia.chatlite.activities;

import static com.velletia.chatlite.activities.DirectChatActivityTest.interstitialOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.synchatlite.chatlite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SendMultipleActivityTest {

    private SendMultipleActivity click(String message) {
        // Built through setup(), so the interstitial load posted on creation has run before the
        // click.
        SendMultipleActivity screen = Robolectric.buildActivity(SendMultipleActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.etSendMultipleMessages)).setText(message);
        screen.findViewById(R.id.btnSendMultiple).performClick();
        return screen;
    }

    @Test
    public void trimmedMessageGoesToWhatsAppThenTheInterstitialShows() {
        // The spaces around hello are trimmed away before sending.
        SendMultipleActivity screen = click("  hello  ");
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("hello", sent.getStringExtra(Intent.EXTRA_TEXT));
        // Reads false because showing the loaded ad uses it up.
        assertFalse(interstitialOf(screen).isLoaded());
    }

    @Test
    public void blankMessageToastsAndSendsNothing() {
        // Three spaces trim to nothing, which counts as blank.
        SendMultipleActivity screen = click("   ");
        assertEquals("Write a message to continue", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
