/*
 * Binds a dialog layout that wraps one included binding and two views with ids. Dirty state lives
 * both here and in the include. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each act on this binding first and then forward to includedBinding, so the
 * include is rebound and observed together with its parent. A change to the include as a whole
 * sets bit 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.streammet.videocall.R;

import util.StringDecoder;

public final class DialogNotEnoughBinding extends ConstraintBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The include table for the view at slot 0 places its layout at slot 1, and the id table below
    // fills slots 2 and 3, which gives the four slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    String[] _includes0 = {
				StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_s+pei,ce_-not._en/oug0h_310692746318")
    };

    sIncludes.setIncludes(0,
        _includes0,
        new int[] {// include layouts
          1},
        new int[] {// id layouts
          R.layout.extract_include_dialog_speice_not_enough_306974618}
        );
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvOk, 3);
  }

  public long mDirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 2 is the invalidate-all bit and is kept apart from 0x1, which onFieldChange sets when the
      // include changes.
      mDirtyFlags = 2;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if ( includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // Sets the dirty bit of the included binding when it changed as a whole (fieldId 0).
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clearing comes first, so a change marked while the include rebinds sets a fresh bit and is
    // not lost.
    executeBindingsOn(includedBinding);
  }

  @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

         super.setLifecycleOwner(lifecycleOwner);

          includedBinding.setLifecycleOwner(lifecycleOwner);    }
	public DialogNotEnoughBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, StatusTextBindingBase includedBinding, TextView statusView, TextView titleView) {
		super(_bindingComponent, _root, rootLayout, includedBinding, statusView,	titleView);
	}
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
