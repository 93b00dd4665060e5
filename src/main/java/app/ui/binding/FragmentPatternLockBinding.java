/*
 * Gives a screen typed, ready-found references to every widget in one inflated layout, so callers
 * never look views up by id themselves. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id, casts the root to CustomScrollViewApex and
 * returns a binding with every field filled. If any child is absent, bind throws rather than
 * return a partial object. Each field is assigned once in the private constructor, so a binding
 * keeps the same widget references for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.andrognito.patternlockview.PatternLockView;
import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.utils.CustomScrollViewApex;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPatternLockBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind passes the same root object here and to
   * contentView, so both refer to one view.
   */
  @NonNull
  private final CustomScrollViewApex rootView;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final TextInputEditText etAnswer;

  @NonNull
  public final TextInputLayout etAnswerLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutPattern;

  @NonNull
  public final LinearLayout layoutSecurityQuestion;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final PatternLockView patternLockViewConfirm;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, because findChildViewById
   * searches only the root's descendants and never matches the root.
   */
  @NonNull
  public final CustomScrollViewApex contentView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView txtPatternTitle;

  @NonNull
  public final TextView txtSetPattern;

  /**
   * Private so instances come only from bind, which has already checked every view for null; the
   * constructor itself checks nothing.
   */
  private FragmentPatternLockBinding(@NonNull CustomScrollViewApex rootView,
      @NonNull AppCompatButton btnClear, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatButton btnFinish, @NonNull TextInputEditText etAnswer,
      @NonNull TextInputLayout etAnswerLayout, @NonNull ImageView img,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout layoutPattern,
      @NonNull LinearLayout layoutSecurityQuestion, @NonNull PatternLockView patternLockView,
      @NonNull PatternLockView patternLockViewConfirm, @NonNull CustomScrollViewApex contentView,
      @NonNull Spinner spinner, @NonNull TextView txtPatternTitle,
      @NonNull TextView txtSetPattern) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.btnFinish = btnFinish;
    this.etAnswer = etAnswer;
    this.etAnswerLayout = etAnswerLayout;
    this.img = img;
    this.layoutButtons = layoutButtons;
    this.layoutPattern = layoutPattern;
    this.layoutSecurityQuestion = layoutSecurityQuestion;
    this.patternLockView = patternLockView;
    this.patternLockViewConfirm = patternLockViewConfirm;
    this.contentView = contentView;
    this.spinner = spinner;
    this.txtPatternTitle = txtPatternTitle;
    this.txtSetPattern = txtSetPattern;
  }

  @Override
  @NonNull
  public CustomScrollViewApex getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout params from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent only supplies layout params for the root. Attaching,
    // when asked for, is done by the addView below, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_pattern_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a lookup fails and bind throws, the root stays
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPatternLockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the code after the block with id still set to that
    // view's id, and only passing every check reaches the return. Because lookups run in this
    // order, the first missing one checked is the one reported when several are absent.
    missingId: {
      id = R.id.btnClear;
      // findChildViewById returns null when no descendant has the id. The typed assignment also
      // casts the found view, so a view of another class fails with ClassCastException instead of
      // the missing-view error.
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      TextInputEditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.etAnswerLayout;
      TextInputLayout etAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (etAnswerLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutPattern;
      LinearLayout layoutPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutPattern == null) {
        break missingId;
      }

      id = R.id.layoutSecurityQuestion;
      LinearLayout layoutSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.pattern_lock_view;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      // The confirm grid has its own id, distinct from pattern_lock_view, so the two
      // PatternLockView fields resolve to different widgets within this one root.
      id = R.id.pattern_lock_view_confirm;
      PatternLockView patternLockViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (patternLockViewConfirm == null) {
        break missingId;
      }

      // This cast runs before the spinner lookup, so a root of any other type fails here with
      // ClassCastException before the remaining views are checked.
      CustomScrollViewApex contentView = (CustomScrollViewApex) rootView;

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.txt_pattern_title;
      TextView txtPatternTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPatternTitle == null) {
        break missingId;
      }

      id = R.id.txtSetPattern;
      TextView txtSetPattern = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPattern == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; this object and contentView are the
      // same instance.
      return new FragmentPatternLockBinding((CustomScrollViewApex) rootView, btnClear, btnConfirm,
          btnFinish, etAnswer, etAnswerLayout, img, layoutButtons, layoutPattern,
          layoutSecurityQuestion, patternLockView, patternLockViewConfirm, contentView, spinner,
          txtPatternTitle, txtSetPattern);
    }
    // Reached only through a break. getResourceName turns the numeric id of the failed lookup into
    // its full package:type/entry name, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
