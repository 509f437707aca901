/*
 * Abstract binding holding an included tab binding, an icon ImageView and a ConstraintLayout, with
 * one local observable field slot reserved.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTabContainerBinding extends ViewDataBinding {
    @NonNull
    public final AbstractTabBinding tabs;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout root;

   public  AbstractTabContainerBinding( Object bindingComponent, View root, AbstractTabBinding tabs, ImageView icon, ConstraintLayout root1) {
        super(bindingComponent,root, 1);
        this.tabs = tabs;
        this.icon = icon;
        // The root field takes root1, which is a separate argument from the root view handed to
        // super.
        this.root = root1;
    }
}
