/*
 * Abstract binding holding one label TextView set at construction, with a local field count of 0;
 * PlainTextBinding subclasses it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class AbstractPlainTextBinding extends e8_2 {
    public final TextView labelText;

    public AbstractPlainTextBinding(Object component,
                              View rootView,
    TextView labelOrTextView
    )
    {
        super( rootView, 0, component);
        this.labelText = labelOrTextView;
    }
}
