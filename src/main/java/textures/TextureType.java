package textures;

/**
 * The kind of texture a frame is in: a plain 2D texture or an external (OES: camera or decoder
 * surface) one.
 */
public enum TextureType {
    NORMAL,
    EXTERNAL
}
