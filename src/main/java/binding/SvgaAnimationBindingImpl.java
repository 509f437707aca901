package binding;

import android.view.View;

import app.ui.binding.BaseSvgaBinding;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding of a layout with one view and no variables: a7 only clears the dirty flags.
 */
public final class SvgaAnimationBindingImpl extends BaseSvgaBinding {

    public long dirtyFlags = -1L;

    public SvgaAnimationBindingImpl(Object bindingComponent, View root, SVGAImageView svgaView) {
        super(bindingComponent, root, svgaView);
    }

    @Override
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
