package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the view the
 * including bindings read from it (its root).
 */
public abstract class LiveGuideIncludeFourBinding extends e8_2 {
    /** The layout's root, a TextView, under the name the bindings that include this one read it by. */
    public final TextView textView;

    public LiveGuideIncludeFourBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
        this.textView = (TextView) root;
    }
}
