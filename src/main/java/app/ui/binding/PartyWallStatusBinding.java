package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout PartyWallTextBinding binds: its one view.
 */
public abstract class PartyWallStatusBinding extends e8_2 {

    public final TextView boundView;

    protected PartyWallStatusBinding(Object bindingComponent, View root, TextView boundView) {
        super(root, 0, bindingComponent);
        this.boundView = boundView;
    }
}
