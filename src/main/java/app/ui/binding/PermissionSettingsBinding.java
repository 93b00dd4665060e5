/*
 * Wraps the permission settings layout, exposing its open button, noThanks image and content text;
 * the static inflate overloads create the tree and pass it to bind, which builds an instance only
 * once all three views are found.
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

public final class PermissionSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The one field that differs from the permission request binding: it is looked up by the btnOpen
   * id where that class uses btnRetry.
   */
  @NonNull
  public final AppCompatButton btnOpen;

  @NonNull
  public final ImageView noThanks;

  @NonNull
  public final TextView txtContent;

  private PermissionSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnOpen, @NonNull ImageView noThanks, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.noThanks = noThanks;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by an explicit addView rather than by the inflater, so the parent
    // must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.layout_permission_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in the order btnOpen, noThanks,
   * txtContent, and ClassCastException if the root is not a RelativeLayout.
   */
  @NonNull
  public static PermissionSettingsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnOpen;
      AppCompatButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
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

      return new PermissionSettingsBinding((RelativeLayout) rootView, btnOpen, noThanks,
          txtContent);
    }
    // getResourceName yields the full name, for example one ending in id/btnOpen when the button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
