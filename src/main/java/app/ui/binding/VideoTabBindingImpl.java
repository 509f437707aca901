/*
 * Binds a SwipeRefreshLayout root holding one included VideoTabContainerBinding. The public
 * constructor maps two slots, passes them to the base class, links the include as a contained
 * binding, tags the root and calls invalidateAll(). Afterwards every invalidation, pending check,
 * lifecycle owner change and binding pass is forwarded to the include. dirtyFlags holds bit 0x1
 * for a change in the include and 0x2 for a full rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.text.AppUtils;

import chat.streammet.videocall.R;

public final class VideoTabBindingImpl extends PayInfoBinding  {
  /**
   * Two slots: 0 the root, 1 the include, which the 0 passed to setIncludes() places under the
   * root.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);

  static {
    final String[] includeLayouts = new String[1];
    includeLayouts[0] = AppUtils.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_vi,deo-_ta.b_6/2150938169");
    final int[] includeIds = new int[1];
    includeIds[0] = 1;
    final int[] includeLayoutIds = new int[1];
    includeLayoutIds[0] = R.layout.extract_include_fragment_video_tab_621593869;
    sIncludes.setIncludes(0, includeLayouts,
        includeIds, includeLayoutIds);
  }

  /**
   * Starts with every bit set. The invalidateAll() call in the constructor replaces this with 0x2.
   */
  public long dirtyFlags = -1L;

  public VideoTabBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // The 2 matches the size of sIncludes, so slot 1 is filled with the include binding.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  // Receives the views mapped once from the root layout.
  private VideoTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        (SwipeRefreshLayout) bindings[0],
        (VideoTabContainerBinding) bindings[1]);
    // Clearing the tag removes the layout tag mapBindings() read, freeing the view's plain tag.
    this.swipeRefresh.setTag(null);
    if (this.includeContainer != null) {
      setContainedBinding(this.includeContainer);
    }
    // The root is tagged and the include assigned before invalidateAll(), so the first marked pass sees a
    // wired binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    // Only the include has work to run; this layout binds no expressions of its own.
    executeBindingsOn(includeContainer);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit. 0x1 is raised by onFieldChange() when the container include changes.
      dirtyFlags = 0x2L;
    }
    // The include is marked dirty too, so the one requestRebind() below covers both bindings.
    includeContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includeContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        VideoTabContainerBinding containerBinding = (VideoTabContainerBinding) object;
        boolean changed = false;
        // Only fieldId 0 counts: flags 0x2 become 0x3 and true is returned; other fieldIds return
        // false.
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
    }
    return false;
  }
}
