package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds one label view and passes a local field count of 0.
 */
public abstract class LabelBaseBinding extends androidx.databinding.e8_2 {

    public final TextView label;

    /** {@link #label} under the name the bindings that include this one read it by. */
    public final TextView nw;

    public LabelBaseBinding(Object bindingComponent, View view,
                            TextView label) {
        super(view, 0, bindingComponent);
        this.label = label;
        this.nw = this.label;
    }
}
