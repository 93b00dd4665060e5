/*
 * Compares each completed pattern, in the string form PatternLockUtils gives it, with the value
 * stored under ActivityAppLockApex.KEY_PATTERN. A match is handed to
 * ActivityPinVerification.onVerified; a mismatch marks the drawing wrong and shows a message. The
 * forgot link leads to the security question, and back finishes without a result.
 */
package com.evvirio.background.video.recorder.verification;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.applockapex.ActivityAppLockApex;

import java.util.List;

import app.ui.binding.PatternVerificationBinding;

/**
 * Checks the drawn pattern. At login (isLogin) the right pattern sets the result OK; otherwise it
 * opens the set-up screen so that a new lock can be set.
 */
public class ActivityPatternVerification extends AppCompatActivity {
    private PatternVerificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PatternVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.patternLockView.addPatternLockListener(new PatternLockViewListener() {
            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                String drawn = PatternLockUtils.patternToString(binding.patternLockView, pattern);
                // drawn is never null, so equals is called on it and the stored value may be null:
                // with no pattern saved, no drawing matches.
                if (drawn.equals(ActivityPinVerification.stored(ActivityPatternVerification.this, ActivityAppLockApex.KEY_PATTERN))) {
                    ActivityPinVerification.onVerified(ActivityPatternVerification.this);
                } else {
                    // onCleared does nothing, so the wrong mode and the message stay until the
                    // next drawing.
                    binding.patternLockView.setViewMode(PatternLockView.PatternViewMode.WRONG);
                    binding.txtSetPattern.setText(R.string.wrong_pattern);
                }
            }

            @Override
            public void onCleared() {
            }
        });
        binding.txtForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityPinVerification.openQuestion(ActivityPatternVerification.this);
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing sets no result, so a caller waiting for a login result gets
                // RESULT_CANCELED.
                finish();
            }
        });
    }
}
