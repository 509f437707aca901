/*
 * Abstract binding that holds one ViewPager2 as pager; passing 0 to ViewDataBinding means no local
 * fields are observed.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBaseBinding2 extends androidx.databinding.ViewDataBinding {

    public final ViewPager2 pager;

    public PagerBaseBinding2(Object _bindingComponent, View _root, ViewPager2 pager) {
        super(_bindingComponent, _root, 0);
        this.pager = pager;
    }
}
