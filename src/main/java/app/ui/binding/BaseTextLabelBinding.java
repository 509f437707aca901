/*
 * Abstract binding base that keeps one TextView as tvLabel and registers zero observable local
 * fields, while concrete subclasses implement the rebind methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextLabelBinding extends ViewDataBinding {

    public final TextView tvLabel;


    public BaseTextLabelBinding(Object _bindingComponent, View _root, TextView tvLabel) {
        super(_bindingComponent, _root, 0);
        this.tvLabel = tvLabel;
    }
}
