package app.ui.binding;

import android.view.View;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an included layout that is a single SVGAImageView: holds that view; no variables are watched.
 */
public abstract class AbstractSvgaImageBinding extends ViewDataBinding {
    public final SVGAImageView svgaView;

    public AbstractSvgaImageBinding(Object bindingComponent, View root, SVGAImageView svgaView) {
        super(bindingComponent, root, 0);
        this.svgaView = svgaView;
    }
}
