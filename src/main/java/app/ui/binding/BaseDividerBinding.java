/*
 * Abstract binding base that holds one plain View and declares zero observable local fields, while
 * concrete subclasses implement rebinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDividerBinding extends ViewDataBinding {

    public final View divider;


    public BaseDividerBinding(Object _bindingComponent, View _root, View divider) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
    }
}
