/*
 * Abstract binding base that holds one ImageView from its layout and registers no observable
 * fields with ViewDataBinding, as the 0 count shows.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BackgroundImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;
    public BackgroundImageBinding(Object _bindingComponent, View _root,
        ImageView backgroundImage) {
        super(_bindingComponent, _root, 0);
        this.backgroundImage = backgroundImage;
    }
}
