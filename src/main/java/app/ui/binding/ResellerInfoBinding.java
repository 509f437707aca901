package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base of the bindings of a layout that other layouts include under this type. The binding that
 * includes it hands it on as a ResellerHeaderBinding (its image), the type that binding's base keeps it as.
 */
public abstract class ResellerInfoBinding extends ResellerHeaderBinding {
    public ResellerInfoBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }
}
