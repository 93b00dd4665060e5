package com.evvirio.background.video.recorder.applockapex;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.evvirio.background.video.recorder.R;

import app.ui.binding.ActivityQuestionVerificationApexBinding;

/**
 * Asks the stored security question. A right answer opens the set-up screen for a new lock, or,
 * with changeQuestion, lets the user pick a new question and answer it.
 */
public class ActivityQuestionVerificationApex extends AppCompatActivity {
    private ActivityQuestionVerificationApexBinding binding;
    private SharedPreferences prefs;
    /** The question picked to replace the stored one; null until the stored one is answered. */
    private String newQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestionVerificationApexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = getSharedPreferences(ActivityAppLockApex.PREFS, MODE_PRIVATE);
        final boolean changeQuestion = getIntent().getBooleanExtra("changeQuestion", false);

        // Shows an empty string when no question is stored.
        binding.txtQuestion.setText(prefs.getString(ActivityAppLockApex.KEY_QUESTION, ""));
        binding.txtForgotPassword.setVisibility(View.GONE);
        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null text is treated as empty.
                String answer = binding.etAnswer.getText() == null ? "" : binding.etAnswer.getText().toString().trim();
                if (answer.isEmpty()) {
                    Toast.makeText(ActivityQuestionVerificationApex.this, R.string.answer_empty, Toast.LENGTH_SHORT).show();
                } else if (newQuestion != null) {
                    prefs.edit().putString(ActivityAppLockApex.KEY_QUESTION, newQuestion)
                            .putString(ActivityAppLockApex.KEY_ANSWER, answer).apply();
                    Toast.makeText(ActivityQuestionVerificationApex.this, R.string.question_changed, Toast.LENGTH_SHORT).show();
                    finish();
                } else if (!answer.equalsIgnoreCase(prefs.getString(ActivityAppLockApex.KEY_ANSWER, null))) {
                    Toast.makeText(ActivityQuestionVerificationApex.this, R.string.wrong_answer, Toast.LENGTH_SHORT).show();
                } else if (changeQuestion) {
                    pickNewQuestion();
                } else {
                    // Finishing keeps back from returning to the question once a new lock is being
                    // set.
                    startActivity(new Intent(ActivityQuestionVerificationApex.this, ActivityAppLockApex.class));
                    finish();
                }
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void pickNewQuestion() {
        final String[] questions = getResources().getStringArray(R.array.security_questions);
        new AlertDialog.Builder(this)
                .setTitle(R.string.security_question_title)
                .setItems(questions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same list as the set-up spinner, so the new question is one of the
                        // set-up choices.
                        newQuestion = questions[which];
                        binding.txtQuestion.setText(newQuestion);
                        binding.etAnswer.setText("");
                        binding.etAnswer.setHint(R.string.new_answer);
                    }
                })
                .show();
    }
}
