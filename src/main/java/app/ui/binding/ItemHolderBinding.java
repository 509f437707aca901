package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of TaskBinding: the included toolbar and the back and title views.
 */
public abstract class ItemHolderBinding extends ViewDataBinding {

    public final ToolbarBinding headerBinding;
    public final ImageView ivCommonBack;
    public final TextView tvCommonTitle;

    protected ItemHolderBinding(Object bindingComponent, View root, ToolbarBinding headerBinding, ImageView ivCommonBack, TextView tvCommonTitle) {
        super(bindingComponent, root, 1);
        this.headerBinding = headerBinding;
        this.ivCommonBack = ivCommonBack;
        this.tvCommonTitle = tvCommonTitle;
    }
}
