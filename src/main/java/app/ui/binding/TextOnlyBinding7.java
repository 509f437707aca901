/*
 * Binds a layout whose root is the one bound TextView, reached as textView, and accepts a
 * MissedCallDialog view model under variable id 3. The constructor maps the view, clears its tag,
 * registers this binding on the root and calls invalidateAll so the first rebind is scheduled;
 * executeBindings only resets the dirty value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.call.dialog.MissedCallDialog;

import chat.streammet.videocall.R;

public final class TextOnlyBinding7 extends ActionBinding {
  public long mDirtyFlags = -1L;

  public TextOnlyBinding7(View _root,
                             DataBindingComponent bindingComponent) {
    // Slot 0 of a one-slot mapBindings result with no tables is the root, so the root must be a
    // TextView.
    super(bindingComponent,
			_root,
			(TextView) ViewDataBinding.mapBindings(bindingComponent, _root, 1, null, null)[0]
			);
    this.textView.setTag(null);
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
