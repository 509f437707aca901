package app.codec.api;

/**
 * A media component's lifecycle under the name some nodes use; {@code StreamState.State} is
 * {@link GiftLevel.State}.
 */
public interface StreamState extends GiftLevel {
}
