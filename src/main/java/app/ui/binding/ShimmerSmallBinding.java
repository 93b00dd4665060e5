/*
 * Gives typed access to the shimmer_layout_small layout, whose root is a ShimmerFrameLayout
 * holding an app icon, two body texts, a call-to-action text, a headline and a MediaView. bind
 * resolves the six children in order and stops at the first absent one, throwing with its resource
 * name. When all six exist, bind also hands the root back as shimmerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

/**
 * View Binding class for {@code shimmer_layout_small.xml}. Bridges the XML layout to Java.
 */
public final class ShimmerSmallBinding implements ViewBinding {
  /**
   * bind casts the given root to ShimmerFrameLayout, so any other root type fails there.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView bodyText;

  /**
   * Bound to ad_body2, separate from bodyText, which comes from ad_body.
   */
  @NonNull
  public final TextView bodyText2;

  @NonNull
  public final TextView callToActionText;

  @NonNull
  public final TextView headlineText;

  /**
   * This is the MediaView from the Google Mobile Ads native ad package, found under ad_media.
   */
  @NonNull
  public final MediaView mediaView;

  /**
   * Not a child view: bind sets it to the root, so shimmerView and getRoot() are the same object
   * in every instance.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private ShimmerSmallBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView bodyText, @NonNull TextView bodyText2, @NonNull TextView callToActionText,
      @NonNull TextView headlineText, @NonNull MediaView mediaView,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.bodyText = bodyText;
    this.bodyText2 = bodyText2;
    this.callToActionText = callToActionText;
    this.headlineText = headlineText;
    this.mediaView = mediaView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a parent, when given, only shapes the layout params, and the next step
    // adds the root when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSmallBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path after the block can name whichever of the
    // six was not found first.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.ad_body2;
      TextView bodyText2 = ViewBindings.findChildViewById(rootView, id);
      if (bodyText2 == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView callToActionText = ViewBindings.findChildViewById(rootView, id);
      if (callToActionText == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The root itself is also exposed as the shimmer view.
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

      // Both casts act on one object, so rootView and shimmerView are the same view, and both fail
      // together if the root is not a ShimmerFrameLayout.
      return new ShimmerSmallBinding((ShimmerFrameLayout) rootView, appIcon, bodyText, bodyText2,
          callToActionText, headlineText, mediaView, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
