package b.c.a.a;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.synchatlite.chatlite.R;

/**
 * The interstitial of one screen: a() loads it, b() shows it when it is loaded. These are the steps
 * MainActivity takes for its own interstitial.
 */
public class b_2 {
    private final Activity activity;
    private InterstitialAd interstitialAd;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.label_interstitial_ad));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void b() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
