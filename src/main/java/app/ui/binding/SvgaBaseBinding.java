package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of SvgaBinding: the views its layout maps.
 */
public abstract class SvgaBaseBinding extends e8_2 {

    public final SVGAImageView boundView;
    /** {@link #boundView} under the name the bindings that include this one read it by. */
    public final SVGAImageView svgaView;

    protected SvgaBaseBinding(Object bindingComponent, View root, SVGAImageView boundView) {
        super(root, 0, bindingComponent);
        this.boundView = boundView;
        this.svgaView = this.boundView;
    }
}
