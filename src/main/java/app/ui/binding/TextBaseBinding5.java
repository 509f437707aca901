/*
 * Abstract binding that keeps one caller-supplied TextView and reserves no observable local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextBaseBinding5 extends androidx.databinding.ViewDataBinding {
    public final TextView textView;

    public TextBaseBinding5(Object component, View view, TextView textView) {
        super(component, view, 0);
        this.textView = textView;
    }
}
