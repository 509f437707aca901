package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout ViewBinding390 binds: its one view.
 */
public abstract class SignInPanelBinding extends ViewDataBinding {

    public final ImageView rootLayout;

    protected SignInPanelBinding(Object bindingComponent, View root, ImageView rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
