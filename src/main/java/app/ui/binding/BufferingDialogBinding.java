/*
 * Binds the buffering_dialog layout, whose single required child is the txtDialog text view.
 * inflate builds the tree and calls bind, which returns a holder of the LinearLayout root and that
 * view, or throws when the view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

public final class BufferingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtDialog;

    private BufferingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDialog) {
        this.rootView = rootView;
        this.txtDialog = txtDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BufferingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BufferingDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. Attaching happens only through addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.buffering_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BufferingDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, a failure here always reports txtDialog in the exception
            // message.
            id = R.id.txtDialog;
            TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
            if (txtDialog == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new BufferingDialogBinding((LinearLayout) rootView, txtDialog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
