package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the included layout TabStripBinding binds: its one view.
 */
public abstract class MainFooterBinding extends ViewDataBinding {

    public final TabLayout nw;

    protected MainFooterBinding(Object bindingComponent, View root, TabLayout nw) {
        super(bindingComponent, root, 0);
        this.nw = nw;
    }
}
