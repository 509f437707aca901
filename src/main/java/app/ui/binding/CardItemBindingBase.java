package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBindingBase extends ViewDataBinding {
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
        super(containingComponent, view, 1);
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
