package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (its root).
 */
public abstract class TaskSectionViewBinding extends ViewDataBinding {
    /** The layout's root, an ImageView, as ExchangeFormBinding reads it (includeList.contentBinding.imageView). */
    public final ImageView imageView;

    public TaskSectionViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.imageView = (ImageView) root;
    }
}
