package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of VideoTabBinding2: the views its layout maps.
 */
public abstract class BindingBase extends ViewDataBinding {

    public final ImageView ivLevel;
    public final LinearLayout layout;
    public final TextView tvLanguage;
    public final AbstractTextBinding4 bubble;
    /** {@link #ivLevel} (the layout's one ImageView) under the name the app's data binder mapper clears its tag by. */
    public final ImageView imageView;

    protected BindingBase(Object bindingComponent, View root, ImageView ivLevel, LinearLayout layout, TextView tvLanguage, AbstractTextBinding4 bubble) {
        super(bindingComponent, root, 1);
        this.ivLevel = ivLevel;
        this.layout = layout;
        this.tvLanguage = tvLanguage;
        this.bubble = bubble;
        this.imageView = this.ivLevel;
    }
}
