/*
 * Holds the user status views. The constructor stores the icon, the animation view and the nested
 * status binding, takes tvStatus out of that binding, and repeats the icon and text under the
 * names iconView and statusText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class UserStatusBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final NameTextBinding2 statusBinding;

    public final LottieAnimationView lottieView;

    public final ImageView ivStatus;

    public final TextView tvStatus;

    /** {@link #ivStatus} and {@link #tvStatus} under the names the user status view sets them by. */
    public final ImageView iconView;

    public final TextView statusText;

    static {
        DEFAULT_VALUE = 0;
    }

    public UserStatusBindingBase(Object _bindingComponent, View _root, ImageView ivStatus, LottieAnimationView lottieView, NameTextBinding2 statusBinding) {
        // 1 is the number of local observable fields, matching the single case in
        // UserStatusBinding.onFieldChange.
        super(_bindingComponent, _root, 1);
        this.ivStatus = ivStatus;
        this.lottieView = lottieView;
        this.statusBinding = statusBinding;
        // statusBinding must be non-null, since its tvStatus is read here.
        this.tvStatus = statusBinding.tvStatus;
        this.iconView = ivStatus;
        this.statusText = this.tvStatus;
    }

}
