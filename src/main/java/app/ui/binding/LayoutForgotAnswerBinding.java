/*
 * Binds the layout_forgot_answer view tree, a LinearLayout root with a TextView, a Button and an
 * ImageView beneath it, to typed fields. inflate builds the tree without attaching, adds it to the
 * parent only when asked, and then calls bind. bind looks up the three IDs in order and builds the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

public final class LayoutForgotAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView btnPin;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView dialogExit;

  private LayoutForgotAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPin,
      @NonNull Button btnSend, @NonNull ImageView dialogExit) {
    this.rootView = rootView;
    this.btnPin = btnPin;
    this.btnSend = btnSend;
    this.dialogExit = dialogExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForgotAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgotAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; attaching happens through addView
    // below, so bind gets the LinearLayout itself.
    View root = inflater.inflate(R.layout.layout_forgot_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgotAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPin;
      TextView btnPin = ViewBindings.findChildViewById(rootView, id);
      if (btnPin == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The resource ID is dialog_exit while the field is dialogExit.
      id = R.id.dialog_exit;
      ImageView dialogExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogExit == null) {
        break missingId;
      }

      // All three views were found; the root must still be a LinearLayout or this cast throws
      // ClassCastException.
      return new LayoutForgotAnswerBinding((LinearLayout) rootView, btnPin, btnSend, dialogExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
