package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout PartyWallImage2Binding binds: its one view.
 */
public abstract class PartyWallTagBinding extends ViewDataBinding {

    public final ImageView boundView;

    protected PartyWallTagBinding(Object bindingComponent, View root, ImageView boundView) {
        super(bindingComponent, root, 0);
        this.boundView = boundView;
    }
}
