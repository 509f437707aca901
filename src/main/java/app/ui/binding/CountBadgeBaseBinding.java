package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of CountBadgeBinding: the views its layout maps.
 */
public abstract class CountBadgeBaseBinding extends ViewDataBinding {

    public final TextView tvCount;

    protected CountBadgeBaseBinding(Object bindingComponent, View root, TextView tvCount) {
        super(bindingComponent, root, 0);
        this.tvCount = tvCount;
    }
}
