/*
 * Wraps the tree built from R.layout.layout_permission_alarm in two typed, non-null child fields
 * plus its LinearLayout root. Either inflate overload creates the tree and calls bind, and bind
 * can also be called directly on an existing tree. It looks up btnAllow and then dialog_exit
 * beneath the root and throws as soon as one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

public final class PermissionAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final ImageView dialogExit;

  private PermissionAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAllow, @NonNull ImageView dialogExit) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.dialogExit = dialogExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_permission_alarm, parent, false);
    // The parent only supplied layout params above. A true attachToParent needs a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionAlarmBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Checks run in a fixed order, so with both views absent the exception names btnAllow, the
    // first one tried.
    missingId: {
      id = R.id.btnAllow;
      AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.dialog_exit;
      ImageView dialogExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogExit == null) {
        break missingId;
      }

      return new PermissionAlarmBinding((LinearLayout) rootView, btnAllow, dialogExit);
    }
    // Turns the failing numeric id back into its resource name, in package:type/entry form, so the
    // message says which view could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
