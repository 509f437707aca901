package com.facebook.share.model;

import android.net.Uri;

import java.util.List;

/**
 * Stand-in for the Facebook share SDK's content base (the SDK is not served): the link, people,
 * place, page, referrer and hashtag every shared content carries, under the names the app reads
 * them by (b5 the link, aM the people ids, a7 the place id, n the page id, bs the referrer).
 */
public abstract class ShareContent<P extends ShareContent<P, E>, E> {
    private final Uri contentUrl;
    private final List<String> peopleIds;
    private final String placeId;
    private final String pageId;
    private final String ref;
    private final ShareHashtag shareHashtag;

    protected ShareContent(Uri contentUrl, List<String> peopleIds, String placeId, String pageId, String ref,
            ShareHashtag shareHashtag) {
        this.contentUrl = contentUrl;
        this.peopleIds = peopleIds;
        this.placeId = placeId;
        this.pageId = pageId;
        this.ref = ref;
        this.shareHashtag = shareHashtag;
    }

    public Uri getContentUrl() {
        return contentUrl;
    }

    public final Uri b5() {
        return contentUrl;
    }

    public List<String> getPeopleIds() {
        return peopleIds;
    }

    public final List<String> aM() {
        return peopleIds;
    }

    public final String a7() {
        return placeId;
    }

    public final String n() {
        return pageId;
    }

    public final String bs() {
        return ref;
    }

    public ShareHashtag getShareHashtag() {
        return shareHashtag;
    }
}
