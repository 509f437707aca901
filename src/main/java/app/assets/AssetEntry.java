package app.assets;

/** The type of GifUtils' static field encryptionKeys, which nothing reads or sets; the tree shows no member of it. */
public final class AssetEntry {
    private AssetEntry() {
    }
}
