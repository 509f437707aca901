package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * holds one TextView and declares no setItem
 */
abstract public class TextHolderBinding extends androidx.databinding.e8_2 {

    public final TextView textView;

    public TextHolderBinding(Object o, View view, TextView textView) {
        super(view, 0, o);
        this.textView = textView;
    }
}
