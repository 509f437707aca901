package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout ImageViewBinding241 binds: its one view.
 */
public abstract class DialogHeaderBinding3 extends e8_2 {

    public final ImageView coinView;

    protected DialogHeaderBinding3(Object bindingComponent, View root, ImageView coinView) {
        super(root, 0, bindingComponent);
        this.coinView = coinView;
    }
}
