/*
 * Abstract binding that holds one TextView under two names, nameView and textView. Both final
 * fields are set from the same argument, so they always refer to the same view; no local fields
 * are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class NameTextBinding extends androidx.databinding.ViewDataBinding {

    public final TextView nameView;

    /** {@link #nameView} under the name VideoRecordBindingBase reads it by. */
    public final TextView textView;

    public NameTextBinding(Object _bindingComponent, View _root, TextView nameView) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.textView = nameView;
    }
}
