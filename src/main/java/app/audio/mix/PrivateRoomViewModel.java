package app.audio.mix;

/**
 * The record play-link's howling-suppressor stage: the howling stand-in (HowlingSuppressor).
 */
public class PrivateRoomViewModel extends HowlingSuppressor {
    /** Built without a direction, as its base. */
    public PrivateRoomViewModel(String name) {
        super(name);
    }
}
