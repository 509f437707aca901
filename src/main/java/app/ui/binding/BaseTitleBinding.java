/*
 * Abstract binding base that holds one TextView as tvTitle and declares zero observable local
 * fields, while subclasses supply invalidation and rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {

    public final TextView tvTitle;


    public BaseTitleBinding(Object _bindingComponent, View _root, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.tvTitle = tvTitle;
    }
}
