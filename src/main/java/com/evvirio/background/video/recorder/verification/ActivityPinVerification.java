/*
 * Holds the PIN screen together with three package-level helpers that the fingerprint and pattern
 * screens also call: onVerified for what a right secret does, openQuestion for the forgot link,
 * and stored for reading a saved secret from the lock's preferences file. The PIN check compares
 * the typed text with the value under KEY_PIN.
 */
package com.evvirio.background.video.recorder.verification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.applockapex.ActivityAppLockApex;
import com.evvirio.background.video.recorder.applockapex.ActivityQuestionVerificationApex;

import app.ui.binding.PinVerificationBinding;

/**
 * Checks the PIN. At login (isLogin) the right PIN sets the result OK; otherwise it opens the
 * set-up screen so that a new lock can be set.
 */
public class ActivityPinVerification extends AppCompatActivity {
    private PinVerificationBinding binding;

    /** What a right secret leads to on every verification screen. */
    static void onVerified(Activity activity) {
        // A start without the extra counts as false, so it opens the set-up screen; in both
        // branches the screen then finishes.
        if (activity.getIntent().getBooleanExtra("isLogin", false)) {
            activity.setResult(RESULT_OK);
        } else {
            activity.startActivity(new Intent(activity, ActivityAppLockApex.class));
        }
        // Finishing after set-up starts keeps the verification screen off the back stack.
        activity.finish();
    }

    static void openQuestion(Activity activity) {
        // Not started for a result, and the caller does not finish, so the verification screen
        // stays under the question screen.
        activity.startActivity(new Intent(activity, ActivityQuestionVerificationApex.class));
    }

    static String stored(Activity activity, String key) {
        // Returns null when the key was never saved, and no entered or drawn secret equals null.
        return activity.getSharedPreferences(ActivityAppLockApex.PREFS, MODE_PRIVATE).getString(key, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PinVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null text becomes empty, so equals never runs on null; with no PIN stored,
                // even an empty entry fails.
                String entered = binding.pinView.getText() == null ? "" : binding.pinView.getText().toString();
                if (entered.equals(stored(ActivityPinVerification.this, ActivityAppLockApex.KEY_PIN))) {
                    onVerified(ActivityPinVerification.this);
                } else {
                    // Clears the field so the next try starts from nothing.
                    binding.pinView.setText("");
                    Toast.makeText(ActivityPinVerification.this, R.string.wrong_pin, Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.txtForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQuestion(ActivityPinVerification.this);
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
