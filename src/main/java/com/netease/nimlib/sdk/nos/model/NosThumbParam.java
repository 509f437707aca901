package com.netease.nimlib.sdk.nos.model;

/** How a NOS image thumbnail is cut: its size and the way it fits. */
public class NosThumbParam {

    /** Internal keeps the whole image inside the box, Crop fills the box and cuts, External covers it. */
    public enum ThumbType {
        Internal,
        Crop,
        External
    }

    public ThumbType thumb = ThumbType.Internal;
    public int width;
    public int height;
}
