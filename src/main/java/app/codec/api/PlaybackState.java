package app.codec.api;

/** The lifecycle states under the name the audio player checks them by; see {@link GiftLevel.State}. */
public final class PlaybackState {
    private PlaybackState() {
    }

    public static final class Kind {
        public static final GiftLevel.State STATE_STOP = GiftLevel.State.STATE_STOP;
        public static final GiftLevel.State STATE_ERROR = GiftLevel.State.STATE_ERROR;

        private Kind() {
        }
    }
}
