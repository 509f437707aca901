package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout PartyWallImage2Binding binds: its one view.
 */
public abstract class PartyWallTagBinding extends e8_2 {

    public final ImageView boundView;

    protected PartyWallTagBinding(Object bindingComponent, View root, ImageView boundView) {
        super(root, 0, bindingComponent);
        this.boundView = boundView;
    }
}
