package com.facebook.share.model;

import android.net.Uri;

import java.util.List;

/** Stand-in for the Facebook share SDK's mixed media content (the SDK is not served): fn the media. */
public final class ShareMediaContent extends ShareContent<ShareMediaContent, Object> {
    private final List<ShareMedia<?, ?>> media;

    public ShareMediaContent(Uri contentUrl, List<String> peopleIds, String placeId, String pageId, String ref,
            ShareHashtag shareHashtag, List<ShareMedia<?, ?>> media) {
        super(contentUrl, peopleIds, placeId, pageId, ref, shareHashtag);
        this.media = media;
    }

    public List<ShareMedia<?, ?>> getMedia() {
        return media;
    }

    public List<ShareMedia<?, ?>> fn() {
        return media;
    }
}
