/*
 * Holds typed references to the twelve views of a card layout, so callers reach them without
 * looking views up. A concrete subclass such as AvatarCardBindingImpl finds the inflated views and
 * passes them in. Each field is final and is set once in the constructor, in the same order as the
 * parameters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chat.streammet.videocall.design.component.background.DtBackgroundView;
import chat.streammet.videocall.design.component.image.RoundImageView;

public abstract class AvatarCardBinding extends ViewDataBinding {

    public static final int bindingRootIndex = 0;

    public final DtBackgroundView backgroundView;

    public final View overlayView;

    public final FrameLayout frameContainer;

    public final ImageView coverImage;

    public final RoundImageView avatarImage;

    public final ImageView badgeImage;

    public final ImageView photoImage;

    public final ImageView cornerImage;

    public final ImageView closeImage;

    public final TextView nameText;

    public final TextView descriptionText;

    public final View dividerView;

    /**
     * Callers pass views that are already located. None is checked for null, so a view that was
     * not found leaves its field null and fails only when it is used.
     */
    public AvatarCardBinding(final Object component,
                             final View rootView,
                             final DtBackgroundView backgroundView,
                             final View overlayView,
                             final FrameLayout frameContainer,
                             final ImageView coverImage,
                             final RoundImageView avatarImage,
                             final ImageView badgeImage,
                             final ImageView photoImage,
                             final ImageView cornerImage,
                             final ImageView closeImage,
                             final TextView nameText,
                             final TextView descriptionText,
                             final View dividerView) {
        // The third argument is the count of observable local fields. 0 means nothing in this
        // layout is watched for changes, so a subclass's onFieldChange never has a field to
        // handle.
        super(component, rootView, 0);
        this.backgroundView = backgroundView;
        this.overlayView = overlayView;
        this.frameContainer = frameContainer;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.photoImage = photoImage;
        this.cornerImage = cornerImage;
        this.closeImage = closeImage;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
    }
}
