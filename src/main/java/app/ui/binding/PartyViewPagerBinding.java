/*
 * Binds the party wall screen: a tab layout and a view pager found by id, plus two included child
 * bindings, one for swipe-refresh and one for the pager. It has no expressions of its own, so
 * executeBindings clears its bits and runs the two children. The base class keeps the includes in
 * Object fields, so every use here casts them back to SwipeRefreshBinding and PartyPagerBinding.
 * Those casts must match the slot types the constructor passed in.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import chat.streammet.videocall.R;

import com.google.android.material.tabs.TabLayout;

import text.StringDecoder;

public final class PartyViewPagerBinding extends PartyTabBindingBase {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  static {
    // Six slots: 0 is the root, 1 the inner layout, 2 and 3 the includes, and 4 and 5 the tab
    // layout and the pager.
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    String[] _includes0 = {
        StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_p-art.y_v/2_1063313502979"),
        StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_p-art.y_v/2_1048913792188")};
          // Index 1 means the two include tags sit inside the layout in slot 1, not directly under
          // the root.
          INCLUDES.setIncludes(1, _includes0, new int[] {2,3}, new int[] {R.layout.extract_include_fragment_tab_party_v2_1633350979,R.layout.extract_include_fragment_tab_party_v2_1489379188});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tlPartyWall, 4);
    VIEW_IDS.put(R.id.vpPartyWall, 5);
  }

  public PartyViewPagerBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  private PartyViewPagerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Picks the base constructor whose first argument is the layout in slot 1. That constructor
    // also reads headerView and systemEntryView from the swipe-refresh include and labelView from
    // the pager include, so both includes must be non-null here.
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (SwipeRefreshBinding) bindings[2], (TabLayout) bindings[4], (PartyPagerBinding) bindings[3], (ViewPager2) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) this.fieldFabView).setTag(null);
    if (this.binding != null) {
      setContainedBinding(((SwipeRefreshBinding) this.binding));
    }
    if (this.message != null) {
      setContainedBinding(((PartyPagerBinding) this.message));
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(((SwipeRefreshBinding) binding));
    executeBindingsOn(((PartyPagerBinding) message));
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit above 0x1 and 0x2, which onFieldChange sets for local ids 0 and 1.
        mDirtyFlags = 0x4L;
    }
      ((SwipeRefreshBinding) binding).invalidateAll();
      ((PartyPagerBinding) message).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (((SwipeRefreshBinding) this.binding).hasPendingBindings()) {
        return true;
    }
    if (((PartyPagerBinding) this.message).hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ((SwipeRefreshBinding) this.binding).setLifecycleOwner(lifecycleOwner);
    ((PartyPagerBinding) this.message).setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Either local id sets its bit only for fieldId 0, the change to the whole observable; any
    // other id returns false.
    switch (localFieldId) {
      case 0 :
        return setPartyFlag(fieldId);
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean setPartyFlag(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}
