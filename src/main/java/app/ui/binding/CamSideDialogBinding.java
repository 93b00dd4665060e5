/*
 * Binds the cam_side_dialog layout. inflate produces the view tree and forwards its root to bind,
 * which resolves the back and front radio buttons, the myRadioGroup group, the cancelCam text view
 * and the txt_dia text view by ID. bind returns a holder only when all five are found; otherwise
 * it throws naming the first absent ID. Callers then read the public fields and pass getRoot to
 * whatever container shows the tree.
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

public final class CamSideDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton backRadio;

    @NonNull
    public final TextView cancelCam;

    @NonNull
    public final RadioButton frontRadio;

    @NonNull
    public final RadioGroup myRadioGroup;

    @NonNull
    public final TextView txtDia;

    /**
     * Parameter order follows bind's lookup order, not field order. backRadio and frontRadio share
     * a type, so swapping them still compiles.
     */
    private CamSideDialogBinding(@NonNull LinearLayout rootView,
                                 @NonNull RadioButton backRadio, @NonNull TextView cancelCam, @NonNull RadioButton frontRadio,
                                 @NonNull RadioGroup myRadioGroup, @NonNull TextView txtDia) {
        this.rootView = rootView;
        this.backRadio = backRadio;
        this.cancelCam = cancelCam;
        this.frontRadio = frontRadio;
        this.myRadioGroup = myRadioGroup;
        this.txtDia = txtDia;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CamSideDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CamSideDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the parent's layout params without attaching.
        // addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.cam_side_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CamSideDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so after a break it names the first absent view in the
        // order backRadio, cancelCam, frontRadio, myRadioGroup, txt_dia.
        missingId: {
            id = R.id.backRadio;
            RadioButton backRadio = ViewBindings.findChildViewById(rootView, id);
            if (backRadio == null) {
                break missingId;
            }

            id = R.id.cancelCam;
            TextView cancelCam = ViewBindings.findChildViewById(rootView, id);
            if (cancelCam == null) {
                break missingId;
            }

            id = R.id.frontRadio;
            RadioButton frontRadio = ViewBindings.findChildViewById(rootView, id);
            if (frontRadio == null) {
                break missingId;
            }

            id = R.id.myRadioGroup;
            RadioGroup myRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (myRadioGroup == null) {
                break missingId;
            }

            // txt_dia is the same resource ID that AutoFocusDialogBinding looks up, so both
            // layouts must define a view under that ID.
            id = R.id.txt_dia;
            TextView txtDia = ViewBindings.findChildViewById(rootView, id);
            if (txtDia == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new CamSideDialogBinding((LinearLayout) rootView, backRadio, cancelCam,
                    frontRadio, myRadioGroup, txtDia);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
