package com.facebook.share.model;

/** Stand-in for the Facebook share SDK's hashtag (the SDK is not served): the tag text. */
public final class ShareHashtag {
    private final String hashtag;

    public ShareHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public String getHashtag() {
        return hashtag;
    }
}
