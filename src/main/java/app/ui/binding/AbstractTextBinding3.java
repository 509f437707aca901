/*
 * Abstract binding that stores the TextView it is given as label and tells the base constructor
 * there are 0 local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class AbstractTextBinding3 extends e8_2 {
    public final TextView label;

    public AbstractTextBinding3(Object component,
                              View rootView,
    TextView labelOrTextView
    )
    {
        super( rootView, 0, component);
        this.label = labelOrTextView;
    }
}
