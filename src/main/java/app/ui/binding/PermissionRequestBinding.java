/*
 * Wraps the permission request layout so callers get its retry button, noThanks image and content
 * text as typed fields; inflate builds the tree and bind checks that all three views exist before
 * constructing the object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.evvirio.background.video.recorder.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PermissionRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  /**
   * The ids noThanks and txtContent also appear in the permission settings binding, but each class
   * looks them up only under its own root.
   */
  @NonNull
  public final ImageView noThanks;

  @NonNull
  public final TextView txtContent;

  private PermissionRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull ImageView noThanks, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.noThanks = noThanks;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to give the root fitting layout parameters; attaching is done by hand
    // below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the final cast; a missing child makes the method throw
   * with the resource name of the first absent id, checked in the order btnRetry, noThanks,
   * txtContent.
   */
  @NonNull
  public static PermissionRequestBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.noThanks;
      ImageView noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new PermissionRequestBinding((RelativeLayout) rootView, btnRetry, noThanks,
          txtContent);
    }
    // For a missing noThanks view, the resulting message ends in id/noThanks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
