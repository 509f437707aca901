/*
 * Puts a loaded SVGA entity on one SVGAImageView: b5 wraps it in an SvgaDrawable, sets the
 * drawable and calls fn, while onError leaves the view as it is. VelvoToAdapter2 uses it for each
 * card's animation view.
 */
package app.ui;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.svg.SvgaDrawable;

public final class SvgaPlayCallback extends com.opensource.svgaplayer.b5 {
    public final SVGAImageView imageView;

    public SvgaPlayCallback(SVGAImageView view) {
        super(view);
        this.imageView = view;
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void b5(SVGAVideoEntity videoItem) {
        SvgaDrawable drawable = new SvgaDrawable(videoItem);
        SVGAImageView imageView = this.imageView;
        imageView.setImageDrawable(drawable);
        imageView.fn();
    }
}
