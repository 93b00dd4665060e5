/*
 * Gives typed access to the activity_languages_apex layout, whose root is a ConstraintLayout
 * holding a back button, a title bar with its text, and a RecyclerView. inflate builds the view
 * tree and bind resolves the four children. bind fails fast with the name of the first id that has
 * no match.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

/**
 * View Binding class for {@code activity_languages_apex.xml}. Bridges the XML layout to Java.
 */
public final class LanguagesBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so passing any other view type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleText;

  private LanguagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull RelativeLayout titleLayout, @NonNull RecyclerView recycleView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleLayout = titleLayout;
    this.recycleView = recycleView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with a non-null parent it only borrows that parent's
    // layout params.
    View root = inflater.inflate(R.layout.activity_languages_apex, parent, false);
    // If this is true, parent must not be null; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagesBinding bind(@NonNull View rootView) {
    // Set before every lookup so that a break carries the failing id to the error path; the order
    // btnBack, layoutTitle, recycleView, title decides which id is named when several are missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LanguagesBinding((ConstraintLayout) rootView, backButton, titleLayout,
          recycleView, titleText);
    }
    // The message reads Missing required view with ID: followed by a name such as
    // package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
