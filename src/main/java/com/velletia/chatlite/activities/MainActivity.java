/*
 * Main screen with a navigation drawer whose items open the app's other screens, hand a message to
 * the com.whatsapp package, share a store link or open the store listing. One InterstitialAd is
 * loaded in onCreate. The drawer actions and Back offer it through showInterstitialIfLoaded(), and
 * MainInterstitialListener reloads it each time it closes. The toolbar's home button opens the
 * drawer, and the drawer header shows the version name read from the package manager.
 */
package com.velletia.chatlite.activities;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.synchatlite.chatlite.R;

public class MainActivity extends AppCompatActivity {

    DrawerLayout drawerLayout;
    NavigationView navigationView;
    private Toolbar toolbar;
    private TextView versionText;
    /**
     * Package-visible so that MainInterstitialListener can call loadAd() on it after an ad closes.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Chat Lite");

        navigationView = findViewById(R.id.navigation_view);
        drawerLayout = findViewById(R.id.drawer_layout);
        // tvVersion is found in the view returned by navigationView.getHeaderView(0), not in the activity
        // layout.
        versionText = navigationView.getHeaderView(0).findViewById(R.id.tvVersion);

        // Loaded once here. MainInterstitialListener.onAdClosed() requests a fresh ad, so later
        // drawer taps can show one again.
        interstitialAd = new InterstitialAd(MainActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.label_interstitial_ad));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new MainInterstitialListener(this));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            // The home button shows the menu icon instead of the back arrow, and
            // onOptionsItemSelected turns its tap into opening the drawer.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
        }

        navigationView.setNavigationItemSelectedListener((MenuItem item) -> {
            int id = item.getItemId();

            // The drawer closes 200 ms later through the view's message queue, while the tapped
            // item is handled at once. Each matched branch below returns true to mark the item as
            // handled.
            navigationView.postDelayed(() -> drawerLayout.closeDrawer(GravityCompat.START), 200);

            // Home starts no screen; it only offers the interstitial.
            if (id == R.id.nav_home) {
                showInterstitialIfLoaded();
                return true;
            }

            // Each branch that launches a screen starts its target first and then calls
            // showInterstitialIfLoaded().
            if (id == R.id.nav_open_whatsapp_by_number) {
                Intent intentDirect = new Intent(MainActivity.this,
                        DirectChatActivity.class);
                startActivity(intentDirect);
                showInterstitialIfLoaded();
                return true;
            }


            if (id == R.id.nav_send_empty_message) {
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // two right-to-left marks, so the sent message looks empty
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "\u200f\u200f");
                    sendIntent.setType("text/plain");
                    // Targets the ContactPicker component of com.whatsapp directly. If that
                    // package or component is missing, startActivity throws and the catch shows
                    // the error toast.
                    sendIntent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.ContactPicker"));
                    sendIntent.putExtra("jid", "@s.whatsapp.net");
                    startActivity(sendIntent);

                } catch (Exception e) {
                    Toast.makeText(this, "error,please try later",Toast.LENGTH_SHORT).show();
                }
                showInterstitialIfLoaded();
                return true;
            }

            if (id == R.id.nav_text_repeater) {

                Intent intentRepeatMessages = new Intent(MainActivity.this,
                        TextRepeaterActivity.class);
                startActivity(intentRepeatMessages);
                showInterstitialIfLoaded();
                return true;
            }

            if (id == R.id.nav_send_multiple) {

                Intent intentSendMultiple = new Intent(MainActivity.this,
                        SendMultipleActivity.class);
                startActivity(intentSendMultiple);
                showInterstitialIfLoaded();
                return true;
            }

            // The chooser lists the apps that accept plain text. The share text is a fixed
            // recommendation line followed by a store page address that ends in getPackageName().
            if (id == R.id.nav_share) {
                try {

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "IMEI Changer");
                    String shareText = "\nLet me recommend you this awesome application\n\n";
                    shareText = shareText + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    // A failure here is caught and ignored, and the interstitial call below still
                    // runs.
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                }
                showInterstitialIfLoaded();
                return true;
            }

            if (id == R.id.nav_rate_app) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store page out of the history once the user leaves it, and
                // MULTIPLE_TASK with NEW_DOCUMENT opens it as a separate task.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));

                    startActivity(browserIntent);
                }
                showInterstitialIfLoaded();
                return true;
            }

            // Unknown item ids return false, so the item is not treated as handled.
            return false;
        });


        try {
            // NameNotFoundException is checked. If it occurs, the stack trace is printed and the
            // version text keeps the value the layout set.
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            versionText.setText(version);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows only when interstitialAd.isLoaded() returns true. Otherwise the tap goes on with no ad.
     */
    private void showInterstitialIfLoaded() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first, so the interstitial is requested while this screen is
        // finishing.
        super.onBackPressed();
        showInterstitialIfLoaded();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Opens the drawer from the start edge, the same edge the delayed close in the drawer
            // listener uses.
            drawerLayout.openDrawer(GravityCompat.START);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
