/*
 * Gives typed access to the views of the dialog_rating layout. inflate builds the tree and passes
 * its root to bind. bind finds eight views by id in a fixed order and wraps them with the root in
 * one holder, or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingDialogBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  /**
   * Bound from R.id.noThanks.
   */
  @NonNull
  public final ImageView noThanksButton;

  @NonNull
  public final MaterialRatingBar rateStars;

  /**
   * Bound from R.id.rateUsAllow.
   */
  @NonNull
  public final TextView rateUsAllowText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from R.id.topImage.
   */
  @NonNull
  public final RelativeLayout topImageLayout;

  /**
   * Bound from R.id.topText; the lookup casts that view to ImageView.
   */
  @NonNull
  public final ImageView topIcon;

  /**
   * Private; only bind creates instances, after checking all eight views.
   */
  private RatingDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout footer,
      @NonNull ImageView noThanksButton, @NonNull MaterialRatingBar rateStars,
      @NonNull TextView rateUsAllowText, @NonNull TextView subText, @NonNull TextView titleText,
      @NonNull RelativeLayout topImageLayout, @NonNull ImageView topIcon) {
    this.rootView = rootView;
    this.footer = footer;
    this.noThanksButton = noThanksButton;
    this.rateStars = rateStars;
    this.rateUsAllowText = rateUsAllowText;
    this.subText = subText;
    this.titleText = titleText;
    this.topImageLayout = topImageLayout;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the dialog layout's own root. Attaching
    // happens below through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so the order decides what is reported. If footer and
    // noThanks are present but rateStars is not, id becomes R.id.rateStars and the five later
    // lookups are skipped. A view of the wrong class at an id fails with ClassCastException when
    // it is assigned to its local.
    missingId: {
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.noThanks;
      ImageView noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.rateStars;
      MaterialRatingBar rateStars = ViewBindings.findChildViewById(rootView, id);
      if (rateStars == null) {
        break missingId;
      }

      id = R.id.rateUsAllow;
      TextView rateUsAllowText = ViewBindings.findChildViewById(rootView, id);
      if (rateUsAllowText == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topImage;
      RelativeLayout topImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (topImageLayout == null) {
        break missingId;
      }

      id = R.id.topText;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens only after all eight lookups pass, so a root of
      // another class throws ClassCastException here.
      return new RatingDialogBinding((RelativeLayout) rootView, footer, noThanksButton, rateStars,
          rateUsAllowText, subText, titleText, topImageLayout, topIcon);
    }
    // getResourceName expands the failing id into "package:id/name" for the exception message,
    // ending in ":id/rateStars" in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
