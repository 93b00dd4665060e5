/*
 * Wraps the tree built from R.layout.activity_schedule_apex: a ConstraintLayout root, seventeen
 * directly bound descendants and one nested ShimmerBannerBinding. The inflate overloads pass the
 * new tree to bind, which resolves ids in a fixed order and throws on the first absent one. Before
 * it continues, bind turns the view under shimmer_layout into a ShimmerBannerBinding. A returned
 * binding therefore holds no nulls, and getRoot gives the root to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

public final class ScheduleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView headerTitle;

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
  public final FrameLayout layoutAd;

  @NonNull
  public final RelativeLayout layoutBottomAd;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Unlike the other fields this holds a binding, not a view: the one ShimmerBannerBinding.bind
   * built from the view found under id shimmer_layout.
   */
  @NonNull
  public final ShimmerBannerBinding shimmerLayout;

  @NonNull
  public final SwitchCompat switchRepeat;

  /**
   * Found under id top_gud, which does not match the field name; keep the lookup in bind in step
   * with the layout.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnApply,
      @NonNull ImageView btnBack, @NonNull TextView btnCamera, @NonNull TextView headerTitle,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ImageView icon5, @NonNull FrameLayout layoutAd,
      @NonNull RelativeLayout layoutBottomAd, @NonNull ConstraintLayout layoutTitle,
      @NonNull ShimmerBannerBinding shimmerLayout, @NonNull SwitchCompat switchRepeat,
      @NonNull Guideline topGuideline, @NonNull TextView txtDate, @NonNull TextView txtDuration,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnCamera = btnCamera;
    this.headerTitle = headerTitle;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.layoutAd = layoutAd;
    this.layoutBottomAd = layoutBottomAd;
    this.layoutTitle = layoutTitle;
    this.shimmerLayout = shimmerLayout;
    this.switchRepeat = switchRepeat;
    this.topGuideline = topGuideline;
    this.txtDate = txtDate;
    this.txtDuration = txtDuration;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it, while attaching is left to addView
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_schedule_apex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Ids are tried in the order below, and the first absent one is reported. For example, with
    // both icon3 and txtTime absent, the message names icon3.
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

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

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // Looked up as a plain View because it is only handed on to ShimmerBannerBinding.bind and is
      // not stored itself.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // This runs before switchRepeat and the later ids are checked, so an exception from
      // ShimmerBannerBinding.bind surfaces ahead of any absent-id error for those later views.
      ShimmerBannerBinding binding_shimmerLayout = ShimmerBannerBinding.bind(shimmerLayout);

      id = R.id.switchRepeat;
      SwitchCompat switchRepeat = ViewBindings.findChildViewById(rootView, id);
      if (switchRepeat == null) {
        break missingId;
      }

      id = R.id.top_gud;
      // findChildViewById takes its type from this assignment, so a non-Guideline view under
      // top_gud fails with ClassCastException rather than null.
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, even after every lookup succeeded.
      return new ScheduleBinding((ConstraintLayout) rootView, btnApply, btnBack, btnCamera,
          headerTitle, icon1, icon2, icon3, icon4, icon5, layoutAd, layoutBottomAd, layoutTitle,
          binding_shimmerLayout, switchRepeat, topGuideline, txtDate, txtDuration, txtTime);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the message
    // identifies which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
