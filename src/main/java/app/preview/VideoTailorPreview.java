/*
 * Runs the inherited preview construction, then adds only a SurfaceRenderer named by joining two
 * stripped strings, with no VideoPipeline.
 */
package app.preview;

import static app.text.AppUtils.stripNoiseChars;

import app.playback.SurfaceRenderer;

public final class VideoTailorPreview extends PreviewPipeline {
        public VideoTailorPreview() {
            final String ROOT = stripNoiseChars("Vid$eoT%ail&orP'rev(iew");
            new SurfaceRenderer(
                    ROOT.concat(stripNoiseChars("Ren$der%er"))
            );
        }
}
