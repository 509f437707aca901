package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout TextBinding147 binds: its one view.
 */
public abstract class UserProfileBinding extends ViewDataBinding {

    public final TextView nw;

    protected UserProfileBinding(Object bindingComponent, View root, TextView nw) {
        super(bindingComponent, root, 0);
        this.nw = nw;
    }
}
