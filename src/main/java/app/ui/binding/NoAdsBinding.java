/*
 * Wraps the tree built from R.layout.layout_noads in typed, non-null fields. Both inflate
 * overloads create that tree and pass it to bind, which finds the three required children by id
 * beneath the root. If any child is absent, bind throws; otherwise it wraps the root, cast to
 * LinearLayout, together with the children. getRoot hands that root back so callers can show or
 * attach it.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

public final class NoAdsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDisable;

  @NonNull
  public final TextView btnPin;

  @NonNull
  public final ImageView dialogExit;

  private NoAdsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnDisable,
      @NonNull TextView btnPin, @NonNull ImageView dialogExit) {
    this.rootView = rootView;
    this.btnDisable = btnDisable;
    this.btnPin = btnPin;
    this.dialogExit = dialogExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching is done separately
    // below. When attachToParent is true the parent must be non-null, since addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.layout_noads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAdsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so if both btnDisable and btnPin are absent the exception names
    // btnDisable, the first one tried.
    missingId: {
      id = R.id.btnDisable;
      AppCompatButton btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.btnPin;
      TextView btnPin = ViewBindings.findChildViewById(rootView, id);
      if (btnPin == null) {
        break missingId;
      }

      id = R.id.dialog_exit;
      ImageView dialogExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogExit == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a LinearLayout,
      // even after all three lookups succeeded.
      return new NoAdsBinding((LinearLayout) rootView, btnDisable, btnPin, dialogExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
