package imagesource;

/**
 * Where a loaded bitmap came from, as image.BitmapCallback reports it with the bitmap. GUESS: the
 * constants follow Glide's DataSource (the app loads its images through Glide); nothing in the tree
 * names them.
 */
public enum ImageSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
