/*
 * Binds a layout whose only mapped view is an EditText. The constructor maps that view, clears its
 * tag, stores this binding on the root and schedules a first rebind. There are no variables or
 * observed fields, so the dirty flags only move between 0x1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import chat.beltevik.videocall.R;

public final class EditTextBinding extends EditTextBaseBinding {

    // pending-change flags
    public long mDirtyFlags = -1L;

    public EditTextBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root and returns an array with one slot, and slot 0 is the
        // EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private EditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[0]);
        this.editText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
