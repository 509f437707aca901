package app.event2;

/**
 * Final pair of values; a null gift is accepted and stored as given.
 */
public final class GiftFlag {
    public final HeartbeatResponse gift;
    public final boolean enabled;

    public GiftFlag(HeartbeatResponse gift, boolean enabled) {
        this.gift = gift;
        this.enabled = enabled;
    }
}
