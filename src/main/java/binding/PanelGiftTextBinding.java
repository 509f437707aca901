package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout with one view and no variables: a7 only clears the dirty flags.
 */
public final class PanelGiftTextBinding extends ViewDataBinding {

    public final TextView boundView;

    public long dirtyFlags = -1L;

    public PanelGiftTextBinding(Object bindingComponent, View root, TextView boundView) {
        super(bindingComponent, root, 0);
        this.boundView = boundView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The gift panel item that includes this layout hands on its gift (variable 6) and panel
     * (variable 1) under these names; they go through setVariable, which this layout ignores.
     */
    public final void setGift(Object gift) {
        setVariable(6, gift);
    }

    public final void setViewState(Object viewState) {
        setVariable(1, viewState);
    }
}
