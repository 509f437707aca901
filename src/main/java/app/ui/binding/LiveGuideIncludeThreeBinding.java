package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the view the
 * including bindings read from it (its root).
 */
public abstract class LiveGuideIncludeThreeBinding extends ViewDataBinding {
    /** The layout's root, a ImageView, under the name the bindings that include this one read it by. */
    public final ImageView imageView;

    public LiveGuideIncludeThreeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.imageView = (ImageView) root;
    }
}
