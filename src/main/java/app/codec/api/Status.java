package app.codec.api;

/**
 * A component status under the name some nodes give their lifecycle results; the status
 * categories of {@code app.media.status.AdsHandler} are ones.
 */
public interface Status extends StatusCode2 {
}
