/*
 * Abstract binding base that keeps one TextView from its layout and registers no observable fields
 * with ViewDataBinding, as the 0 shows.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextViewBase extends ViewDataBinding {

    @NonNull
    public final TextView valueText;
    public AbstractTextViewBase(Object _bindingComponent, View _root, TextView valueText) {
        super(_bindingComponent, _root, 0);
        this.valueText = valueText;
    }
}
