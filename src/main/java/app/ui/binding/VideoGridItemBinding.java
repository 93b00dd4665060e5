/*
 * Gives typed access to the video_grid_view layout: an image, a play button, a RelativeLayout
 * select area and a selected mark on a RelativeLayout root. inflate builds the tree, adds it to a
 * parent if asked, and passes it to bind. bind finds the four children or throws, naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

/**
 * View Binding class for {@code video_grid_view.xml}. Bridges the XML layout to Java.
 */
public final class VideoGridItemBinding implements ViewBinding {
  /**
   * The same view passed to bind; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView picsImage;

  @NonNull
  public final ImageView playButton;

  /**
   * A RelativeLayout found under select_item rather than a single widget.
   */
  @NonNull
  public final RelativeLayout selectItem;

  @NonNull
  public final ImageView selectedMark;

  private VideoGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView picsImage,
      @NonNull ImageView playButton, @NonNull RelativeLayout selectItem,
      @NonNull ImageView selectedMark) {
    this.rootView = rootView;
    this.picsImage = picsImage;
    this.playButton = playButton;
    this.selectItem = selectItem;
    this.selectedMark = selectedMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root rather than parent, and
    // bind needs that root as its rootView.
    View root = inflater.inflate(R.layout.video_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order pics_image, playButton, select_item, selected_mark; with several
    // missing, only the first in that order is named in the exception.
    missingId: {
      id = R.id.pics_image;
      ImageView picsImage = ViewBindings.findChildViewById(rootView, id);
      if (picsImage == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.select_item;
      RelativeLayout selectItem = ViewBindings.findChildViewById(rootView, id);
      if (selectItem == null) {
        break missingId;
      }

      id = R.id.selected_mark;
      ImageView selectedMark = ViewBindings.findChildViewById(rootView, id);
      if (selectedMark == null) {
        break missingId;
      }

      return new VideoGridItemBinding((RelativeLayout) rootView, picsImage, playButton, selectItem,
          selectedMark);
    }
    // Only breaks reach here; id still holds the value set before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
