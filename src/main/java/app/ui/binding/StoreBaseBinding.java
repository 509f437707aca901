/*
 * Abstract data-binding base that stores two included bindings and a title view, and takes
 * iconView from the content binding so that both name the same ImageView object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StoreBaseBinding extends ViewDataBinding {

    // --- Constants ---
    public static final int NO_FLAGS = 0;

    // --- Child binding objects ---
    @NonNull
    public final StoreOnlineCardBinding contentBinding;
    @NonNull
    public final StoreFooterBinding footerBinding;

    // --- View fields ---
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    public StoreBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
            @NonNull StoreOnlineCardBinding binding,
            @NonNull TextView titleView, @NonNull StoreFooterBinding footerBinding) {
        // 2 reserves two observable local fields, matching the ids 0 and 1 that
        // StoreOnlineDialogBinding handles.
        super(bindingComponent, root, 2);
        this.contentBinding = binding;
        this.titleView = titleView;
        this.footerBinding = footerBinding;
        this.iconView = binding.iconView;
        TextView footerLabel = footerBinding.labelView;
    }
}
