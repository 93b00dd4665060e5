/*
 * Gives typed access to the four controls of the activity_fingerprint_verification layout: the
 * verify-again button, the fingerprint icon and two text views. An inflate overload builds the
 * layout, then bind looks up each control by id. It either returns a filled instance or throws
 * with the resource name of the first control it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

/**
 * View Binding class for {@code activity_fingerprint_verification.xml}. Bridges the XML layout to
 * Java.
 */
public final class FingerprintVerificationBinding implements ViewBinding {
  /**
   * The view handed to bind, kept so getRoot can return it; it must be a RelativeLayout or the
   * cast in bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton verifyAgainButton;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView fingerprintText;

  @NonNull
  public final TextView forgotPasswordText;

  private FingerprintVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton verifyAgainButton, @NonNull ImageView fingerprintIcon,
      @NonNull TextView fingerprintText, @NonNull TextView forgotPasswordText) {
    this.rootView = rootView;
    this.verifyAgainButton = verifyAgainButton;
    this.fingerprintIcon = fingerprintIcon;
    this.fingerprintText = fingerprintText;
    this.forgotPasswordText = forgotPasswordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is in no view tree until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fingerprint_verification, parent, false);
    // Adding here rather than through inflate keeps the returned root the layout's own root; a
    // null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintVerificationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; each break path leaves it on the failing one for the
    // message built after the block.
    int id;
    missingId: {
      id = R.id.btnVerifyAgain;
      AppCompatButton verifyAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyAgainButton == null) {
        break missingId;
      }

      id = R.id.fingerprintIcon;
      ImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.txtFingerprint;
      TextView fingerprintText = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintText == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root of the wrong type fails with
      // ClassCastException even when all children exist.
      return new FingerprintVerificationBinding((RelativeLayout) rootView, verifyAgainButton,
          fingerprintIcon, fingerprintText, forgotPasswordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
