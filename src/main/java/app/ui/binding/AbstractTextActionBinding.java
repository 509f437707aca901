package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one action text view; it passes zero observed local fields up.
 */
public abstract class AbstractTextActionBinding extends ViewDataBinding {
    public final TextView actionText;
    /** {@link #actionText} under the name the bindings that include this one read it by. */
    public final TextView textView;

    public AbstractTextActionBinding(Object component,
                              View rootView,
    TextView actionOrTextView
    )
    {
        super( component, rootView, 0);
        this.actionText = actionOrTextView;
        this.textView = actionOrTextView;
    }
}
