/*
 * Abstract binding base holding one plain View, set once in the constructor, with no observed
 * local fields.
 */
package app.ui.binding;

import android.view.View;

public abstract class ViewBaseBinding5 extends androidx.databinding.ViewDataBinding {

    public final View view;

    public ViewBaseBinding5(Object bindingComponent, View root,
                                          View view) {
        super(bindingComponent, root, 0);
        this.view = view;
    }
}
