/*
 * Binds the activity_main layout to typed fields. inflate produces the view tree and passes its
 * root to bind. bind finds fifteen views by id in a fixed order and either builds one holder
 * around them or throws with the name of the first id that is absent. The view found under
 * shimmer_layout is not kept as a plain view. It is handed to ShimmerBannerBinding.bind, so that
 * part of the layout is reached through its own binding object in shimmerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evvirio.background.video.recorder.R;

public final class MainActivityBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView manageButton;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final LinearLayout recordButton;

  @NonNull
  public final LinearLayout savedFilesButton;

  @NonNull
  public final LinearLayout scheduleButton;

  @NonNull
  public final LinearLayout settingsButton;

  /**
   * Bound from R.id.header_title.
   */
  @NonNull
  public final TextView headerTitle;

  /**
   * Bound from R.id.img_noAds. The lookup casts that view to LottieAnimationView, so the layout
   * must use that class at this id.
   */
  @NonNull
  public final LottieAnimationView noAdsImage;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final RelativeLayout bottomAdLayout;

  @NonNull
  public final RelativeLayout manageLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout warningLayout;

  /**
   * Holds a nested binding rather than a View; it is built from the view found at
   * R.id.shimmer_layout.
   */
  @NonNull
  public final ShimmerBannerBinding shimmerLayout;

  /**
   * Bound from R.id.top_gud. It is null-checked like every other view, so its absence also stops
   * bind.
   */
  @NonNull
  public final Guideline topGuideline;

  /**
   * Private: instances are built only by bind, after every lookup has returned non-null.
   */
  private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView manageButton,
      @NonNull ImageView menuButton, @NonNull LinearLayout recordButton,
      @NonNull LinearLayout savedFilesButton, @NonNull LinearLayout scheduleButton,
      @NonNull LinearLayout settingsButton, @NonNull TextView headerTitle,
      @NonNull LottieAnimationView noAdsImage, @NonNull FrameLayout adLayout,
      @NonNull RelativeLayout bottomAdLayout, @NonNull RelativeLayout manageLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull ConstraintLayout warningLayout,
      @NonNull ShimmerBannerBinding shimmerLayout, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.manageButton = manageButton;
    this.menuButton = menuButton;
    this.recordButton = recordButton;
    this.savedFilesButton = savedFilesButton;
    this.scheduleButton = scheduleButton;
    this.settingsButton = settingsButton;
    this.headerTitle = headerTitle;
    this.noAdsImage = noAdsImage;
    this.adLayout = adLayout;
    this.bottomAdLayout = bottomAdLayout;
    this.manageLayout = manageLayout;
    this.titleLayout = titleLayout;
    this.warningLayout = warningLayout;
    this.shimmerLayout = shimmerLayout;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root, which bind
    // requires. Attaching is done by addView below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block is exited by break with id holding the lookup that failed. If btnManage through
    // header_title are present but img_noAds is absent, id ends as R.id.img_noAds and the seven
    // later lookups are skipped. Each result is also cast to its local's type, so a view of the
    // wrong class at an id fails with ClassCastException instead of being reported missing.
    missingId: {
      id = R.id.btnManage;
      TextView manageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      LinearLayout recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.btnSavedFiles;
      LinearLayout savedFilesButton = ViewBindings.findChildViewById(rootView, id);
      if (savedFilesButton == null) {
        break missingId;
      }

      id = R.id.btnSchedule;
      LinearLayout scheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButton == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      LinearLayout settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.img_noAds;
      LottieAnimationView noAdsImage = ViewBindings.findChildViewById(rootView, id);
      if (noAdsImage == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.layoutBottomAd;
      RelativeLayout bottomAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdLayout == null) {
        break missingId;
      }

      id = R.id.layoutManage;
      RelativeLayout manageLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageLayout == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.layoutWarning;
      ConstraintLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The nested bind runs before top_gud is checked, so any exception it throws surfaces first,
      // even if top_gud is also absent.
      ShimmerBannerBinding binding_shimmerLayout = ShimmerBannerBinding.bind(shimmerLayout);

      id = R.id.top_gud;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all fifteen lookups succeeded; any
      // other root class throws ClassCastException.
      return new MainActivityBinding((ConstraintLayout) rootView, manageButton, menuButton,
          recordButton, savedFilesButton, scheduleButton, settingsButton, headerTitle, noAdsImage,
          adLayout, bottomAdLayout, manageLayout, titleLayout, warningLayout, binding_shimmerLayout,
          topGuideline);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:id/name" form for the message, for example ending in ":id/img_noAds" in the case
    // traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
