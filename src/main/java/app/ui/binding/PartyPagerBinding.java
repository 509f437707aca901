package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout TextPartyBinding binds: its one view.
 */
public abstract class PartyPagerBinding extends ViewDataBinding {

    public final TextView labelView;

    protected PartyPagerBinding(Object bindingComponent, View root, TextView labelView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }
}
