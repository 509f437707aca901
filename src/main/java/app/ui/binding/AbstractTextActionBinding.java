package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base holding one action text view; it passes zero observed local fields up.
 */
public abstract class AbstractTextActionBinding extends e8_2 {
    public final TextView actionText;
    /** {@link #actionText} under the name the bindings that include this one read it by. */
    public final TextView textView;

    public AbstractTextActionBinding(Object component,
                              View rootView,
    TextView actionOrTextView
    )
    {
        super( rootView, 0, component);
        this.actionText = actionOrTextView;
        this.textView = actionOrTextView;
    }
}
