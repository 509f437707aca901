package app.shape;

/**
 * The advertising id the Play services advertising-id service answered.
 */
public final class AdInfo {
    public final String advertisingId;

    public AdInfo(String advertisingId) {
        this.advertisingId = advertisingId;
    }
}
