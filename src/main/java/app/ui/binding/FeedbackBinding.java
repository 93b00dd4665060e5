/*
 * Gives typed access to the views of the dialog_feedback layout. Both inflate overloads create the
 * layout and pass its root to bind. bind finds five required child views in a fixed order and
 * builds the object only when all of them exist; otherwise it throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

/**
 * View Binding class for {@code dialog_feedback.xml}. Bridges the XML layout to Java.
 */
public final class FeedbackBinding implements ViewBinding {
  /**
   * Root of the layout: bind stores the very view it was given, cast to RelativeLayout, and
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout privacyLayout;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already checked for
   * null.
   */
  private FeedbackBinding(@NonNull RelativeLayout rootView, @NonNull TextView sendButton,
      @NonNull ImageView dismissButton, @NonNull EditText messageInput,
      @NonNull TextView headerText, @NonNull RelativeLayout privacyLayout) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.dismissButton = dismissButton;
    this.messageInput = messageInput;
    this.headerText = headerText;
    this.privacyLayout = privacyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // call returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup, so after a break this holds the id of the
    // first view not found; if several are missing, only the earliest in this order is named.
    int id;
    missingId: {
      id = R.id.btnSend;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.rel_privacy;
      RelativeLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      return new FeedbackBinding((RelativeLayout) rootView, sendButton, dismissButton, messageInput,
          headerText, privacyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
