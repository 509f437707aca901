/*
 * Callback created with an SVGAImageView and a RoomCallButtonController. When b5 receives an
 * SVGAVideoEntity, it wraps the entity in an SvgaDrawable, sets that drawable on the controller's
 * callSvgView and starts the animation. onError only writes an error log entry.
 */
package app.liveroom3;

import app.svg.SvgaDrawable;
import text.StringDecoder;
import app.util3.AppLogger;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;

public final class SvgaCallback extends com.opensource.svgaplayer.b5 {
    public final RoomCallButtonController this$0;

    public SvgaCallback(SVGAImageView sVGAImageView, RoomCallButtonController roomCallButtonController) {
        super(sVGAImageView);
        this.this$0 = roomCallButtonController;
    }

    @Override
    public final void b5(SVGAVideoEntity sVGAVideoEntity) {
        SvgaDrawable svgaDrawable = new SvgaDrawable(sVGAVideoEntity);
        RoomCallButtonController roomCallButtonController = this.this$0;
        // callSvgView is read from the controller each time it is used. If it is null, no drawable
        // is set and no animation starts.
        ImageViewWrapper imageViewWrapper = roomCallButtonController.callSvgView;
        if (imageViewWrapper != null) {
            imageViewWrapper.setImageDrawable(svgaDrawable);
        }
        SVGAImageView sVGAImageView = roomCallButtonController.callSvgView;
        if (sVGAImageView != null) {
            sVGAImageView.startAnimation();
        }
    }

    @Override
    public final void onError() {
        // No visual change happens on failure; the view keeps whatever it showed before.
        AppLogger.instance.e(StringDecoder.stripNoiseChars("dq-$Roo%mCa&llB'tnC(ont)rol*ler"), StringDecoder.stripNoiseChars("par$seS%vgA&ndP'lay( on)Err*or"));
    }
}
