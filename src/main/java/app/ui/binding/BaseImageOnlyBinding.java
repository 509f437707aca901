/*
 * Abstract binding base that keeps one ImageView as ivIcon and declares zero observable local
 * fields for ViewDataBinding, with subclasses supplying the rebind methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageOnlyBinding extends ViewDataBinding {

    public final ImageView ivIcon;


    public BaseImageOnlyBinding(Object _bindingComponent, View _root, ImageView ivIcon) {
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
    }
}
