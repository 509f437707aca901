package app.gif;

import com.bumptech.glide.gifdecoder.GifDecoder;

/**
 * An animated GIF as GifUtils writes it to a file: its state's frame loader holds the decoder whose
 * data is the GIF's source bytes (as glide's GifDrawable keeps them: state, frame loader, decoder).
 */
public class GifImage {
    public final State state;

    public GifImage(GifDecoder decoder) {
        this.state = new State(new FrameLoader(decoder));
    }

    public static final class State {
        public final FrameLoader frameLoader;

        public State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static final class FrameLoader {
        public final GifDecoder decoder;

        public FrameLoader(GifDecoder decoder) {
            this.decoder = decoder;
        }
    }
}
