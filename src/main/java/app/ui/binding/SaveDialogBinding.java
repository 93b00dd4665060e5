/*
 * Gives typed access to the design_save_dialog layout: a LinearLayout root with a title text, a
 * message text and two RelativeLayout areas held as moveButton and moveCancelButton. bind finds
 * the four children by id and only then builds the object. A missing child raises
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

/**
 * View Binding class for {@code design_save_dialog.xml}. Bridges the XML layout to Java.
 */
public final class SaveDialogBinding implements ViewBinding {
  /**
   * Root is a LinearLayout, and the cast in bind requires that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id d_text1.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout moveButton;

  @NonNull
  public final RelativeLayout moveCancelButton;

  /**
   * Found under the id move_d_text2.
   */
  @NonNull
  public final TextView messageText;

  private SaveDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull RelativeLayout moveButton, @NonNull RelativeLayout moveCancelButton,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.moveButton = moveButton;
    this.moveCancelButton = moveCancelButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching, when requested, is done by parent.addView below, so the
    // result is always this layout's root.
    View root = inflater.inflate(R.layout.design_save_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only a fully populated binding; on the first null lookup it leaves the block and
   * throws instead.
   */
  @NonNull
  public static SaveDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d_text1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.move_btn;
      RelativeLayout moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      id = R.id.move_cancel_btn;
      RelativeLayout moveCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (moveCancelButton == null) {
        break missingId;
      }

      id = R.id.move_d_text2;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // All four lookups have succeeded; the root cast is the last check and throws
      // ClassCastException for a root that is not a LinearLayout.
      return new SaveDialogBinding((LinearLayout) rootView, titleText, moveButton, moveCancelButton,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
