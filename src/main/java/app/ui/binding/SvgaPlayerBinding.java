package app.ui.binding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Leaf binding around one SVGAImageView with no observed fields, so only bz() sets its dirty bit.
 * The constructor itself neither sets dirtyFlags nor calls bz().
 */
public final class SvgaPlayerBinding extends AbstractSvgaBinding {
    public long dirtyFlags;

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public SvgaPlayerBinding(Object bindingComponent, View root, SVGAImageView svgaImageView) {
        super(bindingComponent, root, svgaImageView);
    }

    @Override
    public final void a7() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }
}
