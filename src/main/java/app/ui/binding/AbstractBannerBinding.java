package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Holds a single Banner view and declares zero local fields.
 */
public abstract class AbstractBannerBinding extends ViewDataBinding {
    public final Banner banner;

    /** {@link #banner} under the name the bindings that include this one read it by. */
    public final Banner nw;

    public AbstractBannerBinding(Object bindingComponent, View root, Banner banner) {
        super(bindingComponent, root, 0);
        this.banner = banner;
        this.nw = this.banner;
    }
}
