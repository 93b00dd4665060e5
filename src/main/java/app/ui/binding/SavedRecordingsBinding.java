/*
 * Wraps the tree built from R.layout.activity_saved_recordings_apex: a ConstraintLayout root and
 * seventeen required descendants, among them a RecyclerView, a LottieAnimationView, a Guideline
 * and several LinearLayout and RelativeLayout groups. The inflate overloads create the tree and
 * pass it to bind. bind resolves each id in turn beneath the root and throws on the first absent
 * one, so a returned binding has no null fields. getRoot returns the root for use as content, and
 * the public fields give typed access to the children without further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evvirio.background.video.recorder.R;

public final class SavedRecordingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  /**
   * btnDelete and btnShare are typed as LinearLayout groups rather than buttons, so anything set
   * on them acts on the whole group.
   */
  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final RelativeLayout guideLongPress;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView messageTextImage;

  @NonNull
  public final RecyclerView recyclerGallery;

  @NonNull
  public final ImageView selectAllCheckBox;

  @NonNull
  public final LinearLayout selectionMenu;

  /**
   * Found under id top_gud, which does not match the field name; renaming either the layout id or
   * the field means updating the lookup in bind.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final RelativeLayout topHeader;

  @NonNull
  public final RelativeLayout topRel;

  /**
   * Private, so instances come only from bind, which passes in arguments it has already checked
   * for null.
   */
  private SavedRecordingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull LinearLayout btnDelete, @NonNull LinearLayout btnShare,
      @NonNull RelativeLayout guideLongPress, @NonNull TextView headerTitle,
      @NonNull LinearLayout layoutEmpty, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutTop, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView messageTextImage, @NonNull RecyclerView recyclerGallery,
      @NonNull ImageView selectAllCheckBox, @NonNull LinearLayout selectionMenu,
      @NonNull Guideline topGuideline, @NonNull RelativeLayout topHeader,
      @NonNull RelativeLayout topRel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.guideLongPress = guideLongPress;
    this.headerTitle = headerTitle;
    this.layoutEmpty = layoutEmpty;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.lottieAnimationView = lottieAnimationView;
    this.messageTextImage = messageTextImage;
    this.recyclerGallery = recyclerGallery;
    this.selectAllCheckBox = selectAllCheckBox;
    this.selectionMenu = selectionMenu;
    this.topGuideline = topGuideline;
    this.topHeader = topHeader;
    this.topRel = topRel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedRecordingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root receive layout params suited to it, while attaching is
    // left to addView below. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_saved_recordings_apex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedRecordingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Ids are tried in the order below, and the exception names the earliest absent one. For
    // example, if both btn_share and topRel are absent, it reports btn_share.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The layout id is snake_case while the field is camelCase; the lookup must use the layout's
      // id.
      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.guideLongPress;
      RelativeLayout guideLongPress = ViewBindings.findChildViewById(rootView, id);
      if (guideLongPress == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // findChildViewById takes its return type from the assignment. A view of another type under
      // this id therefore fails here with ClassCastException rather than producing null.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.messageTextImage;
      TextView messageTextImage = ViewBindings.findChildViewById(rootView, id);
      if (messageTextImage == null) {
        break missingId;
      }

      id = R.id.recyclerGallery;
      RecyclerView recyclerGallery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGallery == null) {
        break missingId;
      }

      id = R.id.select_all_check_box;
      ImageView selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.selection_menu;
      LinearLayout selectionMenu = ViewBindings.findChildViewById(rootView, id);
      if (selectionMenu == null) {
        break missingId;
      }

      id = R.id.top_gud;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.topHeader;
      RelativeLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.topRel;
      RelativeLayout topRel = ViewBindings.findChildViewById(rootView, id);
      if (topRel == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise it throws
      // ClassCastException after all seventeen lookups have succeeded.
      return new SavedRecordingsBinding((ConstraintLayout) rootView, btnBack, btnClose, btnDelete,
          btnShare, guideLongPress, headerTitle, layoutEmpty, layoutTitle, layoutTop,
          lottieAnimationView, messageTextImage, recyclerGallery, selectAllCheckBox, selectionMenu,
          topGuideline, topHeader, topRel);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
