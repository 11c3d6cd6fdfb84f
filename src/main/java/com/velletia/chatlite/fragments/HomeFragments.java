/*
 * Builds a screen where the user picks a country code, types a phone number and a message, and a
 * send button opens a wa.me link for that number with the message filled in. onCreateView inflates
 * the layout, keeps the input views in fields, and starts loading a native ad into a template
 * view. The click handler checks the message first, then the phone field, and only then builds the
 * link. The Context saved in onAttach is used for the ad loader and the toasts, so the code relies
 * on onAttach running before onCreateView, as the fragment lifecycle does.
 */
package com.velletia.chatlite.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.synchatlite.chatlite.R;

public class HomeFragments extends Fragment {
    private CountryCodePicker countryCodePicker;
    private EditText messageField;
    private Button sendButton;
    private TextInputEditText phoneField;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        countryCodePicker = v.findViewById(R.id.ccp);
        phoneField = v.findViewById(R.id.etPhoneNumber);
        messageField = v.findViewById(R.id.etSendMessage);
        sendButton = v.findViewById(R.id.btnSend);
        TemplateView template = v.findViewById(R.id.my_template);
        // Native ad shown in the template view once loaded
        AdLoader.Builder adLoader = new AdLoader.Builder(context,"YOUR_AD_UNIT_ID");
        // Each loaded native ad gets a freshly built style and replaces whatever the template was
        // showing.
        adLoader.forUnifiedNativeAd(nativeAd -> {
            NativeTemplateStyle.Builder styles = new NativeTemplateStyle.Builder();
            styles.withMainBackgroundColor(null);
            template.setStyles(styles.build());
            template.setNativeAd(nativeAd);
        });
        adLoader.withAdListener(new TemplateAdListener(this,template));
        adLoader.build().loadAd(new AdRequest.Builder().build());
        sendButton.setOnClickListener(view -> {
            String message = messageField.getText().toString().trim();
            if (!TextUtils.isEmpty(message)) {
                // An empty or blank phone field ends the click silently, with no toast.
                if (phoneField.getText().toString().trim().length() <= 0) {
                    return;
                }
                try {
                    String completedCode = countryCodePicker.getSelectedCountryCode();
                    // The country code and the number are joined with no separator, so code 44 and
                    // number 7700900123 give wa.me/447700900123, and Uri.encode turns the message
                    // "hi there" into hi%20there.
                    String phoneNumber = phoneField.getText().toString();
                    // Opens a WhatsApp chat with the number and the message prefilled
                    String url = "https://wa.me/" + completedCode + phoneNumber + "/?text=" + Uri.encode(message);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // If no installed app can open the link, startActivity throws and the catch
                    // shows a toast instead.
                    startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(context, "Cannot send message", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "Message is empty", Toast.LENGTH_SHORT).show();
            }
        });
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
