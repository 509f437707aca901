package binding;

import android.view.View;
import androidx.databinding.e8_2;
import app.ui.binding.FooterBinding3;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding of the included layout extract_include_fragment_tab_fake_match_1136390010, which the
 * app's data binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class SvgaRootBinding extends FooterBinding3 {
    public long dirtyFlags = -1L;
    public final SVGAImageView rootView;

    public SvgaRootBinding(Object bindingComponent, View root, SVGAImageView p0) {
        super(bindingComponent, root, p0);
        this.rootView = p0;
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        // Nothing is watched.
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }
}
