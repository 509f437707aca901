/*
 * Holds an effect id, arguments and textures passed straight to a public constructor, unlike the
 * SDK, which builds this through its Builder.
 */
package com.facebook.share.model;

import android.net.Uri;

import java.util.List;

/** Stand-in for the Facebook share SDK's camera effect content (the SDK is not served): fP the effect id. */
public final class ShareCameraEffectContent extends ShareContent<ShareCameraEffectContent, Object> {
    private final String effectId;
    private final CameraEffectArguments arguments;
    private final CameraEffectTextures textures;

    public ShareCameraEffectContent(Uri contentUrl, List<String> peopleIds, String placeId, String pageId, String ref,
            ShareHashtag shareHashtag, String effectId, CameraEffectArguments arguments, CameraEffectTextures textures) {
        super(contentUrl, peopleIds, placeId, pageId, ref, shareHashtag);
        this.effectId = effectId;
        this.arguments = arguments;
        this.textures = textures;
    }

    public String getEffectId() {
        return effectId;
    }

    public String fP() {
        return effectId;
    }

    public CameraEffectArguments getArguments() {
        return arguments;
    }

    public CameraEffectTextures getTextures() {
        return textures;
    }
}
