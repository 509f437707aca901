package app.ui.binding;

import android.view.View;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * No variables or watched fields: bit 1 from invalidateAll() is the only dirty state, and executeBindings() just clears
 * it.
 */
public final class SvgaViewBinding extends AbstractSvgaBinding2 {
    public long dirtyFlags;

    public SvgaViewBinding(Object bindingComponent, View root, SVGAImageView svgaImage) {
        super(bindingComponent, root, svgaImage);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is watched, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is accepted and the value ignored.
        return true;
    }
}
