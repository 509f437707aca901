/*
 * Handles the outcome of loading an SVGA animation for the image view it was given. On success it
 * wraps the video entity in an SvgaDrawable, sets that drawable on the view and then calls fn on
 * the view. On error it only writes a log entry; the view is left unchanged.
 */
package app.liveroom.ui;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.util3.AppLogger;
import app.svg.SvgaDrawable;
import text.AppUtils;

public final class SvgaPlayCallback extends com.opensource.svgaplayer.b5 {
    public final SVGAImageView imageView;

    public SvgaPlayCallback(SVGAImageView sVGAImageView) {
        super(sVGAImageView);
        this.imageView = sVGAImageView;
    }

    @Override
    public final void b5(SVGAVideoEntity videoItem) {
        SvgaDrawable svgaDrawable = new SvgaDrawable(videoItem);
        SVGAImageView sVGAImageView = this.imageView;
        // The drawable is set before fn is called on the view.
        sVGAImageView.setImageDrawable(svgaDrawable);
        sVGAImageView.fn();
    }

    @Override
    public final void onError() {
        AppLogger appLogger = AppLogger.instance;
        appLogger.error(AppUtils.stripNoiseChars("dq-$Anc%hor&Inf'oCo(ntr)oll*er"),
                AppUtils.stripNoiseChars("par$seS%vgA&ndP'lay( on)Err*or"));
    }
}
