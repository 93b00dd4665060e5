/*
 * Gives typed access to the views of the fragment_fingerprint layout. inflate builds the view tree
 * and passes its root to bind. bind looks up eleven child views by id in a fixed order and returns
 * them, with the root, in one holder whose fields cannot be reassigned. If a view is absent it
 * throws instead, naming that view's id. The lookups happen once, inside bind, and this class does
 * no further searching afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FingerprintFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton finishButton;

  @NonNull
  public final TextInputEditText answerInput;

  @NonNull
  public final TextInputLayout answerLayout;

  /**
   * Bound from R.id.img.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final RelativeLayout fingerprintLayout;

  @NonNull
  public final LinearLayout securityQuestionLayout;

  @NonNull
  public final LinearLayout unsupportedLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SwitchCompat fingerprintSwitch;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private FingerprintFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton finishButton, @NonNull TextInputEditText answerInput,
      @NonNull TextInputLayout answerLayout, @NonNull ImageView image,
      @NonNull CardView cardLayout, @NonNull RelativeLayout dataLayout,
      @NonNull RelativeLayout fingerprintLayout, @NonNull LinearLayout securityQuestionLayout,
      @NonNull LinearLayout unsupportedLayout, @NonNull Spinner spinner,
      @NonNull SwitchCompat fingerprintSwitch) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.answerInput = answerInput;
    this.answerLayout = answerLayout;
    this.image = image;
    this.cardLayout = cardLayout;
    this.dataLayout = dataLayout;
    this.fingerprintLayout = fingerprintLayout;
    this.securityQuestionLayout = securityQuestionLayout;
    this.unsupportedLayout = unsupportedLayout;
    this.spinner = spinner;
    this.fingerprintSwitch = fingerprintSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's own layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent instead of the layout root, and bind needs the root. A non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_fingerprint, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException after inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so the order of the steps decides which id is
    // reported when several are absent. For example, if btnFinish is found but etAnswer is not,
    // the block exits with id == R.id.etAnswer and the nine later lookups never run. Each result
    // is assigned to a local of a specific class. A view of another class at an id therefore fails
    // with ClassCastException, not with the missing-view message.
    missingId: {
      id = R.id.btnFinish;
      AppCompatButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      TextInputEditText answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      id = R.id.etAnswerLayout;
      TextInputLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.layoutData;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.layoutFingerprint;
      RelativeLayout fingerprintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLayout == null) {
        break missingId;
      }

      id = R.id.layoutSecurityQuestion;
      LinearLayout securityQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionLayout == null) {
        break missingId;
      }

      id = R.id.layoutUnsupported;
      LinearLayout unsupportedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.switch_fingerprint;
      SwitchCompat fingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintSwitch == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all eleven children were found.
      return new FingerprintFragmentBinding((RelativeLayout) rootView, finishButton, answerInput,
          answerLayout, image, cardLayout, dataLayout, fingerprintLayout, securityQuestionLayout,
          unsupportedLayout, spinner, fingerprintSwitch);
    }
    // getResourceName gives the full "package:id/name" form, so for the case above the message
    // ends in ":id/etAnswer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
