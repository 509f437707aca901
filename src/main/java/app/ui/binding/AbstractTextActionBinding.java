package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base holding one action text view; it passes zero observed local fields up.
 */
public abstract class AbstractTextActionBinding extends e8_2 {
    public final TextView actionText;

    public AbstractTextActionBinding(Object component,
                              View rootView,
    TextView actionOrTextView
    )
    {
        super( rootView, 0, component);
        this.actionText = actionOrTextView;
    }
}
