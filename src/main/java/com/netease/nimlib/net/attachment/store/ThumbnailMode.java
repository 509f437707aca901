package com.netease.nimlib.net.attachment.store;

/**
 * How a NOS thumbnail is cut: X bounds the longer side, Y crops to the size, Z scales to cover
 * both sides (the letter goes between width and height in the thumbnail parameter).
 */
public enum ThumbnailMode {
    X,
    Y,
    Z
}
