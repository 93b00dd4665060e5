/*
 * Gives a screen typed references to the widgets of one inflated layout: two text input fields
 * with their TextInputLayout wrappers, three buttons, a spinner, an image, a title text and two
 * LinearLayout sections. inflate builds the view tree and hands it to bind. bind fetches every
 * required child by id and either returns a fully filled binding or throws, naming the first id it
 * could not find. The root must be a ScrollView, and only the private root field refers to it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.evvirio.background.video.recorder.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPinLockBinding implements ViewBinding {
  /**
   * Handed out through getRoot, typed as ScrollView, so callers can scroll it without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnOK;

  @NonNull
  public final TextInputEditText etAnswer;

  @NonNull
  public final TextInputLayout etAnswerLayout;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutPin;

  @NonNull
  public final LinearLayout layoutSecurityQuestion;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView txtPinTitle;

  /**
   * Private so only bind creates instances, after it has checked each argument for null.
   */
  private FragmentPinLockBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnFinish,
      @NonNull AppCompatButton btnOK, @NonNull TextInputEditText etAnswer,
      @NonNull TextInputLayout etAnswerLayout, @NonNull TextInputEditText etPassword,
      @NonNull TextInputLayout etPasswordLayout, @NonNull ImageView img,
      @NonNull LinearLayout layoutPin, @NonNull LinearLayout layoutSecurityQuestion,
      @NonNull Spinner spinner, @NonNull TextView txtPinTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnFinish = btnFinish;
    this.btnOK = btnOK;
    this.etAnswer = etAnswer;
    this.etAnswerLayout = etAnswerLayout;
    this.etPassword = etPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.img = img;
    this.layoutPin = layoutPin;
    this.layoutSecurityQuestion = layoutSecurityQuestion;
    this.spinner = spinner;
    this.txtPinTitle = txtPinTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinLockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; when attachToParent is true, the addView below
    // attaches the root and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_pin_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPinLockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each null lookup breaks to the error code with id holding the failed id, and
    // only a full pass reaches the return. Lookup order decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById searches only the root's descendants and returns null on no match. The
      // assignment casts the result, so a view of the wrong class throws ClassCastException.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnOK;
      AppCompatButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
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

      // The TextInputEditText and its TextInputLayout are separate views, each with its own id,
      // and each must be present.
      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layoutPin;
      LinearLayout layoutPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutPin == null) {
        break missingId;
      }

      id = R.id.layoutSecurityQuestion;
      LinearLayout layoutSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.txt_pin_title;
      TextView txtPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPinTitle == null) {
        break missingId;
      }

      // The ScrollView cast comes only after every lookup passes, so a missing child is reported
      // before a wrong root type would throw ClassCastException.
      return new FragmentPinLockBinding((ScrollView) rootView, btnContinue, btnFinish, btnOK,
          etAnswer, etAnswerLayout, etPassword, etPasswordLayout, img, layoutPin,
          layoutSecurityQuestion, spinner, txtPinTitle);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
