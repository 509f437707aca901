/*
 * Receives the result of an SVGA load for one SVGAImageView. On success, b5 wraps the
 * SVGAVideoEntity in an SvgaDrawable, sets it on the view and calls fn on it. On error, nothing
 * changes.
 */
package app.ui;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.svg.SvgaDrawable;

public final class SvgaLoadCallback extends com.opensource.svgaplayer.b5 {
    public final SVGAImageView imageView;

    public SvgaLoadCallback(SVGAImageView view) {
        super(view);
        this.imageView = view;
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void b5(SVGAVideoEntity videoItem) {
        SvgaDrawable drawable = new SvgaDrawable(videoItem);
        this.imageView.setImageDrawable(drawable);
        this.imageView.fn();
    }
}
