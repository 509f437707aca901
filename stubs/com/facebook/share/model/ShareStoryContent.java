/*
 * The constructor hands its first six arguments to ShareContent and stores the other four as
 * given; every getter returns its field as is.
 */
package com.facebook.share.model;

import android.net.Uri;

import java.util.List;

/**
 * Stand-in for the Facebook share SDK's story content (the SDK is not served): fP the background
 * asset, bz the sticker asset.
 */
public final class ShareStoryContent extends ShareContent<ShareStoryContent, Object> {
    private final ShareMedia<?, ?> backgroundAsset;
    private final SharePhoto stickerAsset;
    private final List<String> backgroundColorList;
    private final String attributionLink;

    public ShareStoryContent(Uri contentUrl, List<String> peopleIds, String placeId, String pageId, String ref,
            ShareHashtag shareHashtag, ShareMedia<?, ?> backgroundAsset, SharePhoto stickerAsset,
            List<String> backgroundColorList, String attributionLink) {
        super(contentUrl, peopleIds, placeId, pageId, ref, shareHashtag);
        this.backgroundAsset = backgroundAsset;
        this.stickerAsset = stickerAsset;
        this.backgroundColorList = backgroundColorList;
        this.attributionLink = attributionLink;
    }

    public ShareMedia<?, ?> getBackgroundAsset() {
        return backgroundAsset;
    }

    public ShareMedia<?, ?> fP() {
        return backgroundAsset;
    }

    public SharePhoto getStickerAsset() {
        return stickerAsset;
    }

    public SharePhoto bz() {
        return stickerAsset;
    }

    public List<String> getBackgroundColorList() {
        return backgroundColorList;
    }

    public String getAttributionLink() {
        return attributionLink;
    }
}
