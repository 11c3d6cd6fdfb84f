/*
 * Screen that takes a message and passes it as plain text to the com.whatsapp package through
 * ACTION_SEND. A blank message or a failed start shows a toast. Each tap, and Back, then calls
 * sdkHelper.showIfLoaded(). onCreate sets the click listener before it creates the
 * InterstitialHelper, then loads a native ad into a TemplateView that SendMultipleAdListener makes
 * visible.
 */
package com.velletia.chatlite.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.synchatlite.chatlite.R;
import com.velletia.chatlite.InterstitialHelper;

public class SendMultipleActivity extends AppCompatActivity {

    private Button sendButton;
    private EditText messageInput;
    private InterstitialHelper sdkHelper;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // sdkHelper is assigned in onCreate, so it exists here. The screen starts finishing before
        // the interstitial is offered.
        sdkHelper.showIfLoaded();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_multiple);
        setTitle("Message multiple contacts");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        messageInput = findViewById(R.id.etSendMultipleMessages);
        sendButton = findViewById(R.id.btnSendMultiple);

        // The listener reads sdkHelper only when a click arrives. sdkHelper is assigned further
        // down in onCreate, before any click can be delivered.
        sendButton.setOnClickListener(v -> {
            String message;
            // The trimmed text is both tested and sent, so leading and trailing spaces are
            // dropped: "  hi " is sent as "hi".
            String textToShare = messageInput.getText().toString().trim();
            if (!TextUtils.isEmpty(textToShare)) {
                message = "Cannot send";

                try {

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
                    sendIntent.setType("text/plain");
                    // setPackage limits the intent to com.whatsapp. If that package is not
                    // installed, startActivity throws and the catch shows "Cannot send".
                    sendIntent.setPackage("com.whatsapp");
                    startActivity(sendIntent);


                } catch (Exception e) {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                }



            } else {
                message = "Write a message to continue";
                Toast.makeText(SendMultipleActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            // Called after both branches, so a tap on an empty field can also show the
            // interstitial.
            sdkHelper.showIfLoaded();
        });

        sdkHelper = new InterstitialHelper(this);
        sdkHelper.load();

        TemplateView template = findViewById(R.id.my_template);
        AdLoader.Builder adLoader = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adLoader.forUnifiedNativeAd(nativeAd -> {
            NativeTemplateStyle.Builder styles = new NativeTemplateStyle.Builder();
            styles.withMainBackgroundColor(null);
            template.setStyles(styles.build());
            template.setNativeAd(nativeAd);
        });

        adLoader.withAdListener(new SendMultipleAdListener(this, template));

        adLoader.build().loadAd(new AdRequest.Builder().build());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Up closes the screen through finish(), so unlike Back it does not call
        // sdkHelper.showIfLoaded().
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


}
