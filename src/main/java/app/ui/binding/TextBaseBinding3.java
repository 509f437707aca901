package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds one text view and passes a local field count of 0.
 */
public abstract class TextBaseBinding3 extends androidx.databinding.ViewDataBinding {

    public final TextView text;

    /** {@link #text} under the name the bindings that include this one read it by. */
    public final TextView nw;

    public TextBaseBinding3(Object bindingComponent, View view,
                            TextView text) {
        super(bindingComponent, view, 0);
        this.text = text;
        this.nw = this.text;
    }
}
