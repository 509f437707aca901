/*
 * Base for a layout with a single label TextView, kept as a final field, with no observed fields
 * for the base to watch.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlainTextBinding extends ViewDataBinding {
    public final TextView labelText;

    public AbstractPlainTextBinding(Object component,
                              View rootView,
    TextView labelOrTextView
    )
    {
        super( component, rootView, 0);
        this.labelText = labelOrTextView;
    }
}
