/*
 * Binds the rateus_dialog layout. inflate builds the tree and passes its root to bind, which
 * resolves eight required views by ID: a footer layout, a noThanks image, a MaterialRatingBar,
 * three text views, a topImage container and a topText image. bind returns them with the
 * RelativeLayout root only when all eight are found. Otherwise it throws a NullPointerException
 * naming the first ID in lookup order that was absent.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RateUsDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final ImageView noThanks;

    @NonNull
    public final MaterialRatingBar rateStars;

    @NonNull
    public final TextView rateUsAllow;

    @NonNull
    public final TextView subText;

    @NonNull
    public final TextView titleText;

    /**
     * topImage is a RelativeLayout and topText is an ImageView, so code using them must rely on
     * these types rather than on the names.
     */
    @NonNull
    public final RelativeLayout topImage;

    @NonNull
    public final ImageView topText;

    /**
     * Parameter order matches both field order and bind's lookup order. The three TextView
     * parameters are adjacent, so a swap among them compiles.
     */
    private RateUsDialogBinding(@NonNull RelativeLayout rootView,
                                @NonNull LinearLayout footer, @NonNull ImageView noThanks,
                                @NonNull MaterialRatingBar rateStars, @NonNull TextView rateUsAllow,
                                @NonNull TextView subText, @NonNull TextView titleText, @NonNull RelativeLayout topImage,
                                @NonNull ImageView topText) {
        this.rootView = rootView;
        this.footer = footer;
        this.noThanks = noThanks;
        this.rateStars = rateStars;
        this.rateUsAllow = rateUsAllow;
        this.subText = subText;
        this.titleText = titleText;
        this.topImage = topImage;
        this.topText = topText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes layout params. addView attaches
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.rateus_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateUsDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run footer, noThanks, rateStars, rateUsAllow, subText, titleText, topImage,
        // topText. For example, with footer present and noThanks absent, the message names
        // noThanks and no later ID is checked.
        missingId: {
            id = R.id.footer;
            LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.noThanks;
            ImageView noThanks = ViewBindings.findChildViewById(rootView, id);
            if (noThanks == null) {
                break missingId;
            }

            id = R.id.rateStars;
            // The view under rateStars must be a MaterialRatingBar; another widget type fails this
            // assignment with ClassCastException.
            MaterialRatingBar rateStars = ViewBindings.findChildViewById(rootView, id);
            if (rateStars == null) {
                break missingId;
            }

            id = R.id.rateUsAllow;
            TextView rateUsAllow = ViewBindings.findChildViewById(rootView, id);
            if (rateUsAllow == null) {
                break missingId;
            }

            id = R.id.subText;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.topImage;
            RelativeLayout topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.topText;
            ImageView topText = ViewBindings.findChildViewById(rootView, id);
            if (topText == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw ClassCastException.
            return new RateUsDialogBinding((RelativeLayout) rootView, footer, noThanks, rateStars,
                    rateUsAllow, subText, titleText, topImage, topText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
