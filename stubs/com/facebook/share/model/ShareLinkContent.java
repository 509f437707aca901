package com.facebook.share.model;

import android.net.Uri;

import java.util.List;

/** Stand-in for the Facebook share SDK's link content (the SDK is not served): fn the quote. */
public final class ShareLinkContent extends ShareContent<ShareLinkContent, Object> {
    private final String quote;

    public ShareLinkContent(Uri contentUrl, List<String> peopleIds, String placeId, String pageId, String ref,
            ShareHashtag shareHashtag, String quote) {
        super(contentUrl, peopleIds, placeId, pageId, ref, shareHashtag);
        this.quote = quote;
    }

    public String fn() {
        return quote;
    }
}
