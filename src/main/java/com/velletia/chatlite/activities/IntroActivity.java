/*
 * Intro screen that loads one native ad into a TemplateView and starts MainActivity when the
 * continue button is tapped. The loader callback styles and binds the ad, while IntroAdListener
 * makes the template visible once loading succeeds.
 */
package com.velletia.chatlite.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.synchatlite.chatlite.R;

public class IntroActivity extends AppCompatActivity {

    private Button continueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        continueButton = findViewById(R.id.btnContinue);

        TemplateView template = findViewById(R.id.my_template);
        AdLoader.Builder adLoader = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adLoader.forUnifiedNativeAd(nativeAd -> {
            NativeTemplateStyle.Builder styles = new NativeTemplateStyle.Builder();
            styles.withMainBackgroundColor(null);
            template.setStyles(styles.build());
            template.setNativeAd(nativeAd);
        });

        adLoader.withAdListener(new IntroAdListener(this, template));

        // The request is sent only after the callback and the listener are set on the builder, so
        // both are in place when a result comes back.
        adLoader.build().loadAd(new AdRequest.Builder().build());

        // This screen does not call finish() here, so it is not closed when MainActivity starts.
        continueButton.setOnClickListener(view -> startActivity(new Intent(IntroActivity.this, MainActivity.class)));
    }
}
