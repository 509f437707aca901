/*
 * Abstract binding that holds one TextView under two names, contentView and textView. Both final
 * fields come from the same argument, so they always refer to the same view; no local fields are
 * observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextContentBinding extends androidx.databinding.ViewDataBinding {

    public final TextView contentView;

    /** {@link #contentView} under the name VideoRecordBindingBase reads it by. */
    public final TextView textView;

    public TextContentBinding(Object _bindingComponent, View _root, TextView contentView) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.textView = contentView;
    }
}
