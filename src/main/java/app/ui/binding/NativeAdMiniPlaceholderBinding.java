/*
 * Binds the nativead_mini_placeholder_index layout. inflate builds the tree, and bind resolves
 * five required children by ID and returns them with the ConstraintLayout root, or throws naming
 * the first absent ID. The fields give callers a media view, two text views, an icon image and the
 * ratingbar view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;
import com.google.android.gms.ads.formats.MediaView;

public final class NativeAdMiniPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This MediaView comes from the ads library's formats package. It is a different class from
     * the nativead MediaView held by NativeAdSmallBinding, even though both bindings look it up
     * under ad_media.
     */
    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final TextView ads;

    @NonNull
    public final TextView appDes;

    @NonNull
    public final ImageView appIcon;

    /**
     * Typed as a plain View, so any widget under the ratingbar ID satisfies the lookup. Callers
     * must cast it to use any rating-specific methods.
     */
    @NonNull
    public final View ratingbar;

    private NativeAdMiniPlaceholderBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull MediaView adMedia, @NonNull TextView ads, @NonNull TextView appDes,
                                           @NonNull ImageView appIcon, @NonNull View ratingbar) {
        this.rootView = rootView;
        this.adMedia = adMedia;
        this.ads = ads;
        this.appDes = appDes;
        this.appIcon = appIcon;
        this.ratingbar = ratingbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdMiniPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdMiniPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is left to addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.nativead_mini_placeholder_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdMiniPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ad_media, ads, app_des, app_icon, ratingbar. id keeps the one
        // being searched, so the first absent view in that order is the one reported.
        missingId: {
            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ads;
            TextView ads = ViewBindings.findChildViewById(rootView, id);
            if (ads == null) {
                break missingId;
            }

            id = R.id.app_des;
            TextView appDes = ViewBindings.findChildViewById(rootView, id);
            if (appDes == null) {
                break missingId;
            }

            id = R.id.app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.ratingbar;
            View ratingbar = ViewBindings.findChildViewById(rootView, id);
            if (ratingbar == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new NativeAdMiniPlaceholderBinding((ConstraintLayout) rootView, adMedia, ads,
                    appDes, appIcon, ratingbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
