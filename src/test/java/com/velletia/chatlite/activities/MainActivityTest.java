/*
 * Covers MainActivity's toolbar, drawer and interstitial, where each drawer item leads, and the
 * rate link's web fallback. The tests reach navigationView, drawerLayout and interstitialAd on the
 * activity directly, and select() fires a drawer item through its menu the way a tap would,
 * returning what it started.
 */
package com.velletia.chatlite.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Menu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.synchatlite.chatlite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        // Created only, then the looper is drained so posted ad loads finish before the test
        // checks them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    private Intent select(MainActivity main, int itemId) {
        // performIdentifierAction is true only when the item was handled; the test fails
        // otherwise.
        assertTrue(main.navigationView.getMenu().performIdentifierAction(itemId, 0));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void toolbarDrawerVersionAndInterstitial() {
        MainActivity main = start();
        assertEquals("Chat Lite", main.getSupportActionBar().getTitle().toString());
        TextView version = main.navigationView.getHeaderView(0).findViewById(R.id.tvVersion);
        assertEquals("1.0", version.getText().toString());

        shadowOf(main).clickMenuItem(android.R.id.home);
        shadowOf(getMainLooper()).idle();
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        assertTrue(main.interstitialAd.isLoaded());
        // Choosing Home shows the loaded interstitial, which uses it up; after the looper runs it
        // is loaded again, so a new load is started once the ad has been shown.
        select(main, R.id.nav_home);
        assertFalse(main.interstitialAd.isLoaded());
        shadowOf(getMainLooper()).idle();
        assertTrue(main.interstitialAd.isLoaded());

        // Back shows the interstitial as well.
        main.onBackPressed();
        assertFalse(main.interstitialAd.isLoaded());
    }

    @Test
    public void drawerItemsStartTheirScreensAndLinks() {
        MainActivity main = start();
        assertEquals(DirectChatActivity.class.getName(),
                select(main, R.id.nav_open_whatsapp_by_number).getComponent().getClassName());
        assertEquals(TextRepeaterActivity.class.getName(),
                select(main, R.id.nav_text_repeater).getComponent().getClassName());
        assertEquals(SendMultipleActivity.class.getName(),
                select(main, R.id.nav_send_multiple).getComponent().getClassName());

        Intent empty = select(main, R.id.nav_send_empty_message);
        // The empty-message item goes straight to WhatsApp's contact picker with a fixed
        // two-character text.
        assertEquals(new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"), empty.getComponent());
        assertEquals("\u200f\u200f", empty.getStringExtra(Intent.EXTRA_TEXT));

        // Share starts a chooser, so the text is read from the intent wrapped in its EXTRA_INTENT.
        Intent share = select(main, R.id.nav_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.synchatlite.chatlite"));

        assertEquals("market://details?id=com.synchatlite.chatlite",
                select(main, R.id.nav_rate_app).getDataString());

        Menu menu = main.navigationView.getMenu();
        // An item with id 1 matches none of the drawer's cases: selecting it reports unhandled and
        // starts nothing.
        menu.add(Menu.NONE, 1, Menu.NONE, "unknown");
        assertFalse(menu.performIdentifierAction(1, 0));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void rateFallsBackToTheWebStoreWhenNoAppTakesMarketLinks() {
        MainActivity main = start();
        // With checkActivities on, the market link resolves nowhere; registering a browser for
        // http intents leaves only the web store link, which is what rate falls back to.
        shadowOf(main.getApplication()).checkActivities(true);
        ShadowPackageManager packageManager = shadowOf(main.getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        packageManager.addIntentFilterForActivity(browser, web);

        assertEquals("http://play.google.com/store/apps/details?id=com.synchatlite.chatlite",
                select(main, R.id.nav_rate_app).getDataString());
    }
}
