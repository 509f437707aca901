/*
 * Abstract data-binding base that stores one included GradeDialogBinding2 and an icon view. It
 * then copies twelve views out of that included binding, some from bindings nested inside it, into
 * its own fields so they can be reached in one step.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    // --- Constants ---
    public static final int NO_FLAGS = 0;

    // --- Child binding objects ---
    @NonNull
    public final GradeDialogBinding2 contentBinding;

    // --- View fields ---
    @NonNull
    public final ImageView iconView;
    public final ImageView avatarView;
    public final ImageView badgeView;
    public final ImageView thumbView;
    public final ImageView coverView;
    public final ImageView bannerView;
    public final ImageView logoView;
    public final TextView nameView;
    public final TextView levelView;
    public final TextView scoreView;
    public final TextView rankView;
    public final TextView timeView;
    public final View dividerView;

    public ProfileBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
            @NonNull GradeDialogBinding2 binding,
            @NonNull ImageView iconView) {
        // 1 is the number of observable local fields ViewDataBinding reserves for this binding.
        super(bindingComponent, root, 1);
        this.contentBinding = binding;
        this.iconView = iconView;
        // Views of the included layout, exposed for direct access
        this.avatarView = binding.ratingTwo.avatarView;
        this.badgeView = binding.starOne;
        this.thumbView = binding.ratingFour.thumbView;
        this.coverView = binding.starThree;
        this.bannerView = binding.starFour;
        this.logoView = binding.ratingFive.logoView;
        this.nameView = binding.ratingOne.nameView;
        this.levelView = binding.ratingThree.levelView;
        this.scoreView = binding.submitText;
        this.rankView = binding.thanksText;
        this.timeView = binding.ratingBar.timeView;
        this.dividerView = binding.viewBg;
    }
}
