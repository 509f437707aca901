package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class ChronometerIncludeBinding extends ViewDataBinding {
    public final Chronometer chronometer;

    public ChronometerIncludeBinding(Object bindingComponent, View root, Chronometer chronometer) {
        super(bindingComponent, root, 0);
        this.chronometer = chronometer;
    }
}
