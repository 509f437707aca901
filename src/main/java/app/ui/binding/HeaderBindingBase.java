/*
 * Abstract binding base holding an included image-card binding, a LinearLayout and an included
 * TextHolderBinding, and passing the root, the number 2 and the component to the base constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.e8_2;

public abstract class HeaderBindingBase extends e8_2 {

    public final ImageCardBindingBase headerBinding;
    public final LinearLayout contentLayout;

    public final TextHolderBinding toolbarView;

    public HeaderBindingBase(Object component, View root, ImageCardBindingBase headerBinding, LinearLayout contentLayout, TextHolderBinding toolbarView) {
        super(root, 2, component);
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.toolbarView = toolbarView;
    }
}
