/*
 * Abstract binding holding one avatar ImageView, stored in both avatar and imageView so either
 * name reaches the same view object; no local fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAvatarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    /** avatar, under the name AvatarUpdateBaseBinding reads. */
    public final ImageView imageView;

   public  AbstractAvatarBinding( Object bindingComponent, View root, ImageView avatar) {
        super(bindingComponent,root, 0);
        this.avatar = avatar;
        this.imageView = this.avatar;
    }
}
