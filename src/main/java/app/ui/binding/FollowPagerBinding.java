/*
 * Binds a tabbed pager screen whose root includes two nested layouts, a list binding and a tab
 * binding, next to a tab strip, a search icon and a pager. The constructor maps six slots,
 * attaches both included bindings as children, then invalidates. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each handle this binding's own state
 * first and then forward to both children. Change notices from the children set bit 0x1 or 0x2 in
 * dirtyFlags, and invalidateAll sets 0x4, while executeBindings clears every bit without reading
 * them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.text.AppUtils;
import chat.beltevik.videocall.R;

import com.google.android.material.tabs.TabLayout;

public final class FollowPagerBinding extends IncludedLayoutBinding {

  /**
   * Describes which slots of the root are filled by included layouts and which layout resources
   * they inflate.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    // The layout names go through AppUtils.stripNoiseChars before use, and their order pairs with
    // slots 1 and 2 and with the resource ids below.
    String[] layouts = {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_f-oll.ow_/gro0up_11392421338541"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_f-oll.ow_/gro0up_183021343942")};
    // Layouts included into the root view at binding indexes 1 and 2
    sIncludes.setIncludes(0, layouts
        , new int[] {1, 2}
        , new int[] {R.layout.extract_include_fragment_tab_follow_group_1394213851,
            R.layout.extract_include_fragment_tab_follow_group_830134942});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.followTab, 3);
    sViewsWithIds.put(R.id.ivFollowSearch, 4);
    sViewsWithIds.put(R.id.followVp2, 5);
  }

  public FollowPagerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FollowPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FollowListBinding) bindings[1]
      , (FollowTabBinding) bindings[2]
      );
    TabLayout followTab = (TabLayout) bindings[3];
    ViewPager2 followPager = (ViewPager2) bindings[5];
    ImageView searchIcon = (ImageView) bindings[4];
        // setContainedBinding makes the child report its changes to this binding; an include that
        // is absent leaves no child registered.
        final androidx.databinding.ViewDataBinding includedBinding = (FollowListBinding) this.includedBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        final androidx.databinding.ViewDataBinding includedItem = (FollowTabBinding) this.includedItem;
        if (includedItem != null) {
            setContainedBinding(includedItem);
        }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 stands for a full refresh, kept apart from the child-change bits 0x1 and 0x2
        // that onFieldChange sets.
        dirtyFlags = 0x4L;
    }
    ((FollowListBinding) includedBinding).invalidateAll();
    ((FollowTabBinding) includedItem).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending child counts as pending here, so the host rebinds even when only a nested layout
    // changed.
    if (((FollowListBinding) includedBinding).hasPendingBindings()) {
        return true;
    }
    if (((FollowTabBinding) includedItem).hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks the watched child: 0 is the list binding and 1 is the tab binding. Only
    // fieldId 0 sets a bit. For example, a tab-binding notice with fieldId 0 sets 0x2 and returns
    // true, and any other fieldId returns false.
    switch (localFieldId) {
        case 0 :
        {
            FollowListBinding list = (FollowListBinding) object;
            return onChangeList(fieldId);
        }
        case 1 :
        {
            boolean changed = false;
            FollowTabBinding item = (FollowTabBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
    }
    return false;
  }
  /**
   * Used by case 0; it returns true only for fieldId 0, after setting bit 0x1.
   */
  public final boolean onChangeList(int fieldId) {
    switch (fieldId)  {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Each child runs its own pending bindings within this pass, after this binding's flags are
    // cleared.
    executeBindingsOn(((FollowListBinding) this.includedBinding));
    executeBindingsOn(((FollowTabBinding) this.includedItem));
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwards the owner to both children so their observers follow the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    ((FollowListBinding) this.includedBinding).setLifecycleOwner(lifecycleOwner);
    ((FollowTabBinding) this.includedItem).setLifecycleOwner(lifecycleOwner);
  }
}
