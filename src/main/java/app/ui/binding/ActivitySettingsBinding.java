/*
 * Gives typed, non-null access to the views of the settings screen layout, so callers reach its
 * switches, buttons and icons through fields instead of id lookups. Either inflate overload builds
 * the view tree from the layout resource and hands it to bind, which looks up every required child
 * by id in a fixed order and fails on the first one it cannot find. Only when every lookup
 * succeeds does bind call the private constructor, so each instance has all of its fields set. The
 * included banner section is wrapped in its own ShimmerBannerBinding rather than kept as a plain
 * view.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evvirio.background.video.recorder.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances cannot change once built: every field is final and set only by the private
 * constructor, which only bind reaches.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the interface's View return type to
   * ConstraintLayout; bind casts the given root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a direct reference into the inflated tree, so changing a view through it
   * changes what the screen shows; none is null because bind will not construct the object
   * otherwise.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnCameraMode;

  @NonNull
  public final AppCompatButton btnChangeLock;

  @NonNull
  public final AppCompatButton btnChangeQuestion;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon10;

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

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final RelativeLayout layoutBottomAd;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutCamera;

  @NonNull
  public final RelativeLayout layoutCameraMode;

  @NonNull
  public final LinearLayout layoutPassSettings;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutVideoPath;

  @NonNull
  public final TextView pathSub;

  /**
   * Unlike the other fields this holds a binding, not a view: the included banner, found by the id
   * shimmer_layout, is exposed as its own binding object.
   */
  @NonNull
  public final ShimmerBannerBinding shimmerLayout;

  @NonNull
  public final SwitchCompat switchApplock;

  @NonNull
  public final SwitchCompat switchPreview;

  @NonNull
  public final SwitchCompat switchShowNotification;

  @NonNull
  public final SwitchCompat switchStartVibrate;

  @NonNull
  public final SwitchCompat switchStopVibrate;

  @NonNull
  public final SwitchCompat switchTimer;

  /**
   * Filled from the view with id top_gud, so the field name and the layout id differ, and a search
   * for one will not find the other.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtStatus;

  /**
   * Takes views that bind has already checked and performs no checks of its own, which is why it
   * stays private.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnCamera, @NonNull TextView btnCameraMode,
      @NonNull AppCompatButton btnChangeLock, @NonNull AppCompatButton btnChangeQuestion,
      @NonNull TextView headerTitle, @NonNull ImageView icon1, @NonNull ImageView icon10,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull ImageView icon7,
      @NonNull ImageView icon8, @NonNull FrameLayout layoutAd,
      @NonNull RelativeLayout layoutBottomAd, @NonNull LinearLayout layoutButtons,
      @NonNull RelativeLayout layoutCamera, @NonNull RelativeLayout layoutCameraMode,
      @NonNull LinearLayout layoutPassSettings, @NonNull ConstraintLayout layoutTitle,
      @NonNull RelativeLayout layoutVideoPath, @NonNull TextView pathSub,
      @NonNull ShimmerBannerBinding shimmerLayout, @NonNull SwitchCompat switchApplock,
      @NonNull SwitchCompat switchPreview, @NonNull SwitchCompat switchShowNotification,
      @NonNull SwitchCompat switchStartVibrate, @NonNull SwitchCompat switchStopVibrate,
      @NonNull SwitchCompat switchTimer, @NonNull Guideline topGuideline, @NonNull TextView txt,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCamera = btnCamera;
    this.btnCameraMode = btnCameraMode;
    this.btnChangeLock = btnChangeLock;
    this.btnChangeQuestion = btnChangeQuestion;
    this.headerTitle = headerTitle;
    this.icon1 = icon1;
    this.icon10 = icon10;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.layoutAd = layoutAd;
    this.layoutBottomAd = layoutBottomAd;
    this.layoutButtons = layoutButtons;
    this.layoutCamera = layoutCamera;
    this.layoutCameraMode = layoutCameraMode;
    this.layoutPassSettings = layoutPassSettings;
    this.layoutTitle = layoutTitle;
    this.layoutVideoPath = layoutVideoPath;
    this.pathSub = pathSub;
    this.shimmerLayout = shimmerLayout;
    this.switchApplock = switchApplock;
    this.switchPreview = switchPreview;
    this.switchShowNotification = switchShowNotification;
    this.switchStartVibrate = switchStartVibrate;
    this.switchStopVibrate = switchStopVibrate;
    this.switchTimer = switchTimer;
    this.topGuideline = topGuideline;
    this.txt = txt;
    this.txtStatus = txtStatus;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the top of the inflated tree and the
   * view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root gets no layout parameters from a container and
   * nothing is attached.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it; attaching
    // is left to the next step so that the inflater returns the layout's own root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_settings_apex, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; with false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout; the root must be a ConstraintLayout, or the cast at
   * the end throws ClassCastException even after every lookup has succeeded.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Falling out of this labeled block is the only way to reach the throw below; success always
    // returns from inside it.
    missingId: {
      // Lookups run in a fixed order, and that order decides which id the error names: if both
      // icon10 and icon2 were absent, icon10 is reported because it is checked first. Each search
      // covers the views below rootView.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCameraMode;
      TextView btnCameraMode = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraMode == null) {
        break missingId;
      }

      id = R.id.btnChangeLock;
      AppCompatButton btnChangeLock = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLock == null) {
        break missingId;
      }

      id = R.id.btnChangeQuestion;
      AppCompatButton btnChangeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeQuestion == null) {
        break missingId;
      }

      // The id is header_title while the field is headerTitle; the same split holds for
      // shimmer_layout and switch_applock.
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon10;
      ImageView icon10 = ViewBindings.findChildViewById(rootView, id);
      if (icon10 == null) {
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

      id = R.id.icon7;
      ImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.icon8;
      ImageView icon8 = ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layoutBottomAd;
      RelativeLayout layoutBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAd == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutCamera;
      RelativeLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layoutCameraMode;
      RelativeLayout layoutCameraMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraMode == null) {
        break missingId;
      }

      id = R.id.layoutPassSettings;
      LinearLayout layoutPassSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassSettings == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutVideoPath;
      RelativeLayout layoutVideoPath = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPath == null) {
        break missingId;
      }

      id = R.id.pathSub;
      TextView pathSub = ViewBindings.findChildViewById(rootView, id);
      if (pathSub == null) {
        break missingId;
      }

      // Fetched only as a plain View and then handed to ShimmerBannerBinding.bind, so the only
      // type checked here is View.
      id = R.id.shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Anything this nested bind throws propagates straight out of this method, bypassing the
      // missing-id message below, and it happens before the remaining switch lookups run.
      ShimmerBannerBinding binding_shimmerLayout = ShimmerBannerBinding.bind(shimmerLayout);

      id = R.id.switch_applock;
      SwitchCompat switchApplock = ViewBindings.findChildViewById(rootView, id);
      if (switchApplock == null) {
        break missingId;
      }

      id = R.id.switchPreview;
      SwitchCompat switchPreview = ViewBindings.findChildViewById(rootView, id);
      if (switchPreview == null) {
        break missingId;
      }

      id = R.id.switchShowNotification;
      SwitchCompat switchShowNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchShowNotification == null) {
        break missingId;
      }

      id = R.id.switchStartVibrate;
      SwitchCompat switchStartVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchStartVibrate == null) {
        break missingId;
      }

      id = R.id.switchStopVibrate;
      SwitchCompat switchStopVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchStopVibrate == null) {
        break missingId;
      }

      id = R.id.switchTimer;
      SwitchCompat switchTimer = ViewBindings.findChildViewById(rootView, id);
      if (switchTimer == null) {
        break missingId;
      }

      id = R.id.top_gud;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only after all 34 lookups found their views; the nested banner binding is passed
      // in place of its raw view.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, btnBack, btnCamera,
          btnCameraMode, btnChangeLock, btnChangeQuestion, headerTitle, icon1, icon10, icon2, icon3,
          icon4, icon5, icon6, icon7, icon8, layoutAd, layoutBottomAd, layoutButtons, layoutCamera,
          layoutCameraMode, layoutPassSettings, layoutTitle, layoutVideoPath, pathSub,
          binding_shimmerLayout, switchApplock, switchPreview, switchShowNotification,
          switchStartVibrate, switchStopVibrate, switchTimer, topGuideline, txt, txtStatus);
    }
    // Turns the numeric id into its full resource name, which for the btnBack lookup ends in
    // id/btnBack, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the non-null contract of bind and of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
