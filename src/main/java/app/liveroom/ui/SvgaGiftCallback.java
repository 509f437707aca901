/*
 * Loading callback for the wish gift SVGA animation. Once the animation is parsed, the video
 * entity is wrapped in an SvgaDrawable and set on the controller's wishGiftSvga view, and then fn
 * is called on that view. Errors while setting the drawable, and errors reported through onError,
 * are only logged through AppLogger, leaving the view as it was.
 */
package app.liveroom.ui;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;

import app.svg.SvgaDrawable;
import app.text.StringDecoder;
import app.util3.AppLogger;
import analytics.params.ComposeMeasureHelper;

public final class SvgaGiftCallback extends com.opensource.svgaplayer.b5 {

    public final WishGiftController controller;

    public SvgaGiftCallback(SVGAImageView sVGAImageView, WishGiftController kD) {
        super(sVGAImageView);
        this.controller = kD;
    }

    @Override
    public final void b5(SVGAVideoEntity sVGAVideoEntity) {
        WishGiftController kD = this.controller;
        try {
            SvgaDrawable p = new SvgaDrawable(sVGAVideoEntity);
            // The view is read from the controller at callback time and skipped when null.
            ImageViewWrapper imageView = kD.wishGiftSvga;
            if (imageView != null) {
                imageView.setImageDrawable(p);
            }
            SVGAImageView sVGAImageView = kD.wishGiftSvga;
            if (sVGAImageView != null) {
                sVGAImageView.fn();
            }
        } catch (Exception e) {
            AppLogger logger = AppLogger.instance;
            String tag = StringDecoder.stripNoiseChars("Roo$mWi%shG&ift'Btn(Con)tro*lle+r");
            ComposeMeasureHelper.logException("onC$omp%let&e s'etI(mag)eDr*awa+ble, er-ror.=", new StringBuilder(), e, logger, tag);
        }
    }

    @Override
    public final void onError() {
        AppLogger.instance.e(StringDecoder.stripNoiseChars("Roo$mWi%shG&ift'Btn(Con)tro*lle+r"), StringDecoder.stripNoiseChars("par$seS%vga&And'Pla(y o)nEr*ror"));
    }
}
