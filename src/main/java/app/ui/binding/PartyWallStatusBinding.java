package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout PartyWallTextBinding binds: its one view.
 */
public abstract class PartyWallStatusBinding extends ViewDataBinding {

    public final TextView boundView;

    protected PartyWallStatusBinding(Object bindingComponent, View root, TextView boundView) {
        super(bindingComponent, root, 0);
        this.boundView = boundView;
    }
}
