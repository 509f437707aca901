package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of TextBadgeBinding: the views its layout maps.
 */
public abstract class BaseBadgeBinding extends ViewDataBinding {

    public final TextView textView;
    /** {@link #textView} under the name the bindings that include this one read it by. */
    public final TextView badgeText;

    protected BaseBadgeBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.badgeText = this.textView;
    }
}
