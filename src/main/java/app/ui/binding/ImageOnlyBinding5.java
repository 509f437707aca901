/*
 * Binds a layout whose root is a single ImageView and accepts a TaskRechargeGuideDialog view model
 * under variable id 3. The constructor maps that one view, clears its tag, stores this binding on
 * the root under the data-binding key and calls invalidateAll so that a first rebind is scheduled;
 * executeBindings then just resets the dirty value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import chat.streammet.videocall.R;

import app.dialog2.TaskRechargeGuideDialog;

public final class ImageOnlyBinding5 extends ImageBindingSuper {
  /**
   * All bits are set at first; the invalidateAll call at the end of the constructor then
   * overwrites them with 2.
   */
  public long mDirtyFlags = -1L;

  public ImageOnlyBinding5(View _root,
                             DataBindingComponent bindingComponent) {
    super(_root, 0, bindingComponent);
    Object[] bindings = mapBindings(bindingComponent, _root, 1, null, null);
    ((ImageView) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setViewModel(TaskRechargeGuideDialog.class.cast(variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(TaskRechargeGuideDialog viewModel) {}

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
