package app.status;

/**
 * A video wall entry's online state as the server sends it (by constant name): online, busy, in a
 * live room or in a call. Any other state (offline) reads as none of these.
 */
public enum OnlineStatus {
    ONLINE,
    BUSY,
    LIVE,
    CALLING
}
