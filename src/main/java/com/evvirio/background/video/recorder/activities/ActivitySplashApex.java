package com.evvirio.background.video.recorder.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evvirio.background.video.recorder.MyApplication;
import com.evvirio.background.video.recorder.ads.InterstitialAdManager;
import com.evvirio.background.video.recorder.verification.ActivityFingerprintVerification;
import com.evvirio.background.video.recorder.verification.ActivityPatternVerification;
import com.evvirio.background.video.recorder.verification.ActivityPinVerification;

import app.ui.binding.SplashBinding;

/**
 * Next leads on: to the permissions screen until it has been passed, then through the app lock's
 * verification when the lock is on, and to the home screen.
 */
public class ActivitySplashApex extends AppCompatActivity {
    /**
     * Only a result under this code opens home. Any other request code is ignored here.
     */
    static final int REQUEST_UNLOCK = 401;

    private SplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Preloads the ads that the next screens show.
        InterstitialAdManager.getInstance().initAndLoad(this, null);
        MyApplication.getInstance().appOpenAdsManager.loadAd(this);

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    /**
     * The permissions check runs first, so no verification screen starts before the permissions
     * screen has been passed. If more than one method flag is set, PIN wins over pattern and
     * pattern wins over fingerprint.
     */
    private void next() {
        if (!getSharedPreferences("prefBVR", Context.MODE_PRIVATE).getBoolean("isEnabled", false)) {
            startActivity(new Intent(this, ActivityPermissionsApex.class));
            finish();
            return;
        }
        SharedPreferences settings = getSharedPreferences("prefBVRSettings", Context.MODE_PRIVATE);
        // Stays null when the lock is off or no method flag is set, and then home opens directly.
        Class<?> verification = null;
        if (settings.getBoolean("passwordEnabled", false)) {
            if (settings.getBoolean("isPinEnabled", false)) {
                verification = ActivityPinVerification.class;
            } else if (settings.getBoolean("isPatternEnabled", false)) {
                verification = ActivityPatternVerification.class;
            } else if (settings.getBoolean("isFingerprintEnabled", false)) {
                verification = ActivityFingerprintVerification.class;
            }
        }
        if (verification != null) {
            // The splash is not finished here, so the verification result comes back to it.
            startActivityForResult(new Intent(this, verification).putExtra("isLogin", true), REQUEST_UNLOCK);
        } else {
            openHome();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed unlock leaves the user on the splash, and pressing next asks
        // again.
        if (requestCode == REQUEST_UNLOCK && resultCode == RESULT_OK) {
            openHome();
        }
    }

    private void openHome() {
        // Finishing keeps back from returning to the splash.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
