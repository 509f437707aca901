package app.event2;

/**
 * Final pair of values; a null gift is accepted and stored as given.
 */
public final class GiftFlag {
    public final HeartbeatResponse gift;
    public final boolean enabled;

    /** Whether the payment succeeded, as the call screen reads it. */
    public final boolean getSuccess() {
        return enabled;
    }

    public GiftFlag(HeartbeatResponse gift, boolean enabled) {
        this.gift = gift;
        this.enabled = enabled;
    }
}
