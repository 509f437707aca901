package app.audio.mix;

/**
 * The record play-link's reverb stage: the reverb stand-in (AudioReverbProcessor).
 */
public class EntryResponse extends AudioReverbProcessor {
    /** Built without a direction, as its base. */
    public EntryResponse(String name) {
        super(name);
    }
}
