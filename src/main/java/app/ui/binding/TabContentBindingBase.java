package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.bottomlist.BottomListBaseBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * The fields are Object because each constructor stores a different type in them. Readers must
 * cast to the type that the constructor used passed in. Content stays null with the first
 * constructor, innerView with the last, and tabBinding with all but the third.
 */
public abstract class TabContentBindingBase extends ViewDataBinding {

  public final Object container;
  public Object content;
  public Object innerView;
  public Object tabBinding;
  /** The empty list's state include, and the tip it shows (its variable). */
  public Object bodyBinding;
  public Object emptyTip;
  /** The weekly star reward's title include (the TextLineBinding container), as that binding reads it. */
  public ViewDataBinding headerBinding;
  /** The weekly star reward's item variable, as that binding keeps it. */
  public Object mExtraBinding;
  /** The bottom list action row's variables, as that binding keeps them: its checked flag and its action. */
  public Object itemBinding;
  public Object extraBinding;


  public TabContentBindingBase(Object bindingComponent, View root,
      TextLineBinding container) {
    super(bindingComponent, root, 1);
    this.container = container;
    // Reads from the include, so container must be non-null.
    this.innerView = container.contentView;
    this.headerBinding = container;
  }
  public TabContentBindingBase(Object bindingComponent, View root,
      ImageView container, ImageBinding content) {
    super(bindingComponent, root, 1);
    this.container = container;
    this.content = content;
    this.innerView = content.contentView;
  }
  public TabContentBindingBase(Object bindingComponent, View root,
      TabLayout container, ViewPager2 content, CouponTabBinding tabBinding) {
    super(bindingComponent, root, 1);
    this.container = container;
    this.content = content;
    this.tabBinding = tabBinding;
    this.innerView = tabBinding.contentView;
  }
  public TabContentBindingBase(Object bindingComponent, View root,
      BottomListBaseBinding container, TextView content) {
    super(bindingComponent, root, 1);
    this.container = container;
    this.content = content;
  }
  /** The empty list: its picture and its empty-state include. */
  public TabContentBindingBase(Object bindingComponent, View root,
      ImageView container, EmptyStateBinding bodyBinding) {
    super(bindingComponent, root, 1);
    this.container = container;
    this.bodyBinding = bodyBinding;
    this.innerView = bodyBinding.emptyText;
  }
}
