/*
 * Binds a layout whose root is one RoundImageView, held as avatarView, and accepts a
 * SystemCallExitDialog view model under variable id 3, returning false for other ids. The
 * constructor maps the view, clears its tag, stores this binding on the root under the
 * data-binding key and calls invalidateAll; executeBindings then resets the dirty value.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.call.dialog.SystemCallExitDialog;

import chat.streammet.videocall.R;
import chat.streammet.videocall.design.component.image.RoundImageView;

public final class RoundImageBinding extends RoundImageBindingBase {
  public long mDirtyFlags = -1L;

  public RoundImageBinding(View _root,
                             DataBindingComponent bindingComponent) {
    // The single slot from mapBindings is the root, so the root view itself must be a
    // RoundImageView or the cast throws.
    super(bindingComponent, _root,
			(RoundImageView) ViewDataBinding.mapBindings(bindingComponent, _root, 1, null, null)[0]
			);
    this.avatarView.setTag(null);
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
