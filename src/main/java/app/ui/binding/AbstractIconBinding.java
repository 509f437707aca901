package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.e8_2;

/**
 * Base for one icon ImageView; no fields observed.
 */
public abstract class AbstractIconBinding extends e8_2 {
    @NonNull
    public final ImageView icon;
    /** icon, under the name IconGroupItemBinding reads. */
    public final ImageView view;
    /** {@link #icon} under the name the bindings that include this one read it by. */
    public final ImageView iconImage;

   public  AbstractIconBinding( Object bindingComponent, View root, ImageView icon) {
        super(root,0, bindingComponent);
        this.icon = icon;
        this.view = this.icon;
        this.iconImage = this.icon;
    }
}
