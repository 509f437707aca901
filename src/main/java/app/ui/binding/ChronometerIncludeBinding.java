package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class ChronometerIncludeBinding extends e8_2 {
    public final Chronometer chronometer;

    public ChronometerIncludeBinding(Object bindingComponent, View root, Chronometer chronometer) {
        super(root, 0, bindingComponent);
        this.chronometer = chronometer;
    }
}
