package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class PrivateWallBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;

    public PrivateWallBinding(Object bindingComponent, View root, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
    }
}
