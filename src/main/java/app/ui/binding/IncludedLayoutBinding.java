/*
 * Base for small bindings that wrap one included layout, with three constructors for different
 * include types that store their results in the same two fields. Each constructor stores the
 * include and then reads views out of it, so the passed binding and the nested bindings it reaches
 * must be non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The fields are typed ViewDataBinding and Object so constructors with unrelated include types fit.
 * includedItem ends up as contentBinding, nameView or the passed FollowTabBinding, depending on
 * the constructor.
 */
public abstract class IncludedLayoutBinding extends ViewDataBinding {

    public final Object includedItem;

    public final ViewDataBinding includedBinding;

    public IncludedLayoutBinding(Object bindingComponent, View root, BaseExchangeBinding includedBinding) {
        // One local field slot for the single include.
        super(bindingComponent, root, 1);
        this.includedBinding = includedBinding;
        ConstraintLayout rootLayout = includedBinding.rootLayout;
        // Takes the include's contentBinding, one level below the stored includedBinding.
        this.includedItem = includedBinding.contentBinding;
        TextView textView = includedBinding.titleBinding.textView;
    }

    public IncludedLayoutBinding(Object bindingComponent, View root, ConstraintBindingBase includedBinding) {
        super(bindingComponent, root, 1);
        this.includedBinding = includedBinding;
        ConstraintLayout rootLayout = includedBinding.rootLayout;
        TextView textView = includedBinding.includedBinding.textView;
        this.includedItem = includedBinding.nameView;
    }

    public IncludedLayoutBinding(
            Object bindingComponent, View root, FollowListBinding includedBinding, FollowTabBinding includedItem) {
        // Two slots here, where the other constructors reserve one.
        super(bindingComponent, root, 2);
        this.includedBinding = includedBinding;
        this.includedItem = includedItem;
        ImageView imageView = includedItem.imageView;
    }
}
