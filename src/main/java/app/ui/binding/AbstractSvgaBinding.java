package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds one SVGAImageView and declares zero local fields.
 */
public abstract class AbstractSvgaBinding extends ViewDataBinding {
    public final SVGAImageView svgaImageView;

    public AbstractSvgaBinding(Object bindingComponent, View root, SVGAImageView svgaImageView) {
        super(bindingComponent, root, 0);
        this.svgaImageView = svgaImageView;
    }

    /**
     * The view model the match search binding hands its header include; the SVGA layouts bind no
     * variables, so it changes nothing.
     */
    public void setViewModel(Object viewModel) {
    }
}
