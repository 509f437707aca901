package app.ui.binding;

import android.view.View;

import chat.streammet.videocall.R;

/**
 * Include binding whose only mapped view is kept as container. It has no variables or observed
 * fields, so onFieldChange() always returns false.
 */
public final class ContainerIncludeBindingImpl extends IncludeBinding {
    /**
     * Starts with every bit set. The invalidateAll() call in the constructor replaces this with 0x1.
     */
    public long dirtyFlags = -1L;
    public final View container;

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

    public ContainerIncludeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 1 slot: only the root at index 0, with no includes and no id map.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views mapped once from the root layout.
    private ContainerIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.container = (View) bindings[0];
        this.container.setTag(null);

        // The root is tagged before invalidateAll(), so the marked pass runs on a registered binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
