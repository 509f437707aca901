/*
 * Abstract binding base that keeps one icon ImageView and registers no observable fields with
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    public IconBaseBinding(Object _bindingComponent, View _root, ImageView iconImage) {
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
    }
}
