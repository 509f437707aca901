/*
 * Builds the full inherited preview pipeline, then adds a VideoPipeline after it.
 */
package app.preview;

import app.pipeline.VideoPipeline;

public final  class VideoPreview extends PreviewPipeline {

    public VideoPreview() {
        super();
        new VideoPipeline();
    }

}
