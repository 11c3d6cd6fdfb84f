/*
 * Drives DirectChatActivity through its phone field and button: a number opens a WhatsApp send
 * link, an empty one only toasts, and a launch no app can take toasts too.
 */
package com.velletia.chatlite.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.synchatlite.chatlite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DirectChatActivityTest {

    private DirectChatActivity click(String phone) {
        DirectChatActivity chat = Robolectric.buildActivity(DirectChatActivity.class).setup().get();
        ((TextView) chat.findViewById(R.id.etPhoneNumberDirect)).setText(phone);
        chat.findViewById(R.id.btnDirectMessage).performClick();
        return chat;
    }

    /**
     * Reads the screen's private sdkHelper field and then that helper's interstitialAd by
     * reflection, so renaming either field breaks these tests; SendMultipleActivityTest uses it
     * too.
     */
    static InterstitialAd interstitialOf(Object screen) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "sdkHelper"), "interstitialAd");
    }

    @Test
    public void numberOpensTheChatThenTheInterstitialShowsAndUpFinishes() {
        DirectChatActivity chat = click("5551234");
        // The typed 5551234 arrives with 91 in front of it and an empty text parameter.
        assertEquals("whatsapp://send?text=&phone=915551234",
                shadowOf(chat).getNextStartedActivity().getDataString());
        // Not loaded after the click means the loaded ad was shown, since show() uses it up.
        assertFalse(interstitialOf(chat).isLoaded());

        shadowOf(chat).clickMenuItem(android.R.id.home);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void emptyNumberToastsAndStartsNothing() {
        DirectChatActivity chat = click("");
        assertEquals("Phone Cannot be empty!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chat).getNextStartedActivity());
        assertFalse(interstitialOf(chat).isLoaded());
    }

    @Test
    public void failedLaunchToasts() {
        // Makes Robolectric throw when no activity resolves an intent; nothing provides WhatsApp
        // here, so the launch fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click("5551234");
        assertEquals("Cannot Open WhatsApp", ShadowToast.getTextOfLatestToast());
    }
}
