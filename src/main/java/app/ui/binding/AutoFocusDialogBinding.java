/*
 * Binds the auto_focus_dialog layout to typed view references. inflate builds the view tree from
 * the layout and hands its root to bind. bind looks up each required child by ID and either
 * returns a holder with the radio group, the three radio buttons and the two text views, or
 * throws. Callers read the public final fields and use getRoot to show or attach the tree. A
 * binding keeps no state beyond the references fixed when it is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

public final class AutoFocusDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup autoRadioGroup;

    @NonNull
    public final RadioButton continueMode;

    @NonNull
    public final RadioButton infiniteMode;

    @NonNull
    public final RadioButton offMode;

    @NonNull
    public final TextView cancelAuto;

    @NonNull
    public final TextView txtDia;

    /**
     * Parameters come in the order bind finds the views, not in field declaration order. There are
     * two TextViews and three RadioButtons, so swapping two of the same type still compiles and
     * silently binds the wrong view.
     */
    private AutoFocusDialogBinding(@NonNull LinearLayout rootView,
                                   @NonNull RadioGroup autoRadioGroup, @NonNull TextView cancelAuto, @NonNull RadioButton continueMode,
                                   @NonNull RadioButton infiniteMode, @NonNull RadioButton offMode, @NonNull TextView txtDia) {
        this.rootView = rootView;
        this.autoRadioGroup = autoRadioGroup;
        this.cancelAuto = cancelAuto;
        this.continueMode = continueMode;
        this.infiniteMode = infiniteMode;
        this.offMode = offMode;
        this.txtDia = txtDia;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutoFocusDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoFocusDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. Attaching
        // is done by addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.auto_focus_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutoFocusDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id holding the first
        // absent view in lookup order. For example, if cancelAuto is absent the message names
        // cancelAuto even when later views are absent too.
        missingId: {
            id = R.id.autoRadioGroup;
            RadioGroup autoRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (autoRadioGroup == null) {
                break missingId;
            }

            id = R.id.cancelAuto;
            TextView cancelAuto = ViewBindings.findChildViewById(rootView, id);
            if (cancelAuto == null) {
                break missingId;
            }


            id = R.id.continueMode;
            RadioButton continueMode = ViewBindings.findChildViewById(rootView, id);
            if (continueMode == null) {
                break missingId;
            }

            id = R.id.infiniteMode;
            RadioButton infiniteMode = ViewBindings.findChildViewById(rootView, id);
            if (infiniteMode == null) {
                break missingId;
            }

            id = R.id.offMode;
            RadioButton offMode = ViewBindings.findChildViewById(rootView, id);
            if (offMode == null) {
                break missingId;
            }

            id = R.id.txt_dia;
            TextView txtDia = ViewBindings.findChildViewById(rootView, id);
            if (txtDia == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new AutoFocusDialogBinding((LinearLayout) rootView, autoRadioGroup,
                    cancelAuto, continueMode, infiniteMode, offMode, txtDia);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
