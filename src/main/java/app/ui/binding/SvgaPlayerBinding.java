package app.ui.binding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Leaf binding around one SVGAImageView with no observed fields, so only invalidateAll() sets its dirty bit.
 * The constructor itself neither sets dirtyFlags nor calls invalidateAll().
 */
public final class SvgaPlayerBinding extends AbstractSvgaBinding {
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SvgaPlayerBinding(Object bindingComponent, View root, SVGAImageView svgaImageView) {
        super(bindingComponent, root, svgaImageView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
