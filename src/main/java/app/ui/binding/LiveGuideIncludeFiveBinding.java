package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ViewPairBinding: the views its layout maps.
 */
public abstract class LiveGuideIncludeFiveBinding extends ViewDataBinding {

    public final View rootView;
    /** rootView, under the name LuckyDrawBaseBinding reads. */
    public final View view;

    protected LiveGuideIncludeFiveBinding(Object bindingComponent, View root, View rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.view = this.rootView;
    }
}
