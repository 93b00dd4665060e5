/*
 * Gives typed references to the nine widgets that bind finds in one inflated layout: four buttons,
 * three ImageViews and two RelativeLayout sections, under a RelativeLayout root. inflate builds
 * the view tree and passes it to bind. bind checks each id in a fixed order and either returns a
 * fully filled binding or throws, naming the first id that was not found. The private constructor
 * assigns every final field once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.evvirio.background.video.recorder.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PermissionsBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCamera;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnRecord;

  @NonNull
  public final AppCompatButton btnWrite;

  @NonNull
  public final ImageView iconCamera;

  @NonNull
  public final ImageView iconRecord;

  @NonNull
  public final ImageView iconWrite;

  @NonNull
  public final RelativeLayout layoutAudio;

  @NonNull
  public final RelativeLayout layoutWrite;

  /**
   * Private so only bind constructs instances, after every lookup has succeeded.
   */
  private PermissionsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnCamera,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnRecord,
      @NonNull AppCompatButton btnWrite, @NonNull ImageView iconCamera,
      @NonNull ImageView iconRecord, @NonNull ImageView iconWrite,
      @NonNull RelativeLayout layoutAudio, @NonNull RelativeLayout layoutWrite) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnContinue = btnContinue;
    this.btnRecord = btnRecord;
    this.btnWrite = btnWrite;
    this.iconCamera = iconCamera;
    this.iconRecord = iconRecord;
    this.iconWrite = iconWrite;
    this.layoutAudio = layoutAudio;
    this.layoutWrite = layoutWrite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater; when attachToParent is true, addView attaches the root
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_permissions_apex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, the root stays in parent.
    return bind(root);
  }

  @NonNull
  public static PermissionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a null result breaks out with id holding the id that failed; reaching the
    // return means all nine views were found.
    missingId: {
      id = R.id.btnCamera;
      // findChildViewById searches only the root's descendants and returns null on no match. The
      // typed assignment throws ClassCastException if the view is not an AppCompatButton.
      AppCompatButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      AppCompatButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnWrite;
      AppCompatButton btnWrite = ViewBindings.findChildViewById(rootView, id);
      if (btnWrite == null) {
        break missingId;
      }

      id = R.id.iconCamera;
      ImageView iconCamera = ViewBindings.findChildViewById(rootView, id);
      if (iconCamera == null) {
        break missingId;
      }

      id = R.id.iconRecord;
      ImageView iconRecord = ViewBindings.findChildViewById(rootView, id);
      if (iconRecord == null) {
        break missingId;
      }

      id = R.id.iconWrite;
      ImageView iconWrite = ViewBindings.findChildViewById(rootView, id);
      if (iconWrite == null) {
        break missingId;
      }

      id = R.id.layoutAudio;
      // layoutAudio has the same type as the root but is a descendant found by id; the root itself
      // can never match, since only its children are searched.
      RelativeLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layoutWrite;
      RelativeLayout layoutWrite = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrite == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a non-RelativeLayout root throws
      // ClassCastException here.
      return new PermissionsBinding((RelativeLayout) rootView, btnCamera, btnContinue, btnRecord,
          btnWrite, iconCamera, iconRecord, iconWrite, layoutAudio, layoutWrite);
    }
    // Reached only through a break; getResourceName gives the full resource name of the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
