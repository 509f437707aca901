package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of RecyclerItemBinding: the views its layout maps.
 */
public abstract class ProfileListBinding extends e8_2 {

    public final RecyclerView rootView;

    protected ProfileListBinding(Object bindingComponent, View root, RecyclerView rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
    }
}
