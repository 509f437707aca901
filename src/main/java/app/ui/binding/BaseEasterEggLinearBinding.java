package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of EasterEggLinearBinding: the views its layout maps.
 */
public abstract class BaseEasterEggLinearBinding extends ViewDataBinding {

    public final TaskSectionViewBinding taskSectionContainer;
    /** {@link #taskSectionContainer} (the layout's one include) under the name ExchangeFormBinding reads it by. */
    public final TaskSectionViewBinding contentBinding;
    public final LinearLayout containerLayout;
    /** {@link #containerLayout} under the name the bindings that include this one read it by. */
    public final LinearLayout layout;

    protected BaseEasterEggLinearBinding(Object bindingComponent, View root, TaskSectionViewBinding taskSectionContainer, LinearLayout containerLayout) {
        super(bindingComponent, root, 1);
        this.taskSectionContainer = taskSectionContainer;
        this.contentBinding = taskSectionContainer;
        this.containerLayout = containerLayout;
        this.layout = containerLayout;
    }
}
