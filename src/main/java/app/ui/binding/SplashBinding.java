/*
 * Binds the splash screen layout, giving typed access to its animation view, its texts, an arrow
 * image and a RelativeLayout held under the name btnNext. Callers inflate the layout or pass an
 * existing root to bind, which checks all six children by id and builds the instance only when
 * each one exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evvirio.background.video.recorder.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apfamily;

  @NonNull
  public final ImageView arrow;

  /**
   * Declared as a RelativeLayout, not a button, so any click handling is set on a layout
   * container.
   */
  @NonNull
  public final RelativeLayout btnNext;

  /**
   * Its type is checked only by the assignment from findChildViewById, so a different view type
   * under this id makes bind fail with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final LinearLayout splashText;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView apfamily,
      @NonNull ImageView arrow, @NonNull RelativeLayout btnNext,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView poweredBy,
      @NonNull LinearLayout splashText) {
    this.rootView = rootView;
    this.apfamily = apfamily;
    this.arrow = arrow;
    this.btnNext = btnNext;
    this.lottieAnimationView = lottieAnimationView;
    this.poweredBy = poweredBy;
    this.splashText = splashText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the call returns the
    // layout's own root for bind; attaching, which needs a non-null parent, happens below.
    View root = inflater.inflate(R.layout.activity_splash_apex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.apfamily;
      TextView apfamily = ViewBindings.findChildViewById(rootView, id);
      if (apfamily == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btnNext;
      RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.poweredBy;
      TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      // The id is splashtext in lower case, while the field is splashText.
      id = R.id.splashtext;
      LinearLayout splashText = ViewBindings.findChildViewById(rootView, id);
      if (splashText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new SplashBinding((RelativeLayout) rootView, apfamily, arrow, btnNext,
          lottieAnimationView, poweredBy, splashText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
