package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout FrameBinding145 binds: its one view.
 */
public abstract class UserAvatarBinding extends ViewDataBinding {

    public final FrameLayout nw;

    protected UserAvatarBinding(Object bindingComponent, View root, FrameLayout nw) {
        super(bindingComponent, root, 0);
        this.nw = nw;
    }
}
