/*
 * Passes the root view to ViewBaseBinding4 and also keeps it in its own rootView field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewBaseBinding4 {

    public ViewBaseBinding(Object bindingComponent, View root
        , View rootView) {
        super(bindingComponent, root, rootView);
        this.rootView = rootView;
    }

    public final View rootView;

}
