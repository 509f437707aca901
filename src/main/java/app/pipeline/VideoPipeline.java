/*
 * Constructs four video stages in order and keeps none: a video-only Bento4ExtractorChain, an
 * AsyncVideoDecoder, an OnScreenWindow and a SurfaceRenderer.
 */
package app.pipeline;

import static app.text.AppUtils.stripNoiseChars;

import app.audio.mix.AsyncVideoDecoder;

import app.audio.mix.OnScreenWindow;

import app.egl.SharedEglContext;

import app.playback.SurfaceRenderer;

import app.source.Bento4ExtractorChain;

import app.source.ExtractorChain;

public final class VideoPipeline   {
    public VideoPipeline() {
        stripNoiseChars("Vid$eo");
        // Takes false, while VideoCaptureGraph builds its video chain with true.
        new Bento4ExtractorChain(
                stripNoiseChars("Vid$eoS%our&ce"), false , ExtractorChain.TrackFilter.ONLY_VIDEO
        );

        // The decoder and the window both receive the object returned by
        // SharedEglContext.getInstance().
        new AsyncVideoDecoder(
                stripNoiseChars("Vid$eoD%eco&der"),
               SharedEglContext.getInstance()
        );

        new OnScreenWindow(
                stripNoiseChars("Vid$eoO%nSc&ree'nWi(ndo)wPr*oce+sso,r") ,
               SharedEglContext.getInstance()
        );

        new SurfaceRenderer(
                stripNoiseChars("Vid$eoR%end&ere'r")
        );


    }
}
