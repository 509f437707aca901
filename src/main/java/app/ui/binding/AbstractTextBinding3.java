/*
 * Base for a layout with one TextView exposed as label, passing zero observed fields to the
 * binding base.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding3 extends ViewDataBinding {
    public final TextView label;

    public AbstractTextBinding3(Object component,
                              View rootView,
    TextView labelOrTextView
    )
    {
        super( component, rootView, 0);
        this.label = labelOrTextView;
    }
}
