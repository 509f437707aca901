package com.facebook.share.model;

/** Stand-in for the Facebook share SDK's media base (the SDK is not served): a photo or a video. */
public abstract class ShareMedia<M extends ShareMedia<M, B>, B> {
    public enum Type {
        PHOTO,
        VIDEO
    }

    public abstract Type getMediaType();
}
