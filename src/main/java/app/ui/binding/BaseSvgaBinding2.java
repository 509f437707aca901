package app.ui.binding;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import velvoto.VelvoToFragment;

/**
 * base for an include whose only view is an SVGAImageView; subclasses take a VelvoToFragment
 */
abstract public class BaseSvgaBinding2 extends androidx.databinding.ViewDataBinding {

    public final SVGAImageView svgView;
    /** svgView, under the name VelvoToBaseBinding reads. */
    public final SVGAImageView avatarView;

    abstract public void setItem(VelvoToFragment item);

    public BaseSvgaBinding2(Object o, View view, SVGAImageView svgaImageView) {
        super(o, view, 0);
        this.svgView = svgaImageView;
        this.avatarView = this.svgView;
    }
}
