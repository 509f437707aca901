/*
 * Abstract binding base that keeps one label TextView and passes 0 observable fields to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView labelText;
    public LabelTextBinding2(Object _bindingComponent, View _root, TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
    }
}
