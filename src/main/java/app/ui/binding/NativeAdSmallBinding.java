/*
 * Binds the native_ad_small layout, whose root is a NativeAdView from the ads library. inflate
 * builds the tree, and bind resolves the icon, body, call-to-action, headline and media views by
 * ID. The resulting holder exposes these views alongside the NativeAdView root. All five must
 * exist, or bind throws naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvirio.background.video.recorder.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdSmallBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final TextView adCallToAction;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    /**
     * Parameters follow bind's lookup order, with adAppIcon first, unlike the field order where
     * adBody leads. The three TextView parameters can be swapped without a compile error.
     */
    private NativeAdSmallBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
                                 @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
                                 @NonNull MediaView adMedia) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.native_ad_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdSmallBinding bind(@NonNull View rootView) {
        int id;
        // IDs are checked in the order ad_app_icon, ad_body, ad_call_to_action, ad_headline,
        // ad_media. The first one not found is the one named in the exception.
        missingId: {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            // A nativead MediaView is expected here. A different MediaView class under ad_media
            // would make the generic lookup's result fail this assignment with ClassCastException.
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            // The root must be a NativeAdView, or the cast throws.
            return new NativeAdSmallBinding((NativeAdView) rootView, adAppIcon, adBody,
                    adCallToAction, adHeadline, adMedia);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
