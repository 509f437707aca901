/*
 * Base for a layout whose one bound view is a message TextView, kept as a final field, with zero
 * observed fields declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSimpleTextBinding extends ViewDataBinding {
    public final TextView messageText;

    public AbstractSimpleTextBinding(Object component,
                              View rootView,
    TextView messageOrTextView
    )
    {
        super( component, rootView, 0);
        this.messageText = messageOrTextView;
    }
}
