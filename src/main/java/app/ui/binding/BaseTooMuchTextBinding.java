/*
 * Abstract binding base that holds one TextView under two final names, tvLabel and textView, which
 * always refer to the same instance, and registers zero observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTooMuchTextBinding extends ViewDataBinding {

    public final TextView tvLabel;
    /** tvLabel under the name IncludedLayoutBinding reads the include's text by. */
    public final TextView textView;


    public BaseTooMuchTextBinding(Object _bindingComponent, View _root, TextView tvLabel) {
        super(_bindingComponent, _root, 0);
        this.tvLabel = tvLabel;
        this.textView = this.tvLabel;
    }
}
