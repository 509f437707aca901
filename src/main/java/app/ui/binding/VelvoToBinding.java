/*
 * Concrete binding for the fake-match layout that pushes one model into four included bindings and
 * shows or hides the root layout and pager according to the model's tab state. setModel stores the
 * model and sets bit 0x20, and invalidateAll sets 0x40. Change notices from watched fields set
 * bits 0x1 to 0x10. executeBindings reads and clears the flags under the lock and registers on the
 * model's tabState so its changes come back as bit 0x4. It then applies visibility and items and
 * runs each included binding. The other state methods forward to all four includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.viewpager2.widget.ViewPager2;

import app.text.AppUtils;
import chat.beltevik.videocall.R;
import velvoto.VelvoToFragment;

public final class VelvoToBinding extends VelvoToBaseBinding {

  /**
   * Declares which slots are included layouts: 3, 4 and 6 under the root, and 5 under the layout
   * in slot 2.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    // The names pass through AppUtils.stripNoiseChars, and their order pairs with the slot and
    // resource arrays below.
    String[] layouts = {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_f-ake._ma/tch0_2016052384308"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_f-ake._ma/tch0_1116982256302"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_f-ake._ma/tch0_1113632900310")};
    // Layouts included into the root view at binding indexes 3, 4 and 6
    sIncludes.setIncludes(0, layouts
        , new int[] {3, 4, 6}
        , new int[] {R.layout.extract_include_fragment_tab_fake_match_2060538408,
            R.layout.extract_include_fragment_tab_fake_match_1169825602,
            R.layout.extract_include_fragment_tab_fake_match_1136390010});
    String[] innerLayouts = {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_f-ake._ma/tch0_1514932271371")};
    // Layout included into the view at binding index 2
    sIncludes.setIncludes(2, innerLayouts
        , new int[] {5}
        , new int[] {R.layout.extract_include_fragment_tab_fake_match_1549327171});
    sViewsWithIds = new SparseIntArray();
    // Slot 7 is the left progress bar, found by its id. Slots 0, 1 and 2 are tagged views whose
    // tags the constructor clears.
    sViewsWithIds.put(R.id.progress_bar_left, 7);
  }

  public VelvoToBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private VelvoToBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot number: header 3, root
    // layout 2, body 4, progress bar 7, footer 5, extra 6 and pager 1.
    super(bindingComponent, root
      , (VelvoToHeaderBinding) bindings[3]
      , (ConstraintLayout) bindings[2]
      , (BaseTabContentBinding) bindings[4]
      , (ProgressBar) bindings[7]
      , (BaseProgressBinding) bindings[5]
      , (FooterBinding3) bindings[6]
      , (ViewPager2) bindings[1]
      );
    androidx.databinding.ViewDataBinding included = this.headerBinding;
    if (included != null) {
      setContainedBinding(included);
    }
    this.rootLayout.setTag(null);
    included = this.bodyBinding;
    if (included != null) {
      setContainedBinding(included);
    }
    ((FrameLayout) bindings[0]).setTag(null);
    included = this.footerBinding;
    if (included != null) {
      setContainedBinding(included);
    }
    included = this.extraBinding;
    if (included != null) {
      setContainedBinding(included);
    }
    this.pager.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // On its own, 0x40 passes both the 0x64 and the 0x60 masks in executeBindings, so a full
        // invalidate refreshes the visibility and every include's item.
        dirtyFlags = 0x40L;
    }
    headerBinding.invalidateAll();
    bodyBinding.invalidateAll();
    footerBinding.invalidateAll();
    extraBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (bodyBinding.hasPendingBindings()) {
        return true;
    }
    if (footerBinding.hasPendingBindings()) {
        return true;
    }
    if (extraBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 17 is the model; any other id returns false and changes nothing.
    if (17 == variableId) {
        setModel((VelvoToFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each watched local field to a dirty bit, only for fieldId 0: field 0 sets 0x1, 1 sets
    // 0x2, 2 (the tab state) sets 0x4, 3 sets 0x8 and 4 sets 0x10.
    switch (localFieldId) {
        case 0 :
        {
            BaseProgressBinding progress = (BaseProgressBinding) object;
            return onChangeHeader(fieldId);
        }
        case 1 :
        {
            BaseTabContentBinding body = (BaseTabContentBinding) object;
            return onChangeBody(fieldId);
        }
        case 2 :
        {
            ObservableInt state = (ObservableInt) object;
            return onChangeState(fieldId);
        }
        case 3 :
        {
            VelvoToHeaderBinding header = (VelvoToHeaderBinding) object;
            return onChangeFooter(fieldId);
        }
        case 4 :
        {
            FooterBinding3 extra = (FooterBinding3) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
    }
    return false;
  }
  public final boolean onChangeHeader(int fieldId) {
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
  public final boolean onChangeBody(int fieldId) {
    switch (fieldId)  {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeState(int fieldId) {
    switch (fieldId)  {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeFooter(int fieldId) {
    switch (fieldId)  {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during the pass
    // marks a fresh rebind instead of being erased.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VelvoToFragment model = mModel;
    // 0x64 combines the tab-state bit 0x4, the model bit 0x20 and the full-refresh bit 0x40.
    long stateDirty = dirtyFlags & 0x64L;
    int visibility = 0;

    if (stateDirty != 0) {
        ObservableInt state = model != null ? model.tabState : null;
        // Registers tabState as local field 2, replacing any earlier registration, so a later set
        // on it reaches onChangeState. A null model unregisters it.
        updateRegistration(2, state);
        // root and pager are only shown while the tab state is 2
        boolean stateShown = state != null && state.get() == 2;
        if (stateDirty != 0) {
            dirtyFlags |= stateShown ? 0x100L : 0x80L;
        }
        if (!stateShown) {
            visibility = View.GONE;
        }
    }
    // Items are pushed only when the model changed or after invalidateAll; a bare tab-state change
    // (0x4) skips this step.
    if ((dirtyFlags & 0x60L) != 0) {
        this.headerBinding.setItem(model);
        this.bodyBinding.setItem(model);
        this.footerBinding.setItem(model);
        this.extraBinding.setItem(model);
    }
    // For example, dirtyFlags of 0x4 alone passes this mask but not 0x60, so only the visibility
    // of the root layout and the pager is set.
    if ((dirtyFlags & 0x64L) != 0) {
        this.rootLayout.setVisibility(visibility);
        this.pager.setVisibility(visibility);
    }
    // Each include then runs its own pending bindings within this pass.
    executeBindingsOn(this.headerBinding);
    executeBindingsOn(this.bodyBinding);
    executeBindingsOn(this.footerBinding);
    executeBindingsOn(this.extraBinding);
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
    this.bodyBinding.setLifecycleOwner(lifecycleOwner);
    this.footerBinding.setLifecycleOwner(lifecycleOwner);
    this.extraBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setModel(VelvoToFragment model) {
    // The model is stored before the bit is set, so the next executeBindings reads the new model.
    this.mModel = model;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    // Property id 17 is the same id that setVariable accepts for the model.
    notifyPropertyChanged(17);
    requestRebind();
  }
}
