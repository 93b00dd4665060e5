/*
 * Binds the bottomsheetlayout resource. inflate creates the view tree and passes its root to bind,
 * which finds the install button and the exit image by ID and wraps them with the RelativeLayout
 * root. If either view is absent, binding stops with a NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnInstall;

    @NonNull
    public final ImageView permissionExit;

    private BottomSheetLayoutBinding(@NonNull RelativeLayout rootView,
                                     @NonNull AppCompatButton btnInstall, @NonNull ImageView permissionExit) {
        this.rootView = rootView;
        this.btnInstall = btnInstall;
        this.permissionExit = permissionExit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout params are applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; a given parent only shapes the layout params. Passing
        // attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.bottomsheetlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
        int id;
        // btnInstall is checked before permission_exit, so when both are absent the error names
        // btnInstall.
        missingId: {
            id = R.id.btnInstall;
            AppCompatButton btnInstall = ViewBindings.findChildViewById(rootView, id);
            if (btnInstall == null) {
                break missingId;
            }

            id = R.id.permission_exit;
            ImageView permissionExit = ViewBindings.findChildViewById(rootView, id);
            if (permissionExit == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new BottomSheetLayoutBinding((RelativeLayout) rootView, btnInstall, permissionExit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
