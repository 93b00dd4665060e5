package com.evvirio.background.video.recorder.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evvirio.background.video.recorder.R;

import app.ui.binding.UserConsentBinding;

/**
 * The launcher: shows the consent text with the privacy and terms links. Accepting stores the
 * consent and opens the splash screen; once accepted, the app goes straight to the splash.
 */
public class ActivityUserConsentApex extends AppCompatActivity {
    private UserConsentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Final so the accept listener writes to the same preferences object.
        final SharedPreferences bvrPrefs = getSharedPreferences("prefBVR", Context.MODE_PRIVATE);
        // Checked before inflating, so once consent is accepted this layout is never shown.
        if (bvrPrefs.getBoolean("isConsentAccepted", false)) {
            openSplash();
            return;
        }
        binding = UserConsentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.txtPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
            }
        });
        binding.txtTermCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_of_use_url))));
            }
        });
        binding.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply() updates the in-memory value at once, so the flag already reads true
                // while the write to disk finishes in the background.
                bvrPrefs.edit().putBoolean("isConsentAccepted", true).apply();
                openSplash();
            }
        });
    }

    private void openSplash() {
        // Finishing takes the consent screen off the back stack.
        startActivity(new Intent(this, ActivitySplashApex.class));
        finish();
    }
}
