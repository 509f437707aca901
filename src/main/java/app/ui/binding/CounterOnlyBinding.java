/*
 * Binds a layout whose root view is the one bound TextView. The constructor finds that view,
 * clears its tag, registers this binding on the root and marks everything dirty; variable id 3
 * goes to setViewModel, and executeBindings only clears the dirty value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.call.dialog.MissedCallDialog;

import chat.streammet.videocall.R;

public final class CounterOnlyBinding extends CallTimeBinding {
  public long mDirtyFlags = -1L;

  public CounterOnlyBinding(View _root,
                             DataBindingComponent bindingComponent) {
    // With a count of 1 and no include or id tables, mapBindings yields only the root at index 0,
    // so the root must be a TextView or the cast throws.
    super(bindingComponent,
			_root,
			(TextView) ViewDataBinding.mapBindings(bindingComponent, _root, 1, null, null)[0]
			);
    this.callTimeView.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setViewModel(MissedCallDialog.class.cast(variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(MissedCallDialog viewModel) {}

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
