package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the included layout RecyclerMyBagBinding binds: its one view.
 */
public abstract class BagTipBinding extends e8_2 {

    public final RecyclerView mboundView0;

    protected BagTipBinding(Object bindingComponent, View root, RecyclerView mboundView0) {
        super(root, 0, bindingComponent);
        this.mboundView0 = mboundView0;
    }
}
