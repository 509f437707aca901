package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class SurfaceViewBinding extends e8_2 {
    public final View surfaceView;

    public SurfaceViewBinding(Object bindingComponent, View root, View surfaceView) {
        super(root, 0, bindingComponent);
        this.surfaceView = surfaceView;
    }
}
