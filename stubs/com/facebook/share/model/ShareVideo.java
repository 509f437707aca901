package com.facebook.share.model;

import android.net.Uri;

/** Stand-in for the Facebook share SDK's video (the SDK is not served): its local URI (aM). */
public final class ShareVideo extends ShareMedia<ShareVideo, Object> {
    private final Uri localUrl;

    public ShareVideo(Uri localUrl) {
        this.localUrl = localUrl;
    }

    public Uri getLocalUrl() {
        return localUrl;
    }

    public Uri aM() {
        return localUrl;
    }

    @Override
    public Type getMediaType() {
        return Type.VIDEO;
    }
}
