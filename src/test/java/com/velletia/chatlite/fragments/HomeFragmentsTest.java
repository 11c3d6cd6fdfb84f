/*
 * Checks the home screen's send form inside MainActivity: a number and message open a wa.me chat
 * link and the native ad appears, a blank message toasts, and an empty number does nothing at all.
 */
package com.velletia.chatlite.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.synchatlite.chatlite.R;
import com.velletia.chatlite.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentsTest {

    private MainActivity send(String phone, String message) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TextView) main.findViewById(R.id.etPhoneNumber)).setText(phone);
        ((TextView) main.findViewById(R.id.etSendMessage)).setText(message);
        main.findViewById(R.id.btnSend).performClick();
        return main;
    }

    @Test
    public void numberAndMessageOpenTheChatLinkAndTheNativeAdShows() {
        MainActivity main = send("5551234", "hi there");
        // 5551234 gets 91 in front and the space in the message is encoded as %20.
        assertEquals("https://wa.me/915551234/?text=hi%20there",
                shadowOf(main).getNextStartedActivity().getDataString());

        // Runs posted main-looper work before the template's visibility is checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void emptyMessageToastsAndEmptyNumberDoesNothing() {
        // Three spaces count as an empty message.
        MainActivity main = send("5551234", "   ");
        assertEquals("Message is empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Clears the earlier toast so a null latest toast proves the empty number showed none.
        ShadowToast.reset();
        main = send("", "hi");
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
