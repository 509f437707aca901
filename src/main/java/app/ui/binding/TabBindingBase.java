/*
 * Base binding for the activity_follow layout holding an image, a TabLayout and an included pager
 * binding whose pager is also exposed directly as viewPager. The static inflate() methods build it
 * through ViewDataBinding.inflateInternal() without a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabBindingBase extends androidx.databinding.ViewDataBinding {
  public static final int sDefaultIndex;

    public final ImageView ivTab;
    public final TabLayout tabLayout;
    public final AbstractPagerBinding includePager;
    public final ViewPager2 viewPager;

  static {
    sDefaultIndex = 0;
  }


    public TabBindingBase(Object _bindingComponent, android.view.View _root, final ImageView ivTab,
           final TabLayout tabLayout, final AbstractPagerBinding includePager) {
        // One local field slot is reserved for a subclass to observe.
        super( _bindingComponent, _root, 1);
        this.ivTab = ivTab;
        this.tabLayout = tabLayout;
        this.includePager = includePager;
        // includePager must be non-null here, since its pager is read during construction.
        this.viewPager = includePager.pager;

    }

    public static TabBindingBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TabBindingBase inflate(android.view.LayoutInflater inflater, Object component) {
        // A null parent with attach false means the caller must add the returned root to a view
        // tree itself.
        return (TabBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.activity_follow, null, false, component);
    }
}
