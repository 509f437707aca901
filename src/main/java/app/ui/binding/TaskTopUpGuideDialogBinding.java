/*
 * Binds a dialog layout whose content is one included layout bound to a TaskRechargeGuideDialog
 * item. bindItem stores the item and sets bit 0x2, a change reported by the included binding sets
 * bit 0x1, and invalidateAll sets bit 0x4. executeBindings passes the item down only when bit 0x2
 * or 0x4 is set, then always runs the included binding's own pending work; invalidation and
 * lifecycle owner changes are forwarded to it too.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dialog2.TaskRechargeGuideDialog;
import app.text.StringDecoder;

import chat.beltevik.videocall.R;

public final class TaskTopUpGuideDialogBinding extends FeedbackItemBase {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  static {
    // Room for two bound views: slot 0 includes one layout whose binding lands in slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(2);
    includedLayouts.setIncludes(0,
      new String[] {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_t.ask/_to0p_u1p_g2uid3e_1492956086367")},
      new int[] {1},
      new int[] {R.layout.extract_include_fragment_dialog_task_top_up_guide_1929608367});
  }

  public long dirtyFlags;

  public TaskTopUpGuideDialogBinding(@NonNull final Object bindingComponent, @NonNull final View root,
      @NonNull final ImageViewModelBindingBase parent0, @NonNull final LinearLayout root0) {
    super(bindingComponent, root, parent0, root0);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock so a change arriving during this pass sets fresh
    // bits for the next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TaskRechargeGuideDialog item = this.item;
    // item changed or everything invalidated
    if ((dirtyFlags & 0x6L) != 0) {
      // For example, after bindItem alone the flags are 0x2 and 0x2 & 0x6 is nonzero, so the model
      // is set; after only a change from the included binding they are 0x1 and 0x1 & 0x6 is zero,
      // so it is skipped.
      parent.setViewModel(item);
    }
    // Runs whatever the flags were, so the included binding flushes its own pending changes.
    executeBindingsOn(parent);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    // The included binding is invalidated as well, so one pass rebuilds both.
    parent.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here.
    if (parent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 3 is the binding id of the item variable
    if (3 == variableId) {
      bindItem((app.dialog2.TaskRechargeGuideDialog) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void bindItem(@Nullable app.dialog2.TaskRechargeGuideDialog item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included layout observing with the same lifecycle owner as this one.
    parent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeParent((ImageViewModelBindingBase) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Only field 0 of the included binding sets 0x1; other field ids return false and request
   * nothing.
   */
  private boolean onChangeParent(ImageViewModelBindingBase parent, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}
