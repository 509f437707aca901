package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one icon ImageView; no fields observed.
 */
public abstract class AbstractIconBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    /** icon, under the name IconGroupItemBinding reads. */
    public final ImageView view;
    /** {@link #icon} under the name the bindings that include this one read it by. */
    public final ImageView iconImage;

   public  AbstractIconBinding( Object bindingComponent, View root, ImageView icon) {
        super(bindingComponent,root, 0);
        this.icon = icon;
        this.view = this.icon;
        this.iconImage = this.icon;
    }
}
