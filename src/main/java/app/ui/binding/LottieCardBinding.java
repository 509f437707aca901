/*
 * Base binding for a card made of three included bindings and two text views. Besides keeping the
 * includes, it copies out the one view each include exposes, so callers reach bannerImage,
 * iconImage and animationView directly. The static inflate methods create the concrete binding
 * from a layout through the data binding library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBinding extends ViewDataBinding {

    public static final int bindingRootIndex = 0;

    public final ImageViewBinding6 headerBinding;

    public final ImageHolderBinding5 bodyBinding;

    public final LottieViewBinding lottieBinding;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView bannerImage;

    public final ImageView iconImage;

    public final LottieAnimationView animationView;

    public LottieCardBinding(final Object component,
                             final View rootView,
                             final ImageViewBinding6 headerBinding,
                             final ImageHolderBinding5 bodyBinding,
                             final LottieViewBinding lottieBinding,
                             final TextView titleView,
                             final TextView subtitleView) {
        // Reserves 3 observable local fields for the concrete subclass.
        super(component, rootView, 3);
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.lottieBinding = lottieBinding;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // Each include is dereferenced here, so all three must be non-null. A null include throws
        // a NullPointerException in this constructor.
        bannerImage = headerBinding.imageView;
        iconImage = bodyBinding.imageView;
        animationView = lottieBinding.animationView;
    }

    public static LottieCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent set on DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LottieCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.layout_tab_main and returns the binding registered for
        // that layout. The cast requires that binding to extend this class.
        return (LottieCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.layout_tab_main, root, attachToRoot, component);
    }
}
