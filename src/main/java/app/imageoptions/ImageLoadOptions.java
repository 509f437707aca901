package app.imageoptions;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.gif.GifOptions;

/** The Glide load options the video page sets on its cover request. */
public final class ImageLoadOptions {
    private ImageLoadOptions() {
    }

    /**
     * Glide's GifOptions.DISABLE_ANIMATION: an animated cover shows its first frame (the cover
     * load of ImageLoader.loadWithCallbacks sets it to true the same way, before the same
     * thumbnail/apply/into chain).
     */
    public static final Option<Boolean> BOOLEAN_OPTION = GifOptions.DISABLE_ANIMATION;
}
