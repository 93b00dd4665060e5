/*
 * Binds the screen and starts a fingerprint check each time the screen resumes and each time the
 * retry button is pressed, and cancels it on pause. A match goes to
 * ActivityPinVerification.onVerified, which decides between returning OK and opening the lock
 * set-up; the forgot link opens the security question screen. The single cancellationSignal field
 * ties these calls together: every new check cancels the previous one before it starts.
 */
package com.evvirio.background.video.recorder.verification;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evvirio.background.video.recorder.R;

import app.ui.binding.FingerprintVerificationBinding;

/**
 * Checks a fingerprint through the device's sensor while the screen shows. At login (isLogin) a
 * recognised finger sets the result OK; otherwise it opens the set-up screen.
 */
public class ActivityFingerprintVerification extends AppCompatActivity {
    private FingerprintVerificationBinding binding;
    /**
     * Null until the first check starts, then replaced by each new check.
     */
    private CancellationSignal cancellationSignal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FingerprintVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.verifyAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authenticate();
            }
        });
        binding.forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityPinVerification.openQuestion(ActivityFingerprintVerification.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting the check here rather than in onCreate restarts it when the screen comes back
        // from the background, because onPause cancels it.
        authenticate();
    }

    @Override
    protected void onPause() {
        // Cancelling stops the sensor from listening while the screen is hidden.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        super.onPause();
    }

    private void authenticate() {
        FingerprintManager manager = getSystemService(FingerprintManager.class);
        // Without hardware or an enrolled finger, no check starts and only the message shows;
        // pressing retry just repeats this test.
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            binding.fingerprintText.setText(R.string.fingerprint_unsupported);
            return;
        }
        // Cancels a check still running, for example when retry is pressed during a check, so two
        // checks never listen at once.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        cancellationSignal = new CancellationSignal();
        binding.fingerprintText.setText(R.string.touch_sensor);
        // The null crypto object means only the finger is checked and no key is unlocked.
        manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                ActivityPinVerification.onVerified(ActivityFingerprintVerification.this);
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that is not recognised does not end the check, so the user can try
                // again without pressing retry.
                binding.fingerprintText.setText(R.string.wrong_fingerprint);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // An error ends the check; the system's own message is shown, and retry starts a
                // new check.
                binding.fingerprintText.setText(errString);
            }
        }, null);
    }
}
