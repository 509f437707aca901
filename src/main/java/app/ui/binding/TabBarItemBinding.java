package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (none).
 */
public abstract class TabBarItemBinding extends e8_2 {
    public TabBarItemBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }

    /**
     * The item the VelvoTo tab binding hands this include (a velvoto.VelvoToFragment, not yet in the build, hence Object); the
     * layout's one binding (binding.TabVelvoToBaseBinding) binds no variables, so it changes nothing.
     */
    public void setItem(Object item) {
    }
}
