package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout ViewBinding390 binds: its one view.
 */
public abstract class SignInPanelBinding extends e8_2 {

    public final ImageView rootLayout;

    protected SignInPanelBinding(Object bindingComponent, View root, ImageView rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
