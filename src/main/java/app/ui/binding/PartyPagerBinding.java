package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout TextPartyBinding binds: its one view.
 */
public abstract class PartyPagerBinding extends e8_2 {

    public final TextView labelView;

    protected PartyPagerBinding(Object bindingComponent, View root, TextView labelView) {
        super(root, 0, bindingComponent);
        this.labelView = labelView;
    }
}
