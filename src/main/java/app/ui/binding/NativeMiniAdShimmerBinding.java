/*
 * Binds the native_mini_ad_shimmer layout. inflate builds the tree, and bind resolves a
 * FrameLayout and a ShimmerFrameLayout under the ConstraintLayout root. DesignAdViewBinding also
 * calls bind on an included copy of this layout. The same ID checks and root cast therefore apply
 * in both places.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeMiniAdShimmerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final ShimmerFrameLayout shimmerContainerSetting;

    private NativeMiniAdShimmerBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull FrameLayout adFrame, @NonNull ShimmerFrameLayout shimmerContainerSetting) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.shimmerContainerSetting = shimmerContainerSetting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeMiniAdShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeMiniAdShimmerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. addView attaches
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.native_mini_ad_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeMiniAdShimmerBinding bind(@NonNull View rootView) {
        int id;
        // adFrame is checked before shimmerContainerSetting, so when both are absent the message
        // names adFrame.
        missingId: {
            id = R.id.adFrame;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.shimmerContainerSetting;
            ShimmerFrameLayout shimmerContainerSetting = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContainerSetting == null) {
                break missingId;
            }

            // The root cast means every use of this layout, direct or included, must keep a
            // ConstraintLayout root. Otherwise both this bind and DesignAdViewBinding fail with
            // ClassCastException.
            return new NativeMiniAdShimmerBinding((ConstraintLayout) rootView, adFrame,
                    shimmerContainerSetting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
