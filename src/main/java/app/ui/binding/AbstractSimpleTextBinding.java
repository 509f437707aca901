/*
 * Abstract binding exposing one message TextView through a final field set by the constructor;
 * SimpleTextBinding is its concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class AbstractSimpleTextBinding extends e8_2 {
    public final TextView messageText;

    public AbstractSimpleTextBinding(Object component,
                              View rootView,
    TextView messageOrTextView
    )
    {
        super( rootView, 0, component);
        this.messageText = messageOrTextView;
    }
}
