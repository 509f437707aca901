package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.e8_2;

/**
 * Base of the included layout FrameBinding145 binds: its one view.
 */
public abstract class UserAvatarBinding extends e8_2 {

    public final FrameLayout nw;

    protected UserAvatarBinding(Object bindingComponent, View root, FrameLayout nw) {
        super(root, 0, bindingComponent);
        this.nw = nw;
    }
}
