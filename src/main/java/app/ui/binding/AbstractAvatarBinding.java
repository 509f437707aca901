package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.e8_2;

public abstract class AbstractAvatarBinding extends e8_2 {
    @NonNull
    public final ImageView avatar;
    /** avatar, under the name AvatarUpdateBaseBinding reads. */
    public final ImageView imageView;

   public  AbstractAvatarBinding( Object bindingComponent, View root, ImageView avatar) {
        super(root,0, bindingComponent);
        this.avatar = avatar;
        this.imageView = this.avatar;
    }
}
