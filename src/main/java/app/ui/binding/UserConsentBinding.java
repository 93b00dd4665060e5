/*
 * Binds the user consent layout, exposing its accept button, bottom container and the privacy and
 * terms texts as non-null fields. inflate creates the tree from the layout resource, and bind
 * verifies each of the four children before calling the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.evvirio.background.video.recorder.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UserConsentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the id btn_accept; the fields here are camel case while several ids use
   * underscores, such as txt_privacy and txt_termcondition.
   */
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtTermCondition;

  private UserConsentBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnAccept,
      @NonNull LinearLayout layoutBottom, @NonNull TextView txtPrivacy,
      @NonNull TextView txtTermCondition) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.layoutBottom = layoutBottom;
    this.txtPrivacy = txtPrivacy;
    this.txtTermCondition = txtTermCondition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the returned view the layout's own root,
    // which bind needs; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_user_consent_apex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child ends the method with NullPointerException naming the first absent id in the
   * order btn_accept, layoutBottom, txt_privacy, txt_termcondition; a root that is not a
   * RelativeLayout fails at the cast.
   */
  @NonNull
  public static UserConsentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_accept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_termcondition;
      TextView txtTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermCondition == null) {
        break missingId;
      }

      return new UserConsentBinding((RelativeLayout) rootView, btnAccept, layoutBottom, txtPrivacy,
          txtTermCondition);
    }
    // If only txt_termcondition is absent, the message ends in id/txt_termcondition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
