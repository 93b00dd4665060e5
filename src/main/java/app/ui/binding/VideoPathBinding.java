/*
 * Gives typed access to the design_video_path layout. It holds internal and external sets, each of
 * a LinearLayout, a RadioButton and a text view, plus a radio container, a guide button text, a
 * logo image and a privacy block. The inflate overloads create the tree and hand its root to bind.
 * bind checks ten child ids in a fixed order and builds the object only when every one is found. A
 * missing view stops the checks at once and raises NullPointerException carrying that id's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

/**
 * View Binding class for {@code design_video_path.xml}. Bridges the XML layout to Java.
 */
public final class VideoPathBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under externalLin; internalLayout is likewise found under internalLin.
   */
  @NonNull
  public final LinearLayout externalLayout;

  @NonNull
  public final RadioButton externalRadio;

  @NonNull
  public final TextView externalText;

  @NonNull
  public final TextView guideButton;

  @NonNull
  public final LinearLayout internalLayout;

  @NonNull
  public final RadioButton internalRadio;

  @NonNull
  public final TextView internalText;

  /**
   * Found under logoID.
   */
  @NonNull
  public final ImageView logoView;

  /**
   * Found under radioLin.
   */
  @NonNull
  public final LinearLayout radioLayout;

  /**
   * Found under rel_privacy, the same id FeedbackBinding uses for its privacyLayout.
   */
  @NonNull
  public final RelativeLayout privacyLayout;

  /**
   * Private: bind calls it only once all ten lookups have succeeded, so none of the fields is ever
   * null.
   */
  private VideoPathBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout externalLayout, @NonNull RadioButton externalRadio,
      @NonNull TextView externalText, @NonNull TextView guideButton,
      @NonNull LinearLayout internalLayout, @NonNull RadioButton internalRadio,
      @NonNull TextView internalText, @NonNull ImageView logoView,
      @NonNull LinearLayout radioLayout, @NonNull RelativeLayout privacyLayout) {
    this.rootView = rootView;
    this.externalLayout = externalLayout;
    this.externalRadio = externalRadio;
    this.externalText = externalText;
    this.guideButton = guideButton;
    this.internalLayout = internalLayout;
    this.internalRadio = internalRadio;
    this.internalText = internalText;
    this.logoView = logoView;
    this.radioLayout = radioLayout;
    this.privacyLayout = privacyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPathBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root rather than parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.design_video_path, parent, false);
    // Needs a non-null parent; addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPathBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks up the view and breaks on null; e.g. if internalRadio is absent,
    // the four lookups after it never run and id stays R.id.internalRadio.
    missingId: {
      id = R.id.externalLin;
      LinearLayout externalLayout = ViewBindings.findChildViewById(rootView, id);
      if (externalLayout == null) {
        break missingId;
      }

      id = R.id.externalRadio;
      RadioButton externalRadio = ViewBindings.findChildViewById(rootView, id);
      if (externalRadio == null) {
        break missingId;
      }

      id = R.id.externalText;
      TextView externalText = ViewBindings.findChildViewById(rootView, id);
      if (externalText == null) {
        break missingId;
      }

      id = R.id.guideButton;
      TextView guideButton = ViewBindings.findChildViewById(rootView, id);
      if (guideButton == null) {
        break missingId;
      }

      id = R.id.internalLin;
      LinearLayout internalLayout = ViewBindings.findChildViewById(rootView, id);
      if (internalLayout == null) {
        break missingId;
      }

      id = R.id.internalRadio;
      RadioButton internalRadio = ViewBindings.findChildViewById(rootView, id);
      if (internalRadio == null) {
        break missingId;
      }

      id = R.id.internalText;
      TextView internalText = ViewBindings.findChildViewById(rootView, id);
      if (internalText == null) {
        break missingId;
      }

      id = R.id.logoID;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.radioLin;
      LinearLayout radioLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioLayout == null) {
        break missingId;
      }

      id = R.id.rel_privacy;
      RelativeLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      return new VideoPathBinding((RelativeLayout) rootView, externalLayout, externalRadio,
          externalText, guideButton, internalLayout, internalRadio, internalText, logoView,
          radioLayout, privacyLayout);
    }
    // Builds the message from the id left by the failed step, e.g. a name ending in
    // id/internalRadio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
