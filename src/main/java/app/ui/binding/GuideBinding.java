/*
 * Gives typed access to the views of the activity_guide_apex layout: a skip button, a bottom bar,
 * a next area, a ViewPager and a WormDotsIndicator. Inflating goes through bind, which checks for
 * the five children one at a time and stops at the first that is absent. It turns that id into a
 * resource name for the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * View Binding class for {@code activity_guide_apex.xml}. Bridges the XML layout to Java.
 */
public final class GuideBinding implements ViewBinding {
  /**
   * Typed RelativeLayout root; getRoot narrows the View return type of ViewBinding to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private GuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView skipButton,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout nextLayout,
      @NonNull ViewPager viewPager, @NonNull WormDotsIndicator dotsIndicator) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.bottomLayout = bottomLayout;
    this.nextLayout = nextLayout;
    this.viewPager = viewPager;
    this.dotsIndicator = dotsIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // adding the view; the next step adds the view when asked.
    View root = inflater.inflate(R.layout.activity_guide_apex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks to the code after it and skips the return, while
    // the normal path leaves through the return inside.
    missingId: {
      id = R.id.btnSkip;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layoutNext;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is the last lookup, so its id is reported only when the four before it were all
      // found.
      id = R.id.worm_dots_indicator;
      WormDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      return new GuideBinding((RelativeLayout) rootView, skipButton, bottomLayout, nextLayout,
          viewPager, dotsIndicator);
    }
    // Reached only by a break; id is the one set just before the failed lookup, e.g. R.id.pager
    // when the ViewPager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
