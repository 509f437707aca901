package app.codec.api;

/** The lifecycle of a media component, under the name the video encoder node reads its states by. */
public interface CaptureStage extends GiftLevel {

    /** The lifecycle states under the name the encoder node uses. */
    final class Stage {
        public static final GiftLevel.State STATE_PREVIEW = GiftLevel.State.STATE_PREVIEW;

        private Stage() {
        }
    }
}
