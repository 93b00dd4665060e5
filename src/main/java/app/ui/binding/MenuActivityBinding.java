/*
 * Exposes the views of the activity_menu_apex layout as typed fields. inflate builds the tree and
 * passes its root to bind. bind searches for twenty-three views by id and returns one holder, or
 * throws naming the first missing id. The lookups run in a fixed order: the six arrows, the six
 * buttons, the six icons, then the back image, the ad containers, the top layout and the shimmer
 * view. The last one is wrapped by ShimmerBannerBinding.bind, so that part is reached through its
 * own binding. This class performs no further lookups after bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

public final class MenuActivityBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The numbered fields arrow1 to arrow6 and icon1 to icon6 come from ids of the same names and
   * are looked up in ascending order.
   */
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final ImageView arrow6;

  /**
   * The six button fields are RelativeLayout containers, bound from R.id.btnFeedback, btnHowToUse,
   * btnLanguages, btnPrivacy, btnRate and btnShare.
   */
  @NonNull
  public final RelativeLayout feedbackButton;

  @NonNull
  public final RelativeLayout howToUseButton;

  @NonNull
  public final RelativeLayout languagesButton;

  @NonNull
  public final RelativeLayout privacyButton;

  @NonNull
  public final RelativeLayout rateButton;

  @NonNull
  public final RelativeLayout shareButton;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  /**
   * Bound from R.id.img_back.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final RelativeLayout bottomAdLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * A nested binding built from the view at R.id.shimmer_layout, not that view itself.
   */
  @NonNull
  public final ShimmerBannerBinding shimmerLayout;

  /**
   * Private, so the only way to get an instance is through bind, which passes the root plus
   * twenty-three non-null views.
   */
  private MenuActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull ImageView arrow3, @NonNull ImageView arrow4,
      @NonNull ImageView arrow5, @NonNull ImageView arrow6, @NonNull RelativeLayout feedbackButton,
      @NonNull RelativeLayout howToUseButton, @NonNull RelativeLayout languagesButton,
      @NonNull RelativeLayout privacyButton, @NonNull RelativeLayout rateButton,
      @NonNull RelativeLayout shareButton, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ImageView icon6, @NonNull ImageView backImage, @NonNull FrameLayout adLayout,
      @NonNull RelativeLayout bottomAdLayout, @NonNull LinearLayout topLayout,
      @NonNull ShimmerBannerBinding shimmerLayout) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.arrow6 = arrow6;
    this.feedbackButton = feedbackButton;
    this.howToUseButton = howToUseButton;
    this.languagesButton = languagesButton;
    this.privacyButton = privacyButton;
    this.rateButton = rateButton;
    this.shareButton = shareButton;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.backImage = backImage;
    this.adLayout = adLayout;
    this.bottomAdLayout = bottomAdLayout;
    this.topLayout = topLayout;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root is not attached and receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent;
    // attaching, if requested, is then done by addView.
    View root = inflater.inflate(R.layout.activity_menu_apex, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every step records its id first, so the order decides what is reported. With arrow1 to
    // arrow6 present and btnFeedback missing, id is R.id.btnFeedback and the sixteen remaining
    // lookups do not run. Each result is assigned to a local of a specific class, which casts it.
    // A view of another class at that id therefore ends in ClassCastException rather than the
    // missing-view message.
    missingId: {
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      ImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrow5;
      ImageView arrow5 = ViewBindings.findChildViewById(rootView, id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.arrow6;
      ImageView arrow6 = ViewBindings.findChildViewById(rootView, id);
      if (arrow6 == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      RelativeLayout feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.btnHowToUse;
      RelativeLayout howToUseButton = ViewBindings.findChildViewById(rootView, id);
      if (howToUseButton == null) {
        break missingId;
      }

      id = R.id.btnLanguages;
      RelativeLayout languagesButton = ViewBindings.findChildViewById(rootView, id);
      if (languagesButton == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      RelativeLayout privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.btnRate;
      RelativeLayout rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.btnShare;
      RelativeLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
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

      id = R.id.layoutTop;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Binding the shimmer view is the final step, so any exception from
      // ShimmerBannerBinding.bind comes only after all twenty-two direct lookups have passed.
      ShimmerBannerBinding binding_shimmerLayout = ShimmerBannerBinding.bind(shimmerLayout);

      // The root is cast to RelativeLayout only once every lookup has succeeded; a different root
      // class throws ClassCastException here.
      return new MenuActivityBinding((RelativeLayout) rootView, arrow1, arrow2, arrow3, arrow4,
          arrow5, arrow6, feedbackButton, howToUseButton, languagesButton, privacyButton,
          rateButton, shareButton, icon1, icon2, icon3, icon4, icon5, icon6, backImage, adLayout,
          bottomAdLayout, topLayout, binding_shimmerLayout);
    }
    // Only reachable by break. getResourceName renders the failing id as "package:id/name", ending
    // in ":id/btnFeedback" for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
