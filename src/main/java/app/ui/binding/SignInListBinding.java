package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout ViewBinding389 binds: its one view.
 */
public abstract class SignInListBinding extends ViewDataBinding {

    public final ImageView rootLayout;

    protected SignInListBinding(Object bindingComponent, View root, ImageView rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
