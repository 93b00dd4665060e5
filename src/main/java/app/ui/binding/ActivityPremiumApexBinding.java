/*
 * Wraps the view tree of the activity_premium_apex layout so callers reach its views through typed
 * final fields instead of repeated lookups. Callers get an instance only through inflate, which
 * builds the tree from the layout resource, or through bind, which takes an already built tree;
 * both paths end in bind. bind looks up every required ID beneath the root. It passes the views,
 * with the root cast to ConstraintLayout, to the private constructor, so every field of a returned
 * binding is set. If any ID is absent, no binding is returned and a NullPointerException naming
 * that ID is thrown.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evvirio.background.video.recorder.R;

public final class ActivityPremiumApexBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View object passed to bind, narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout rather than a button class because bind assigns the view carrying
   * this ID to that declared type; a different widget class under this ID in the layout fails with
   * a ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout btnPlan1;

  @NonNull
  public final ConstraintLayout btnPlan2;

  @NonNull
  public final ConstraintLayout btnPlan3;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final ConstraintLayout btnPurchase;

  @NonNull
  public final TextView btnTerms;

  @NonNull
  public final LinearLayout feature1;

  @NonNull
  public final LinearLayout feature11;

  @NonNull
  public final LinearLayout feature2;

  @NonNull
  public final LinearLayout feature3;

  /**
   * A Guideline only positions other children of a ConstraintLayout, yet it is bound like any
   * other view, and bind fails if it is absent from the layout.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconDismiss;

  /**
   * A LottieAnimationView, so callers can drive its animation through this field; it is still a
   * required view, checked in bind like the rest.
   */
  @NonNull
  public final LottieAnimationView iconTop;

  @NonNull
  public final ConstraintLayout layoutPlan1;

  @NonNull
  public final ConstraintLayout layoutPlan2;

  @NonNull
  public final ImageView radioBtn1;

  @NonNull
  public final ImageView radioBtn2;

  @NonNull
  public final ImageView radioBtn3;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtLifeTimeAmount;

  @NonNull
  public final TextView txtMonthAmount;

  @NonNull
  public final TextView txtTermsDesc;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtYearAmount;

  private ActivityPremiumApexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPlan1, @NonNull ConstraintLayout btnPlan2,
      @NonNull ConstraintLayout btnPlan3, @NonNull TextView btnPrivacy,
      @NonNull ConstraintLayout btnPurchase, @NonNull TextView btnTerms,
      @NonNull LinearLayout feature1, @NonNull LinearLayout feature11,
      @NonNull LinearLayout feature2, @NonNull LinearLayout feature3,
      @NonNull Guideline guideline1, @NonNull ImageView iconArrow, @NonNull ImageView iconDismiss,
      @NonNull LottieAnimationView iconTop, @NonNull ConstraintLayout layoutPlan1,
      @NonNull ConstraintLayout layoutPlan2, @NonNull ImageView radioBtn1,
      @NonNull ImageView radioBtn2, @NonNull ImageView radioBtn3, @NonNull TextView txt1,
      @NonNull TextView txt11, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txtDiscount, @NonNull TextView txtLifeTimeAmount,
      @NonNull TextView txtMonthAmount, @NonNull TextView txtTermsDesc, @NonNull TextView txtTitle,
      @NonNull TextView txtYearAmount) {
    this.rootView = rootView;
    this.btnPlan1 = btnPlan1;
    this.btnPlan2 = btnPlan2;
    this.btnPlan3 = btnPlan3;
    this.btnPrivacy = btnPrivacy;
    this.btnPurchase = btnPurchase;
    this.btnTerms = btnTerms;
    this.feature1 = feature1;
    this.feature11 = feature11;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.guideline1 = guideline1;
    this.iconArrow = iconArrow;
    this.iconDismiss = iconDismiss;
    this.iconTop = iconTop;
    this.layoutPlan1 = layoutPlan1;
    this.layoutPlan2 = layoutPlan2;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioBtn3 = radioBtn3;
    this.txt1 = txt1;
    this.txt11 = txt11;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtDiscount = txtDiscount;
    this.txtLifeTimeAmount = txtLifeTimeAmount;
    this.txtMonthAmount = txtMonthAmount;
    this.txtTermsDesc = txtTermsDesc;
    this.txtTitle = txtTitle;
    this.txtYearAmount = txtYearAmount;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type; this is the
   * view a caller shows or attaches.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent there is no container to resolve the root's layout_* attributes against, so
   * the inflater generates no layout parameters for the root.
   */
  @NonNull
  public static ActivityPremiumApexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumApexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not handed to the inflater; with attach true, inflate would return the
    // parent rather than the new root. Passing parent still lets the inflater build layout
    // parameters that fit it.
    View root = inflater.inflate(R.layout.activity_premium_apex, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree from any source, not only from inflate, but rootView must be a
   * ConstraintLayout or the cast at the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityPremiumApexBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the code after the block names in the exception.
    int id;
    // Each lookup sets id first, then breaks out of this block on null; a break skips the return,
    // so reaching the code after the block means a view was missing. Lookups run in field order,
    // so only the first missing ID is reported: if both btnPrivacy and txtTitle are absent, the
    // message names btnPrivacy.
    missingId: {
      id = R.id.btnPlan1;
      // findChildViewById searches the views below rootView; its result is cast to the local's
      // declared type, so a view with this ID but another class fails here.
      ConstraintLayout btnPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlan1 == null) {
        break missingId;
      }

      id = R.id.btnPlan2;
      ConstraintLayout btnPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlan2 == null) {
        break missingId;
      }

      id = R.id.btnPlan3;
      ConstraintLayout btnPlan3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlan3 == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      ConstraintLayout btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      TextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.feature1;
      LinearLayout feature1 = ViewBindings.findChildViewById(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature11;
      LinearLayout feature11 = ViewBindings.findChildViewById(rootView, id);
      if (feature11 == null) {
        break missingId;
      }

      id = R.id.feature2;
      LinearLayout feature2 = ViewBindings.findChildViewById(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature3;
      LinearLayout feature3 = ViewBindings.findChildViewById(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.iconDismiss;
      ImageView iconDismiss = ViewBindings.findChildViewById(rootView, id);
      if (iconDismiss == null) {
        break missingId;
      }

      id = R.id.iconTop;
      LottieAnimationView iconTop = ViewBindings.findChildViewById(rootView, id);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.layoutPlan1;
      ConstraintLayout layoutPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlan1 == null) {
        break missingId;
      }

      id = R.id.layoutPlan2;
      ConstraintLayout layoutPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlan2 == null) {
        break missingId;
      }

      id = R.id.radioBtn1;
      ImageView radioBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn1 == null) {
        break missingId;
      }

      id = R.id.radioBtn2;
      ImageView radioBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn2 == null) {
        break missingId;
      }

      id = R.id.radioBtn3;
      ImageView radioBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn3 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtLifeTimeAmount;
      TextView txtLifeTimeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTimeAmount == null) {
        break missingId;
      }

      id = R.id.txtMonthAmount;
      TextView txtMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthAmount == null) {
        break missingId;
      }

      id = R.id.txtTermsDesc;
      TextView txtTermsDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtYearAmount;
      TextView txtYearAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtYearAmount == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The arguments must follow the constructor's
      // parameter order, because many neighbours share a type, and a swap between two TextViews
      // would still compile.
      return new ActivityPremiumApexBinding((ConstraintLayout) rootView, btnPlan1, btnPlan2,
          btnPlan3, btnPrivacy, btnPurchase, btnTerms, feature1, feature11, feature2, feature3,
          guideline1, iconArrow, iconDismiss, iconTop, layoutPlan1, layoutPlan2, radioBtn1,
          radioBtn2, radioBtn3, txt1, txt11, txt2, txt3, txtDiscount, txtLifeTimeAmount,
          txtMonthAmount, txtTermsDesc, txtTitle, txtYearAmount);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this NullPointerException, whether the caller went through
    // inflate or called bind directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
