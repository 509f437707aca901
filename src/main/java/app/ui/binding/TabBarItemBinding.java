package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it: its text, as the fake-match header's subtitle binding
 * (VelvoToSubtitleBinding) the fake-match page reads it by.
 */
public abstract class TabBarItemBinding extends VelvoToSubtitleBinding {
    public TabBarItemBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
    }

    /**
     * The item the VelvoTo tab binding hands this include (a velvoto.VelvoToFragment, not yet in the build, hence Object); the
     * layout's one binding (binding.TabVelvoToBaseBinding) binds no variables, so it changes nothing.
     */
    public void setItem(Object item) {
    }
}
