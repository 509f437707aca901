package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the included layout RecyclerMyBagBinding binds: its one view.
 */
public abstract class BagTipBinding extends ViewDataBinding {

    public final RecyclerView mboundView0;

    protected BagTipBinding(Object bindingComponent, View root, RecyclerView mboundView0) {
        super(bindingComponent, root, 0);
        this.mboundView0 = mboundView0;
    }
}
