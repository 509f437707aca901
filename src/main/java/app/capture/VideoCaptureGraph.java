/*
 * Builds one video-only Bento4ExtractorChain, passing true, when constructed, and keeps no
 * reference to it.
 */
package app.capture;

import static app.text.AppUtils.stripNoiseChars;

import app.source.Bento4ExtractorChain;

import app.source.ExtractorChain;

public final class VideoCaptureGraph {
    public VideoCaptureGraph() {
        new Bento4ExtractorChain(stripNoiseChars("Vid$eoS%our&ce"), true, ExtractorChain.TrackFilter.ONLY_VIDEO);
    }
}
