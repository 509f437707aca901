package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class CardItemBindingBase extends e8_2 {
    public static final int bindingIndex;
    public final ImageView icon;
    public final TextRowBaseBinding itemBinding;
    public final TextView title;
    /** The root, whose background the gift panel's banner image becomes. */
    public final View bannerBackground;

    static {
        bindingIndex = 0;
    }

    public CardItemBindingBase(Object containingComponent, View view, ImageView icon, TextRowBaseBinding itemBinding) {
        // 1 is the single include, itemBinding. title reads itemBinding.textView, so itemBinding
        // must be non-null.
        super(view, 1, containingComponent);
        this.icon = icon;
        this.itemBinding = itemBinding;
        this.title = itemBinding.textView;
        this.bannerBackground = view;
    }

    /** {@link #bannerBackground} under the name the gift panel reads. */
    public final View getBannerRoot() {
        return bannerBackground;
    }
}
