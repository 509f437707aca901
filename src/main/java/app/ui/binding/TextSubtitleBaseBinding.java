/*
 * Abstract binding base that keeps one TextView, assigned once in the constructor, and passes zero
 * observed local fields upward.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextSubtitleBaseBinding extends androidx.databinding.ViewDataBinding {

    public final TextView textView;

    public TextSubtitleBaseBinding(Object bindingComponent, View root,
                                          TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
