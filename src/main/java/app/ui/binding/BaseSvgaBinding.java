/*
 * Abstract binding base that holds an SVGAImageView from the SVGA player library as svgaView, with
 * zero observable local fields, while subclasses handle rebinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class BaseSvgaBinding extends ViewDataBinding {

    public final SVGAImageView svgaView;


    public BaseSvgaBinding(Object _bindingComponent, View _root, SVGAImageView svgaView) {
        super(_bindingComponent, _root, 0);
        this.svgaView = svgaView;
    }
}
