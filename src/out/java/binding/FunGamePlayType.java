/*
 * Holds an item layout's views for a binding subclass. The constructor stores the include, icon
 * and title, then reads valueTv and badgeImageView from two levels down inside the include, so
 * each level must be non-null.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FunGamePlayType extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    // views
    public final ImageView badgeImageView;
    public final ImageView iconImageView;
    public final TextView titleTv;
    public final ItemWrapperBinding headerBinding;
    public final TextView valueTv;

    static {
        DEFAULT_VALUE = 0;
    }

    public FunGamePlayType(Object bindingComponent, View root, ItemWrapperBinding headerBinding, ImageView iconImageView, TextView titleTv) {
        // One local observable field is declared to ViewDataBinding.
        super(bindingComponent, root, 1);
        this.headerBinding = headerBinding;
        this.iconImageView = iconImageView;
        this.titleTv = titleTv;
        this.valueTv = this.headerBinding.fragmentBinding.toolbarBinding.textView;
        this.badgeImageView = this.headerBinding.fragmentBinding.backgroundView;
    }

}
