package app.privateroom;

/**
 * The private room's swallowing click target: EmptyClickListener (set on views whose taps must not
 * fall through to what lies below) reads initTrigger and does nothing else. The field holds no
 * meaning of its own (0).
 */
public final class PrivateRoomClickTarget {
    public static final int initTrigger = 0;

    private PrivateRoomClickTarget() {
    }
}
