package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import chat.streammet.videocall.R;

/**
 * Edit include binding whose single TextView is the root at slot 0. It is not kept as a field.
 */
public final class EditTextIncludeBindingImpl extends EditIncludeBinding {
    /**
     * Starts with every bit set. The invalidateAll() call in the constructor replaces this with 0x1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public EditTextIncludeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 1 slot: only the root at index 0, with no includes and no id map.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views mapped once from the root layout.
    private EditTextIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((TextView) bindings[0]).setTag(null);

        // The root is tagged before invalidateAll(), so the marked pass runs on a registered binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
