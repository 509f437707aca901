package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds one label view and passes a local field count of 0.
 */
public abstract class LabelBaseBinding extends androidx.databinding.ViewDataBinding {

    public final TextView label;

    /** {@link #label} under the name the bindings that include this one read it by. */
    public final TextView nw;

    public LabelBaseBinding(Object bindingComponent, View view,
                            TextView label) {
        super(bindingComponent, view, 0);
        this.label = label;
        this.nw = this.label;
    }
}
