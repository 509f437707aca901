package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class SurfaceViewBinding extends ViewDataBinding {
    public final View surfaceView;

    public SurfaceViewBinding(Object bindingComponent, View root, View surfaceView) {
        super(bindingComponent, root, 0);
        this.surfaceView = surfaceView;
    }
}
