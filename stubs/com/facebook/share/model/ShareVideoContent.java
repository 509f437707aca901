package com.facebook.share.model;

import android.net.Uri;

import java.util.List;

/**
 * Stand-in for the Facebook share SDK's video content (the SDK is not served): fn the description,
 * fP the title, bz the video, gh the preview photo.
 */
public final class ShareVideoContent extends ShareContent<ShareVideoContent, Object> {
    private final String contentDescription;
    private final String contentTitle;
    private final SharePhoto previewPhoto;
    private final ShareVideo video;

    public ShareVideoContent(Uri contentUrl, List<String> peopleIds, String placeId, String pageId, String ref,
            ShareHashtag shareHashtag, String contentDescription, String contentTitle, SharePhoto previewPhoto,
            ShareVideo video) {
        super(contentUrl, peopleIds, placeId, pageId, ref, shareHashtag);
        this.contentDescription = contentDescription;
        this.contentTitle = contentTitle;
        this.previewPhoto = previewPhoto;
        this.video = video;
    }

    public String fn() {
        return contentDescription;
    }

    public String fP() {
        return contentTitle;
    }

    public SharePhoto gh() {
        return previewPhoto;
    }

    public ShareVideo getVideo() {
        return video;
    }

    public ShareVideo bz() {
        return video;
    }
}
