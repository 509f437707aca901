package app.codec.api;

/**
 * A media component's lifecycle under the name some nodes use; {@code CodecState.State} is
 * {@link GiftLevel.State}.
 */
public interface CodecState extends GiftLevel {
}
