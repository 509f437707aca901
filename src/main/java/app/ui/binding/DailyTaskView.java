package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class DailyTaskView extends e8_2 {
    public final ImageView shadowView;

    public DailyTaskView(Object bindingComponent, View root, ImageView shadowView) {
        super(root, 0, bindingComponent);
        this.shadowView = shadowView;
    }
}
