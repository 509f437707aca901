/*
 * Abstract binding base that stores the ImageView given to its constructor in iconImage and passes
 * the root and component on to e8_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.e8_2;

public abstract class IconBaseBinding extends e8_2 {

    @NonNull
    public final ImageView iconImage;
    public IconBaseBinding(Object _bindingComponent, View _root, ImageView iconImage) {
        super(_root, 0, _bindingComponent);
        this.iconImage = iconImage;
    }
}
