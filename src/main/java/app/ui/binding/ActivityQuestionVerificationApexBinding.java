/*
 * Binds the view tree of the activity_question_verification_apex layout, whose root is a
 * RelativeLayout, to eight typed fields, among them a TextInputEditText and the TextInputLayout
 * that wraps it. inflate builds the tree and passes it to bind. bind looks up each ID in turn and
 * builds the binding through the private constructor only when all eight are found. Otherwise it
 * throws a NullPointerException naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityQuestionVerificationApexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * etAnswer and etAnswerLayout are found by their own IDs; bind does not check that one sits
   * inside the other.
   */
  @NonNull
  public final TextInputEditText etAnswer;

  @NonNull
  public final TextInputLayout etAnswerLayout;

  /**
   * The field is named imgBack, but bind fills it from the resource ID img_back.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutSubTitle;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtQuestion;

  private ActivityQuestionVerificationApexBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull TextInputEditText etAnswer,
      @NonNull TextInputLayout etAnswerLayout, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutSubTitle, @NonNull LinearLayout layoutTitle,
      @NonNull TextView txtForgotPassword, @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etAnswer = etAnswer;
    this.etAnswerLayout = etAnswerLayout;
    this.imgBack = imgBack;
    this.layoutSubTitle = layoutSubTitle;
    this.layoutTitle = layoutTitle;
    this.txtForgotPassword = txtForgotPassword;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionVerificationApexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionVerificationApexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root separately,
    // so bind receives the inflated RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.activity_question_verification_apex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionVerificationApexBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the failed lookup's ID. For example, if etAnswer is missing,
    // btnContinue was found first, and the exception names etAnswer.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      TextInputEditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.etAnswerLayout;
      TextInputLayout etAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (etAnswerLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutSubTitle;
      LinearLayout layoutSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubTitle == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      TextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a tree with another root type throws
      // ClassCastException here, even though all lookups passed.
      return new ActivityQuestionVerificationApexBinding((RelativeLayout) rootView, btnContinue,
          etAnswer, etAnswerLayout, imgBack, layoutSubTitle, layoutTitle, txtForgotPassword,
          txtQuestion);
    }
    // Builds the message from the resource name of whichever ID id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
