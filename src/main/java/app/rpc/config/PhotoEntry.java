package app.rpc.config;

/**
 * A photo-wall entry as the photo feed's page loader (app.media.feed.PhotoPageLoader) reads it
 * into a shown photo.PhotoItem: its id (the user's uid), whether it is selected (followed) and its
 * label (the picture's URL). The wire item PhotoItem is one.
 */
public interface PhotoEntry {
    long getItemId();

    boolean isSelected();

    String getLabel();
}
