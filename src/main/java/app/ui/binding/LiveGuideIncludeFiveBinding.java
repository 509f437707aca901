package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

/**
 * Base of ViewPairBinding: the views its layout maps.
 */
public abstract class LiveGuideIncludeFiveBinding extends e8_2 {

    public final View rootView;
    /** rootView, under the name LuckyDrawBaseBinding reads. */
    public final View view;

    protected LiveGuideIncludeFiveBinding(Object bindingComponent, View root, View rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
        this.view = this.rootView;
    }
}
