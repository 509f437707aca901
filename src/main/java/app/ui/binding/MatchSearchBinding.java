/*
 * Binds the match search screen to its view model. It shows one of two sections according to the
 * view model's tabState and passes the view model down to seven included child bindings. Setting
 * the view model or a change in tabState sets dirty bits; executeBindings then re-reads tabState,
 * registers it again for change events, sets the visibility of both sections and runs every child.
 * invalidateAll, hasPendingBindings and setLifecycleOwner reach the same seven children, so an
 * added include must be added to each of them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.streammet.videocall.R;

import velvoto.VelvoToScrollFragment;

import text.StringDecoder;

public final class MatchSearchBinding extends MatchSearchBindingBase {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  static {
    // Fourteen slots: 0 is the root frame, 1 and 2 the two section layouts, 3 to 9 the includes
    // and 10 to 13 the text views in VIEW_IDS.
    INCLUDES = new ViewDataBinding.IncludedLayouts(14);
    String[] _includes0 = {
        StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_f-ake._ma/tch0_sc1rol2l_834224998579"),
        StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_f-ake._ma/tch0_sc1rol2l_53421482953"),
        StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_f-ake._ma/tch0_sc1rol2l_1312645745289")};
          // Each setIncludes call pairs the include tags found under one layout index with their
          // slots and layout ids, by position: slots 7, 8 and 9 under index 0, slots 3 and 4 under
          // index 1, and slots 5 and 6 under index 2.
          INCLUDES.setIncludes(0, _includes0, new int[] {7,8,9}, new int[] {R.layout.extract_include_fragment_tab_fake_match_scroll_842299879,R.layout.extract_include_fragment_tab_fake_match_scroll_54218293,R.layout.extract_include_fragment_tab_fake_match_scroll_1126574289});
    String[] _includes1 = {
        StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_f-ake._ma/tch0_sc1rol2l_836804869513"),
        StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_f-ake._ma/tch0_sc1rol2l_1308045665924")};
          INCLUDES.setIncludes(1, _includes1, new int[] {3,4}, new int[] {R.layout.extract_include_fragment_tab_fake_match_scroll_868086913,R.layout.extract_include_fragment_tab_fake_match_scroll_1080566924});
    String[] _includes2 = {
        StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_f-ake._ma/tch0_sc1rol2l_536754405537"),
        StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_f-ake._ma/tch0_sc1rol2l_1325542865659")};
          INCLUDES.setIncludes(2, _includes2, new int[] {5,6}, new int[] {R.layout.extract_include_fragment_tab_fake_match_scroll_567540537,R.layout.extract_include_fragment_tab_fake_match_scroll_1255286659});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tv_number, 10);
    VIEW_IDS.put(R.id.tv_start, 11);
    VIEW_IDS.put(R.id.tv_search_number, 12);
    VIEW_IDS.put(R.id.tv_search_desc, 13);
  }

  public MatchSearchBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
  }

  private MatchSearchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The casts follow the slot table: 7 is search status, 1 the first section, 8 list card, 2 the
    // second section, 3 count, 5 header, 9 swipe, 4 empty, 10, 12 and 11 the three texts, and 6
    // the start include.
    super(bindingComponent, root, (SearchStatusBinding) bindings[7], (ConstraintLayout) bindings[1], (ListCardBinding) bindings[8], (ConstraintLayout) bindings[2], (CountBinding) bindings[3], (AbstractSvgaBinding) bindings[5], (SwipeBinding) bindings[9], (EmptyBinding2) bindings[4], (TextView) bindings[10], (BaseTextViewBinding2) bindings[6], (TextView) bindings[12], (TextView) bindings[11]);
    // Each include is adopted so that it is rebound and given the lifecycle owner together with
    // this binding.
    if (this.searchStatusBinding != null) {
      setContainedBinding(this.searchStatusBinding);
    }
    this.layoutContainer.setTag(null);
    if (this.listCardBinding != null) {
      setContainedBinding(this.listCardBinding);
    }
    this.viewSection.setTag(null);
    if (this.countBinding != null) {
      setContainedBinding(this.countBinding);
    }
    ((FrameLayout) bindings[0]).setTag(null);
    if (this.headerBinding != null) {
      setContainedBinding(this.headerBinding);
    }
    if (this.swipeBinding != null) {
      setContainedBinding(this.swipeBinding);
    }
    if (this.emptyBinding != null) {
      setContainedBinding(this.emptyBinding);
    }
    if (this.startBinding != null) {
      setContainedBinding(this.startBinding);
    }
    // Lets library lookups from the root view return this binding; invalidateAll then sets 0x200
    // so the first pass binds everything.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Works on a local copy of the flags and clears the field under the lock. A change that
      // arrives during the pass then sets a fresh bit and schedules another rebind instead of
      // being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VelvoToScrollFragment viewModel = mViewModel;
    ObservableInt viewModelTabState = null;
    int viewModelTabStateGet = 0;
    boolean viewModelTabStateGetIs1 = false;
    boolean viewModelTabStateGetIs0 = false;
    // tab state 1 shows the second section, tab state 0 the first one
    int viewModelTabStateGetIs1ViewVisibleViewGone = 0;
    int viewModelTabStateGetIs0ViewVisibleViewGone = 0;

    // 0x302 covers invalidate-all (0x200), a new view model (0x100) and a tabState change (0x2);
    // any of these recomputes both visibilities.
    if ((dirtyFlags & 0x302L) != 0) {
      if (viewModel != null) {
        viewModelTabState = viewModel.tabState;
      }
      // Registers tabState as local field 1 in place of any earlier observable there, so its
      // changes reach onFieldChange and set 0x2; with a null view model it unregisters.
      updateRegistration(1, viewModelTabState);


      if (viewModelTabState != null) {
        // A null view model or a null tabState leaves the value at 0, which shows the first
        // section.
        viewModelTabStateGet = viewModelTabState.get();
      }
      viewModelTabStateGetIs1 = (viewModelTabStateGet) == (1);
      viewModelTabStateGetIs0 = (viewModelTabStateGet) == (0);
      if((dirtyFlags & 0x302L) != 0) {
        if(viewModelTabStateGetIs1) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0x302L) != 0) {
        if(viewModelTabStateGetIs0) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }
      }


      viewModelTabStateGetIs1ViewVisibleViewGone = ((viewModelTabStateGetIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // Values other than 0 and 1 make both results GONE, so with tabState 2 neither section
      // shows.
      viewModelTabStateGetIs0ViewVisibleViewGone = ((viewModelTabStateGetIs0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // The view model goes down to the children only when it was replaced or everything was
    // invalidated, not on a tabState change.
    if ((dirtyFlags & 0x300L) != 0) {

      this.searchStatusBinding.setViewModel(viewModel);
      this.listCardBinding.setViewModel(viewModel);
      this.countBinding.setViewModel(viewModel);
      this.headerBinding.setViewModel(viewModel);
      this.swipeBinding.setViewModel(viewModel);
      this.emptyBinding.setViewModel(viewModel);
      this.startBinding.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x302L) != 0) {

      this.layoutContainer.setVisibility(viewModelTabStateGetIs0ViewVisibleViewGone);
      this.viewSection.setVisibility(viewModelTabStateGetIs1ViewVisibleViewGone);
    }
    // Children run after this binding's own views are set, so they see the view model passed above
    // in the same pass.
    executeBindingsOn(countBinding);
    executeBindingsOn(emptyBinding);
    executeBindingsOn(headerBinding);
    executeBindingsOn(startBinding);
    executeBindingsOn(searchStatusBinding);
    executeBindingsOn(listCardBinding);
    executeBindingsOn(swipeBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x200 is the bit above the view model bit 0x100, and it makes every mask check in
        // executeBindings pass.
        mDirtyFlags = 0x200L;
    }
      countBinding.invalidateAll();
      emptyBinding.invalidateAll();
      headerBinding.invalidateAll();
      startBinding.invalidateAll();
      searchStatusBinding.invalidateAll();
      listCardBinding.invalidateAll();
      swipeBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if any of the seven children has it, stopping at the first child that
    // does.
    if (this.countBinding.hasPendingBindings()) {
        return true;
    }
    if (this.emptyBinding.hasPendingBindings()) {
        return true;
    }
    if (this.headerBinding.hasPendingBindings()) {
        return true;
    }
    if (this.startBinding.hasPendingBindings()) {
        return true;
    }
    if (this.searchStatusBinding.hasPendingBindings()) {
        return true;
    }
    if (this.listCardBinding.hasPendingBindings()) {
        return true;
    }
    if (this.swipeBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 17 is the view model's variable id, the same one setViewModel notifies; any other id returns
    // false.
    if (17 == variableId) {
      setViewModel((VelvoToScrollFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(VelvoToScrollFragment ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting 0x100 makes the next pass re-read tabState and hand the new view model to the
      // children; notifyPropertyChanged then tells observers of this binding.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.countBinding.setLifecycleOwner(lifecycleOwner);
    this.emptyBinding.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
    this.startBinding.setLifecycleOwner(lifecycleOwner);
    this.searchStatusBinding.setLifecycleOwner(lifecycleOwner);
    this.listCardBinding.setLifecycleOwner(lifecycleOwner);
    this.swipeBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 7 map in order to bits 0x1 through 0x80. Each handler reacts only to fieldId
    // 0, the id for a change to the whole observable, and returns false otherwise so no rebind is
    // scheduled. executeBindings reacts to bit 0x2, which comes from local id 1, the tabState
    // registration.
    switch (localFieldId) {
      case 0 :
        return setHeaderDirty(fieldId);
      case 1 :
        return setCountDirty(fieldId);
      case 2 :
        return setTitleDirty(fieldId);
      case 3 :
        return setSearchDirty(fieldId);
      case 4 :
        return setStartDirty(fieldId);
      case 5 :
        return setDescDirty(fieldId);
      case 6 :
        return setTimeDirty(fieldId);
      case 7 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x80L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean setHeaderDirty(int fieldId) {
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
  public final boolean setCountDirty(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean setTitleDirty(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean setSearchDirty(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean setStartDirty(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean setDescDirty(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean setTimeDirty(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
}
