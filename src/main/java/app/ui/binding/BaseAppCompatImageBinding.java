/*
 * Abstract binding base that holds one AppCompatImageView and registers zero observable local
 * fields with ViewDataBinding, leaving the rebind logic to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAppCompatImageBinding extends ViewDataBinding {

    public final AppCompatImageView ivIcon;


    public BaseAppCompatImageBinding(Object _bindingComponent, View _root, AppCompatImageView ivIcon) {
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
    }
}
