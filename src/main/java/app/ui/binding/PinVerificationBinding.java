/*
 * Gives typed access to the seven widgets that bind finds under a RelativeLayout root: a PinView,
 * a button, a back ImageView, a LinearLayout and three TextViews. inflate builds the view tree and
 * hands it to bind. bind looks up each view in a fixed order and returns a complete binding, or
 * throws naming the first missing id. All fields are final and set once by the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.evvirio.background.video.recorder.R;
import com.chaos.view.PinView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PinVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtPinTitle;

  /**
   * Private so only bind creates instances, after confirming each view is non-null.
   */
  private PinVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutTitle, @NonNull TextView loginText,
      @NonNull PinView pinView, @NonNull TextView txtForgotPassword,
      @NonNull TextView txtPinTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.layoutTitle = layoutTitle;
    this.loginText = loginText;
    this.pinView = pinView;
    this.txtForgotPassword = txtForgotPassword;
    this.txtPinTitle = txtPinTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater; the addView below attaches the root when asked and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_pin_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup leaves the root in parent.
    return bind(root);
  }

  @NonNull
  public static PinVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out with id set to the failed id; lookup order decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.pinView;
      // The assignment casts the found view, so a view with this id that is not a PinView throws
      // ClassCastException instead of the missing-view error.
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      TextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txt_pin_title;
      TextView txtPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPinTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so missing children are reported before a
      // wrong root type fails.
      return new PinVerificationBinding((RelativeLayout) rootView, btnNext, imgBack, layoutTitle,
          loginText, pinView, txtForgotPassword, txtPinTitle);
    }
    // Reached only by a break; getResourceName turns the failed id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
