/*
 * Abstract binding base that keeps one ImageView from its layout and passes 0 observable fields to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CloseImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;
    public CloseImageBinding(Object _bindingComponent, View _root, ImageView closeImage) {
        super(_bindingComponent, _root, 0);
        this.closeImage = closeImage;
    }
}
