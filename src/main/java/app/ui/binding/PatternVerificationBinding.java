/*
 * Gives typed access to the seven widgets that bind finds under a RelativeLayout root: a
 * PatternLockView, a back ImageView, two LinearLayout groups and three TextViews. inflate builds
 * the view tree and passes the root to bind. bind looks each view up in a fixed order and returns
 * a complete binding, or throws naming the first id it could not find. Fields are final and set
 * only by the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andrognito.patternlockview.PatternLockView;
import com.evvirio.background.video.recorder.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PatternVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutPattern;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtPatternTitle;

  @NonNull
  public final TextView txtSetPattern;

  /**
   * Private so instances come only from bind, once all seven lookups have returned non-null views.
   */
  private PatternVerificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutPattern, @NonNull LinearLayout layoutTitle,
      @NonNull PatternLockView patternLockView, @NonNull TextView txtForgotPassword,
      @NonNull TextView txtPatternTitle, @NonNull TextView txtSetPattern) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutPattern = layoutPattern;
    this.layoutTitle = layoutTitle;
    this.patternLockView = patternLockView;
    this.txtForgotPassword = txtForgotPassword;
    this.txtPatternTitle = txtPatternTitle;
    this.txtSetPattern = txtSetPattern;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater; the addView below does the attaching and throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_pattern_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, the root is still left in parent.
    return bind(root);
  }

  @NonNull
  public static PatternVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out with id set to that view's id; only a full pass
    // reaches the return.
    missingId: {
      id = R.id.img_back;
      // The id img_back differs from the field name imgBack. The assignment casts the found view,
      // so a view of another class throws ClassCastException.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutPattern;
      LinearLayout layoutPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutPattern == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // pattern_lock_view is also used in FragmentPatternLockBinding; each binding searches only
      // its own root, so the shared id does not mix up the two layouts.
      id = R.id.pattern_lock_view;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      TextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txt_pattern_title;
      TextView txtPatternTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPatternTitle == null) {
        break missingId;
      }

      id = R.id.txtSetPattern;
      TextView txtSetPattern = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPattern == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so missing children are reported before a wrong root
      // type throws ClassCastException.
      return new PatternVerificationBinding((RelativeLayout) rootView, imgBack, layoutPattern,
          layoutTitle, patternLockView, txtForgotPassword, txtPatternTitle, txtSetPattern);
    }
    // Reached only by a break; getResourceName turns the failed id into its full resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
