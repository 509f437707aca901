package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout TextBinding147 binds: its one view.
 */
public abstract class UserProfileBinding extends e8_2 {

    public final TextView nw;

    protected UserProfileBinding(Object bindingComponent, View root, TextView nw) {
        super(root, 0, bindingComponent);
        this.nw = nw;
    }
}
