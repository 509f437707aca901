/*
 * Binds a layout whose root is one LottieAnimationView and takes a SystemCallExitDialog view model
 * under variable id 3. The view is not kept in a field: the constructor maps it only to clear its
 * tag, then stores this binding on the root and calls invalidateAll so the first rebind is
 * scheduled.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.call.dialog.SystemCallExitDialog;

import chat.streammet.videocall.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieImageBinding extends LottieViewModelBindingBase {
  public long mDirtyFlags = -1L;

  public LottieImageBinding(View _root,
                             DataBindingComponent bindingComponent) {
    // A field count of 0 through LottieViewModelBindingBase means there are no observed fields,
    // which is why onFieldChange always returns false.
    super(_root, 0, bindingComponent);
    Object[] bindings = mapBindings(bindingComponent, _root, 1, null, null);
    ((LottieAnimationView) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setViewModel(SystemCallExitDialog.class.cast(variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(SystemCallExitDialog viewModel) {}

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
