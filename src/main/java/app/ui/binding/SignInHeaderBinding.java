package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout ViewBinding391 binds: its one view.
 */
public abstract class SignInHeaderBinding extends e8_2 {

    public final TextView rootLayout;

    protected SignInHeaderBinding(Object bindingComponent, View root, TextView rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
