package com.evvirio.background.video.recorder.applockapex;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.evvirio.background.video.recorder.R;

import java.util.List;

import app.ui.binding.FingerprintFragmentBinding;
import app.ui.binding.FragmentPatternLockBinding;
import app.ui.binding.FragmentPinLockBinding;
import app.ui.binding.ItemSpinnerBinding;

/**
 * Sets up the app lock: the user picks PIN, pattern or fingerprint, enters it (twice for PIN and
 * pattern), then picks a security question and answers it. Finish stores all of it in the
 * prefBVRSettings preferences, where Settings and the verification screens read it.
 */
public class ActivityAppLockApex extends AppCompatActivity {
    /**
     * The verification and settings screens read this file and these key names. Renaming any of
     * them loses locks already stored under the old name.
     */
    public static final String PREFS = "prefBVRSettings";
    public static final String KEY_PIN = "lockPin";
    public static final String KEY_PATTERN = "lockPattern";
    public static final String KEY_QUESTION = "securityQuestion";
    public static final String KEY_ANSWER = "securityAnswer";

    private FrameLayout methodContainer;
    /**
     * The first PIN entry, held until the second entry is compared with it.
     */
    private String firstPin;
    private String firstPattern;
    /**
     * Set only when both drawings match. This, not firstPattern, is what gets stored.
     */
    private String confirmedPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock_apex);
        methodContainer = findViewById(R.id.methodContainer);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.choicePin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPin();
            }
        });
        findViewById(R.id.choicePattern).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPattern();
            }
        });
        findViewById(R.id.choiceFingerprint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFingerprint();
            }
        });
    }

    /** Fills a spinner with the security questions, each row on the item_spinner layout. */
    static void setUpQuestions(Spinner spinner) {
        final Context context = spinner.getContext();
        String[] questions = context.getResources().getStringArray(R.array.security_questions);
        spinner.setAdapter(new ArrayAdapter<String>(context, R.layout.item_spinner, R.id.txtType, questions) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A recycled row is bound rather than inflated again, so scrolling reuses views.
                ItemSpinnerBinding row = convertView == null
                        ? ItemSpinnerBinding.inflate(LayoutInflater.from(context), parent, false)
                        : ItemSpinnerBinding.bind(convertView);
                row.txtType.setText(getItem(position));
                return row.getRoot();
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                // Dropdown rows use the same row layout as the closed spinner.
                return getView(position, convertView, parent);
            }
        });
    }

    /**
     * Each choice replaces the container's content, so switching methods drops a half-entered one.
     */
    private void showPin() {
        methodContainer.removeAllViews();
        final FragmentPinLockBinding pin = FragmentPinLockBinding.inflate(getLayoutInflater(), methodContainer, true);
        // Reset so a PIN entered on an earlier visit to this method cannot be confirmed against.
        firstPin = null;
        setUpQuestions(pin.spinner);
        pin.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String entered = pin.etPassword.getText().toString();
                // Exactly four characters are required. Anything else keeps the user on the first
                // entry.
                if (entered.length() != 4) {
                    Toast.makeText(ActivityAppLockApex.this, R.string.enter_pin, Toast.LENGTH_SHORT).show();
                    return;
                }
                firstPin = entered;
                pin.etPassword.setText("");
                pin.txtPinTitle.setText(R.string.confirm_pin);
                pin.btnContinue.setVisibility(View.GONE);
                pin.btnOK.setVisibility(View.VISIBLE);
            }
        });
        pin.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a mismatch both entries are dropped and the flow starts again at the first
                // entry.
                if (!pin.etPassword.getText().toString().equals(firstPin)) {
                    Toast.makeText(ActivityAppLockApex.this, R.string.pin_mismatch, Toast.LENGTH_SHORT).show();
                    firstPin = null;
                    pin.etPassword.setText("");
                    pin.txtPinTitle.setText(R.string.enter_pin);
                    pin.btnOK.setVisibility(View.GONE);
                    pin.btnContinue.setVisibility(View.VISIBLE);
                    return;
                }
                pin.layoutPin.setVisibility(View.GONE);
                pin.layoutSecurityQuestion.setVisibility(View.VISIBLE);
            }
        });
        pin.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question step opens only after the two entries matched, so firstPin holds
                // the confirmed PIN here.
                finishSetUp("isPinEnabled", KEY_PIN, firstPin, pin.spinner, pin.etAnswer);
            }
        });
    }

    private void showPattern() {
        methodContainer.removeAllViews();
        final FragmentPatternLockBinding pattern = FragmentPatternLockBinding.inflate(getLayoutInflater(), methodContainer, true);
        setUpQuestions(pattern.spinner);
        // Cleared so a pattern from an earlier visit does not carry over.
        firstPattern = null;
        confirmedPattern = null;
        pattern.patternLockView.addPatternLockListener(new PatternLockViewListener() {
            @Override
            public void onComplete(List<PatternLockView.Dot> dots) {
                // An empty drawing is ignored and the first view stays visible.
                if (dots.isEmpty()) {
                    return;
                }
                // This string form is what gets stored. The confirm view's string is compared
                // against it.
                firstPattern = PatternLockUtils.patternToString(pattern.patternLockView, dots);
                pattern.patternLockView.setVisibility(View.GONE);
                pattern.patternLockViewConfirm.setVisibility(View.VISIBLE);
                pattern.txtSetPattern.setText(R.string.draw_pattern_again);
            }

            @Override
            public void onCleared() {
            }
        });
        pattern.patternLockViewConfirm.addPatternLockListener(new PatternLockViewListener() {
            @Override
            public void onComplete(List<PatternLockView.Dot> dots) {
                // Only a match sets confirmedPattern and enables confirm. A mismatch marks the
                // drawing wrong and leaves the button as it was.
                if (PatternLockUtils.patternToString(pattern.patternLockViewConfirm, dots).equals(firstPattern)) {
                    confirmedPattern = firstPattern;
                    pattern.txtSetPattern.setText(R.string.pattern_confirmed);
                    pattern.btnConfirm.setEnabled(true);
                } else {
                    pattern.patternLockViewConfirm.setViewMode(PatternLockView.PatternViewMode.WRONG);
                    pattern.txtSetPattern.setText(R.string.pattern_mismatch);
                }
            }

            @Override
            public void onCleared() {
            }
        });
        pattern.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear drops both drawings and returns to the first view with confirm disabled.
                firstPattern = null;
                confirmedPattern = null;
                pattern.patternLockView.clearPattern();
                pattern.patternLockViewConfirm.clearPattern();
                pattern.patternLockView.setVisibility(View.VISIBLE);
                pattern.patternLockViewConfirm.setVisibility(View.GONE);
                pattern.txtSetPattern.setText(R.string.draw_pattern_hint);
                pattern.btnConfirm.setEnabled(false);
            }
        });
        pattern.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pattern.layoutPattern.setVisibility(View.GONE);
                pattern.layoutButtons.setVisibility(View.GONE);
                pattern.layoutSecurityQuestion.setVisibility(View.VISIBLE);
            }
        });
        pattern.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSetUp("isPatternEnabled", KEY_PATTERN, confirmedPattern, pattern.spinner, pattern.etAnswer);
            }
        });
    }

    private void showFingerprint() {
        methodContainer.removeAllViews();
        final FingerprintFragmentBinding fingerprint = FingerprintFragmentBinding.inflate(getLayoutInflater(), methodContainer, true);
        setUpQuestions(fingerprint.spinner);
        // Null where the device has no fingerprint service, and supported is then false.
        FingerprintManager manager = getSystemService(FingerprintManager.class);
        // Needs both hardware and at least one enrolled finger. Otherwise the unsupported layout
        // is shown.
        boolean supported = manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        fingerprint.fingerprintLayout.setVisibility(supported ? View.VISIBLE : View.GONE);
        fingerprint.unsupportedLayout.setVisibility(supported ? View.GONE : View.VISIBLE);
        fingerprint.fingerprintSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                fingerprint.securityQuestionLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        fingerprint.finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null key means no secret is written. Fingerprint stores only the question and
                // the answer.
                finishSetUp("isFingerprintEnabled", null, null, fingerprint.spinner, fingerprint.answerInput);
            }
        });
    }

    /**
     * Stores the secret under its key, the question and the answer, turns the lock on with this
     * one method, and closes. An empty answer is refused.
     */
    private void finishSetUp(String methodFlag, String secretKey, String secret, Spinner spinner, EditText answerInput) {
        // Trimmed, so an answer of only spaces counts as empty.
        String answer = answerInput.getText().toString().trim();
        if (answer.isEmpty()) {
            Toast.makeText(this, R.string.answer_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences(PREFS, MODE_PRIVATE).edit();
        // When no secret is written, a PIN or pattern stored earlier stays under its key.
        if (secretKey != null) {
            editor.putString(secretKey, secret);
        }
        // The three flags are written together so exactly one is true. For example,
        // "isPatternEnabled" gives false, true, false. The stored question is the text of the
        // selected spinner row.
        editor.putString(KEY_QUESTION, (String) spinner.getSelectedItem())
                .putString(KEY_ANSWER, answer)
                .putBoolean("isPinEnabled", "isPinEnabled".equals(methodFlag))
                .putBoolean("isPatternEnabled", "isPatternEnabled".equals(methodFlag))
                .putBoolean("isFingerprintEnabled", "isFingerprintEnabled".equals(methodFlag))
                .putBoolean("passwordEnabled", true)
                .apply();
        // Finishing returns to whichever screen started set-up.
        Toast.makeText(this, R.string.lock_set, Toast.LENGTH_SHORT).show();
        finish();
    }
}
