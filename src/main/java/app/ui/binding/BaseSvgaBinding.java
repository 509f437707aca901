package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base for a layout exposing one SVGAImageView, with zero observed local fields.
 */
public abstract class BaseSvgaBinding extends e8_2 {

    public final SVGAImageView svgaView;


    public BaseSvgaBinding(Object _bindingComponent, View _root, SVGAImageView svgaView) {
        super(_root, 0, _bindingComponent);
        this.svgaView = svgaView;
    }
}
