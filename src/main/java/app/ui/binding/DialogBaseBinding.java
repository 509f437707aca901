/*
 * Abstract data-binding base for a dialog layout that stores a root ConstraintLayout, an icon, a
 * title view and four child bindings, all handed in by a subclass constructor. It copies views out
 * of two of those children into its own fields. The static bind methods inflate nothing and attach
 * a binding to a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    // --- Constants ---
    public static final int NO_FLAGS = 0;

    // --- Child binding objects ---
    @NonNull
    public final DialogHeaderBinding2 headerBinding;
    @NonNull
    public final SubtitleBinding bodyBinding;
    @NonNull
    public final TitleBinding footerBinding;
    @NonNull
    public final LabelBinding3 actionBinding;

    // --- View fields ---
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    public final TextView priceView;
    public final TextView subtitleView;

    public DialogBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView iconView, @NonNull DialogHeaderBinding2 binding,
            @NonNull TextView titleView, @NonNull SubtitleBinding binding2,
            @NonNull TitleBinding binding3, @NonNull LabelBinding3 binding4) {
        // The 4 is the count of observable local fields ViewDataBinding reserves, so local field
        // ids 0 to 3 are available.
        super(bindingComponent, root, 4);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.headerBinding = binding;
        this.titleView = titleView;
        this.bodyBinding = binding2;
        this.footerBinding = binding3;
        this.actionBinding = binding4;
        ImageView headerIcon = binding.headerIcon;
        // priceView and subtitleView are shortcuts into the child bindings, so they hold the same
        // TextView objects as binding2.subtitle and binding3.title.
        this.priceView = binding2.subtitle;
        this.subtitleView = binding3.title;
        TextView actionLabel = binding4.label;
    }

    public static DialogBaseBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogBaseBinding bind(android.view.View view, Object component) {
        return (DialogBaseBinding) androidx.databinding.ViewDataBinding.bind(component, view, chat.beltevik.videocall.R.layout.dialog_golden_egg_keep);
    }
}
