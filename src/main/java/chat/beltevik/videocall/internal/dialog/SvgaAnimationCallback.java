/*
 * Wraps the SVGAVideoEntity passed to b5 in an SvgaDrawable, sets it on the stored SVGAImageView
 * and then calls the view's fn; onError does nothing and n returns null.
 */
package chat.beltevik.videocall.internal.dialog;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.svg.SvgaDrawable;

public final class SvgaAnimationCallback implements com.opensource.svgaplayer.bs.cx {
    public final SVGAImageView imageView;

    public SvgaAnimationCallback(SVGAImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void b5(SVGAVideoEntity videoItem) {
        SvgaDrawable drawableComp = new SvgaDrawable(videoItem);
        this.imageView.setImageDrawable(drawableComp);
        this.imageView.fn();
    }

    @Override
    public final void onError() {
    }

    @Override
    public final com.opensource.svgaplayer.bs.cx.b5 n() {
        return null;
    }
}
