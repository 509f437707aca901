/*
 * Abstract binding base that holds one ImageView and gives ViewDataBinding a local-field count of
 * zero, so it observes nothing itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding2 extends ViewDataBinding {
    public final ImageView imageView;

    public AbstractImageBinding2(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
