package com.facebook.share.model;

import android.net.Uri;

import java.util.List;

/** Stand-in for the Facebook share SDK's photo content (the SDK is not served): fn the photos. */
public final class SharePhotoContent extends ShareContent<SharePhotoContent, Object> {
    private final List<SharePhoto> photos;

    public SharePhotoContent(Uri contentUrl, List<String> peopleIds, String placeId, String pageId, String ref,
            ShareHashtag shareHashtag, List<SharePhoto> photos) {
        super(contentUrl, peopleIds, placeId, pageId, ref, shareHashtag);
        this.photos = photos;
    }

    public List<SharePhoto> getPhotos() {
        return photos;
    }

    public List<SharePhoto> fn() {
        return photos;
    }
}
