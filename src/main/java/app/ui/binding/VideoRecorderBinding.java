/*
 * Gives typed access to the recorder screen's views, so callers need no findViewById of their own.
 * inflate builds the view tree from the layout and passes it to bind. bind looks up each required
 * child by id in a fixed order and throws if any one is absent. The private constructor only
 * stores what bind found, and getRoot returns the top LinearLayout that bind cast from the view it
 * was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

/**
 * View Binding class for {@code activity_video_recorder_apex.xml}, the recorder screen.
 */
public final class VideoRecorderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnShare;

  /**
   * Typed as RelativeLayout, unlike the ImageView btnVideoRecord. The layout element with this id
   * must be a RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnStartVideoRecord;

  @NonNull
  public final ImageView btnVideoRecord;

  @NonNull
  public final TextView guideLongPress;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final RecyclerView recycleViewVideos;

  /**
   * Typed as ImageView. Whatever the layout puts under this id must be an ImageView or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final ImageView selectAllCheckBox;

  @NonNull
  public final LinearLayout selectionMenu;

  @NonNull
  public final RelativeLayout topHeader;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final LinearLayout txtTimerLayout;

  /**
   * Private, so instances come only from bind. The constructor does no null checks of its own
   * because bind has already rejected every missing view.
   */
  private VideoRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack,
      @NonNull ImageView btnClose,
      @NonNull TextView btnDelete,
      @NonNull TextView btnSave,
      @NonNull TextView btnShare,
      @NonNull RelativeLayout btnStartVideoRecord,
      @NonNull ImageView btnVideoRecord,
      @NonNull TextView guideLongPress,
      @NonNull TextView guideText,
      @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutRecord,
      @NonNull RecyclerView recycleViewVideos,
      @NonNull ImageView selectAllCheckBox,
      @NonNull LinearLayout selectionMenu,
      @NonNull RelativeLayout topHeader,
      @NonNull TextView txtTime,
      @NonNull LinearLayout txtTimerLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.btnStartVideoRecord = btnStartVideoRecord;
    this.btnVideoRecord = btnVideoRecord;
    this.guideLongPress = guideLongPress;
    this.guideText = guideText;
    this.layoutEmpty = layoutEmpty;
    this.layoutRecord = layoutRecord;
    this.recycleViewVideos = recycleViewVideos;
    this.selectAllCheckBox = selectAllCheckBox;
    this.selectionMenu = selectionMenu;
    this.topHeader = topHeader;
    this.txtTime = txtTime;
    this.txtTimerLayout = txtTimerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes have no parent to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. With attach set, LayoutInflater would return the parent instead
    // of the layout's own root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_video_recorder_apex, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRecorderBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup tried, so that after a break the error can name the view
    // that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw.
    missingId: {
      id = R.id.btnBack;
      // Searches the children of rootView for the id. The result's static type comes from the
      // variable it is assigned to.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnStartVideoRecord;
      RelativeLayout btnStartVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnStartVideoRecord == null) {
        break missingId;
      }

      id = R.id.btnVideoRecord;
      ImageView btnVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoRecord == null) {
        break missingId;
      }

      id = R.id.guideLongPress;
      TextView guideLongPress = ViewBindings.findChildViewById(rootView, id);
      if (guideLongPress == null) {
        break missingId;
      }

      id = R.id.guideText;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutRecord;
      LinearLayout layoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.recycleViewVideos;
      RecyclerView recycleViewVideos = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewVideos == null) {
        break missingId;
      }

      id = R.id.selectAllCheckBox;
      ImageView selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.selectionMenu;
      LinearLayout selectionMenu = ViewBindings.findChildViewById(rootView, id);
      if (selectionMenu == null) {
        break missingId;
      }

      id = R.id.topHeader;
      RelativeLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTimerLayout;
      LinearLayout txtTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new VideoRecorderBinding((LinearLayout) rootView, btnBack, btnClose, btnDelete,
          btnSave, btnShare, btnStartVideoRecord, btnVideoRecord, guideLongPress, guideText,
          layoutEmpty, layoutRecord, recycleViewVideos, selectAllCheckBox, selectionMenu, topHeader,
          txtTime, txtTimerLayout);
    }
    // getResourceName gives the full resource name of the id that failed, so the message points at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
