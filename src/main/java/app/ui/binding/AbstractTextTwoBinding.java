package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Same shape as AbstractTextViewBase, but the two are unrelated types, so neither can be assigned
 * to the other.
 */
public abstract class AbstractTextTwoBinding extends ViewDataBinding {

    @NonNull
    public final TextView valueText;
    /** {@link #valueText} under the name the bindings that include this one read it by. */
    public final TextView textView;
    public AbstractTextTwoBinding(Object _bindingComponent, View _root, TextView valueText) {
        super(_bindingComponent, _root, 0);
        this.valueText = valueText;
        this.textView = this.valueText;
    }
}
