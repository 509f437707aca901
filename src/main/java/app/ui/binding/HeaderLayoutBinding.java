/*
 * Abstract binding base for a layout that includes a LottieItemBinding alongside an icon
 * ImageView, a content LinearLayout and a title TextView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LottieItemBinding headerInclude;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;
    public HeaderLayoutBinding(Object _bindingComponent, View _root, LottieItemBinding headerInclude,
        ImageView iconImage, LinearLayout contentLayout, TextView titleText) {
        // Reserves one observable-field slot, where the single-view bases in this package pass 0.
        super(_bindingComponent, _root, 1);
        this.headerInclude = headerInclude;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
