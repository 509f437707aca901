package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the included layout TabStripBinding binds: its one view.
 */
public abstract class MainFooterBinding extends e8_2 {

    public final TabLayout nw;

    protected MainFooterBinding(Object bindingComponent, View root, TabLayout nw) {
        super(root, 0, bindingComponent);
        this.nw = nw;
    }
}
