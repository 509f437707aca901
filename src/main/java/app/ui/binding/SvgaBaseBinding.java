package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of SvgaBinding: the views its layout maps.
 */
public abstract class SvgaBaseBinding extends ViewDataBinding {

    public final SVGAImageView boundView;
    /** {@link #boundView} under the name the bindings that include this one read it by. */
    public final SVGAImageView svgaView;

    protected SvgaBaseBinding(Object bindingComponent, View root, SVGAImageView boundView) {
        super(bindingComponent, root, 0);
        this.boundView = boundView;
        this.svgaView = this.boundView;
    }
}
