/*
 * Binds the design_ad_view layout, whose one required child is an included layout that
 * NativeMiniAdShimmerBinding binds in turn. bind finds the nativeLayout view and delegates to that
 * binding to resolve the ad frame and shimmer container inside it. It then wraps the nested
 * binding with the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;

public final class DesignAdViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NativeMiniAdShimmerBinding nativeLayout;

    private DesignAdViewBinding(@NonNull ConstraintLayout rootView,
                                @NonNull NativeMiniAdShimmerBinding nativeLayout) {
        this.rootView = rootView;
        this.nativeLayout = nativeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignAdViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a parent only supplies layout params. addView attaches
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.design_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignAdViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nativeLayout;
            // Looked up as a plain View because the included root is handed to the nested binding
            // rather than stored directly.
            View nativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeLayout == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException if adFrame or
            // shimmerContainerSetting is absent, so this method can fail on IDs it never checks
            // itself. The nested bind also casts nativeLayout to ConstraintLayout.
            NativeMiniAdShimmerBinding binding_nativeLayout = NativeMiniAdShimmerBinding.bind(nativeLayout);

            // The outer root must be a ConstraintLayout for this cast to succeed.
            return new DesignAdViewBinding((ConstraintLayout) rootView, binding_nativeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
