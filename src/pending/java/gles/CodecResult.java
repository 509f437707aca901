package gles;

/**
 * The kind of texture a frame's transform state describes: a plain 2D texture or an external
 * (OES, camera or decoder) one.
 */
public enum CodecResult {
    NORMAL,
    EXTERNAL
}
