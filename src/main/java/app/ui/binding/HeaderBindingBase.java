/*
 * Abstract binding holding a nested image-card binding, a content LinearLayout and a nested text
 * binding; it declares two observable local fields to ViewDataBinding but binds nothing itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBindingBase extends ViewDataBinding {

    public final ImageCardBindingBase headerBinding;
    public final LinearLayout contentLayout;

    public final TextHolderBinding toolbarView;

    public HeaderBindingBase(Object component, View root, ImageCardBindingBase headerBinding, LinearLayout contentLayout, TextHolderBinding toolbarView) {
        super(component, root, 2);
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.toolbarView = toolbarView;
    }
}
