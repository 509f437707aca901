package app.ui.binding;

import android.view.View;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.databinding.e8_2;

/**
 * Binding of an included layout that is a single SVGAImageView: holds that view; no variables are watched.
 */
public abstract class AbstractSvgaImageBinding extends e8_2 {
    public final SVGAImageView svgaView;

    public AbstractSvgaImageBinding(Object bindingComponent, View root, SVGAImageView svgaView) {
        super(root, 0, bindingComponent);
        this.svgaView = svgaView;
    }
}
