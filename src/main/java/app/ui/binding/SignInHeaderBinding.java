package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout ViewBinding391 binds: its one view.
 */
public abstract class SignInHeaderBinding extends ViewDataBinding {

    public final TextView rootLayout;

    protected SignInHeaderBinding(Object bindingComponent, View root, TextView rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
