package com.velletia.chatlite.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.synchatlite.chatlite.R;
import com.velletia.chatlite.InterstitialHelper;

public class DirectChatActivity extends AppCompatActivity {

    private Button sendButton;
    private TextInputEditText phoneInput;
    private CountryCodePicker countryPicker;

    private InterstitialHelper sdkHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_message);

        // getSupportActionBar() returns null when the theme has no action bar, so the Up arrow and
        // the title are set only when one exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Direct chat");
        }

        sendButton = findViewById(R.id.btnDirectMessage);
        phoneInput = findViewById(R.id.etPhoneNumberDirect);
        countryPicker = findViewById(R.id.ccp);

        // The helper is set up here in onCreate, so it exists before any click reaches the
        // showIfLoaded() call in the listener.
        sdkHelper = new InterstitialHelper(this);
        sdkHelper.load();
        TemplateView template = findViewById(R.id.my_template);
        AdLoader.Builder adLoader = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Runs when a native ad arrives: it passes a null main background colour to the style
        // builder, applies the style, then binds the ad to the template.
        adLoader.forUnifiedNativeAd(nativeAd -> {
            NativeTemplateStyle.Builder styles = new NativeTemplateStyle.Builder();
            styles.withMainBackgroundColor(null);
            template.setStyles(styles.build());
            template.setNativeAd(nativeAd);
        });

        adLoader.withAdListener(new DirectChatAdListener(this, template));

        adLoader.build().loadAd(new AdRequest.Builder().build());


        sendButton.setOnClickListener(v -> {

            String message;
            // An empty or blank field shows a toast and starts nothing, so the country code is
            // never sent on its own.
            if (!TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
                message = "Cannot Open WhatsApp";
                try {
                    if (phoneInput.length() > 0) {
                        String countryCode = countryPicker.getSelectedCountryCode();
                        String phoneNumber = phoneInput.getText().toString().trim();
                        Intent chatIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("whatsapp://send?text=" + "&phone=" + countryCode + phoneNumber));
                        // If no installed app handles the link, startActivity throws and the catch
                        // shows the failure message set above.
                        startActivityForResult(chatIntent, 200);
                    }
                } catch (Exception ex) {
                    Toast.makeText(DirectChatActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            } else {
                message = "Phone Cannot be empty!";
                Toast.makeText(DirectChatActivity.this, message, Toast.LENGTH_SHORT).show();

            }

            // Runs after both branches, so even a tap on a blank field can bring up the
            // interstitial.
            sdkHelper.showIfLoaded();

        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // finish() closes the screen on Up, and the call still falls through to super, whose
            // result is returned.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
