package app.ui.binding;

import android.view.View;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * No variables or watched fields: bit 1 from bz() is the only dirty state, and a7() just clears
 * it.
 */
public final class SvgaImageBinding extends AbstractSvgaImageBinding {
    public long dirtyFlags;

    public SvgaImageBinding(Object bindingComponent, View root, SVGAImageView svgaView) {
        super(bindingComponent, root, svgaView);
    }

    @Override
    public final void a7() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        // Nothing is watched, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object value) {
        // Every variable id is accepted and the value ignored.
        return true;
    }
}
