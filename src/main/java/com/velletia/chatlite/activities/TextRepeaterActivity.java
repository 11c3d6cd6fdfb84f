/*
 * Checks the message, then the count, joins the copies with newlines and starts a plain-text
 * ACTION_SEND aimed at WhatsApp, showing a toast instead when a check or the launch fails.
 * onCreate also starts a native ad load whose ad goes into templateView, with
 * TextRepeaterAdListener on the load's callbacks, and Up finishes the screen.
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

import java.util.Collections;

/**
 * Sends one typed message, repeated a typed number of times with one copy per line, by ACTION_SEND
 * to the com.whatsapp package.
 */
public class TextRepeaterActivity extends AppCompatActivity {

    private EditText messageInput;
    private EditText countInput;
    /**
     * Left package-private: TextRepeaterActivityTest reads its visibility directly.
     */
    TemplateView templateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_repeater);
        setTitle("Text repeater");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        messageInput = findViewById(R.id.etRepeatMessage);
        countInput = findViewById(R.id.etRepeatCount);
        Button repeatButton = findViewById(R.id.btnRepeat);

        repeatButton.setOnClickListener(v -> {
            String message = messageInput.getText().toString().trim();
            String countText = countInput.getText().toString();
            // An empty count field counts as 0, which the count < 1 branch then rejects with its
            // toast.
            int count = TextUtils.isEmpty(countText) ? 0 : Integer.parseInt(countText);
            // The message check comes first, so with both fields empty only the message toast
            // shows.
            if (TextUtils.isEmpty(message)) {
                Toast.makeText(this, "Write a message to continue", Toast.LENGTH_SHORT).show();
            } else if (count < 1) {
                Toast.makeText(this, "Enter how many times to send it", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    // nCopies gives count copies and join puts a newline between them: "hi" with
                    // count 3 becomes "hi\nhi\nhi", with no trailing newline.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, String.join("\n", Collections.nCopies(count, message)));
                    sendIntent.setType("text/plain");
                    // Restricting the intent to WhatsApp means no app picker appears; if WhatsApp
                    // is missing, startActivity throws and the catch below shows the toast.
                    sendIntent.setPackage("com.whatsapp");
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "Cannot send", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // TextRepeaterAdListener reads templateView, so it is set before the load.
        templateView = findViewById(R.id.my_template);
        AdLoader.Builder adLoader = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Runs on the main thread once a native ad arrives; it styles the template and then hands
        // it the ad.
        adLoader.forUnifiedNativeAd(nativeAd -> {
            NativeTemplateStyle.Builder styles = new NativeTemplateStyle.Builder();
            styles.withMainBackgroundColor(null);
            templateView.setStyles(styles.build());
            templateView.setNativeAd(nativeAd);
        });
        adLoader.withAdListener(new TextRepeaterAdListener(this));
        adLoader.build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
