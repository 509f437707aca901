package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout ImageViewBinding241 binds: its one view.
 */
public abstract class DialogHeaderBinding3 extends ViewDataBinding {

    public final ImageView coinView;

    protected DialogHeaderBinding3(Object bindingComponent, View root, ImageView coinView) {
        super(bindingComponent, root, 0);
        this.coinView = coinView;
    }
}
