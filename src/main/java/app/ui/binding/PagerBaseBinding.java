/*
 * Abstract base that stores a single ViewPager2 for subclasses and reserves no observed local
 * fields, passing 0 to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ViewPager2 pager;

    public PagerBaseBinding(Object bindingComponent,
                            View view, ViewPager2 pager) {
        super(bindingComponent, view, 0);
        this.pager = pager;
    }
}
