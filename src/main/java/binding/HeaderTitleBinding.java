package binding;

import android.view.View;
import android.widget.ImageView;
import app.ui.binding.LiveGuideIconBaseBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type. The binding that
 * includes it hands it on as a LiveGuideIconBaseBinding (its icon), the type that binding's base keeps it as.
 */
public abstract class HeaderTitleBinding extends LiveGuideIconBaseBinding {
    public HeaderTitleBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }
}
