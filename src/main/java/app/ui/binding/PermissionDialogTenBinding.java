/*
 * Binds the permission_dialog_ten layout. inflate builds the tree and forwards its root to bind,
 * which resolves a done text view, two images and a LinearLayout by ID. bind returns them with the
 * RelativeLayout root, or throws naming the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

public final class PermissionDialogTenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView donePermission;

    @NonNull
    public final ImageView logoId;

    @NonNull
    public final LinearLayout permGuideLin;

    @NonNull
    public final ImageView permCross;

    /**
     * Parameters run donePermission, logoId, permCross, permGuideLin, following the lookup order,
     * while the fields declare permGuideLin before permCross. logoId and permCross are both
     * ImageView, so mixing them up compiles.
     */
    private PermissionDialogTenBinding(@NonNull RelativeLayout rootView,
                                       @NonNull TextView donePermission, @NonNull ImageView logoId,
                                       @NonNull ImageView permCross, @NonNull LinearLayout permGuideLin) {
        this.rootView = rootView;
        this.donePermission = donePermission;
        this.logoId = logoId;
        this.permCross = permCross;
        this.permGuideLin = permGuideLin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionDialogTenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionDialogTenBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView attaches when requested and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.permission_dialog_ten, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionDialogTenBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so a break reports the first absent view in the order
        // donePermission, logoID, permCross, permGuideLin.
        missingId: {
            id = R.id.donePermission;
            TextView donePermission = ViewBindings.findChildViewById(rootView, id);
            if (donePermission == null) {
                break missingId;
            }

            // The resource ID is spelled logoID while the field is logoId. This line follows the
            // layout's ID, so renaming the ID in the layout changes R.id.logoID here.
            id = R.id.logoID;
            ImageView logoId = ViewBindings.findChildViewById(rootView, id);
            if (logoId == null) {
                break missingId;
            }

            id = R.id.permCross;
            ImageView permCross = ViewBindings.findChildViewById(rootView, id);
            if (permCross == null) {
                break missingId;
            }

            id = R.id.permGuideLin;
            LinearLayout permGuideLin = ViewBindings.findChildViewById(rootView, id);
            if (permGuideLin == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new PermissionDialogTenBinding((RelativeLayout) rootView, donePermission,
                    logoId, permCross, permGuideLin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
