/*
 * Holds an avatar decoration's resource type and URL, plus an optional avatar-frame item.
 */
package app.avatar2;

import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;

public final class DecorationInfo {

    public final String rscType;
    public final String rscUrl;
    public final BagResItem avatarFrame;

    public DecorationInfo() {
        this(null, null, null, 7);
    }

    public DecorationInfo(String rscType, String rscUrl, BagResItem avatarFrame, int i) {
        // Bits of i choose defaults: 1 replaces rscType and 2 replaces rscUrl with stripNoiseChars
        // output, while 4 sets avatarFrame to null. The no-argument constructor passes 7, so all
        // three are replaced; a mask of 2 keeps only the given type and frame.
        String rscType2 = (i & 1) != 0 ? AppUtils.stripNoiseChars("") : rscType;
        rscUrl = (i & 2) != 0 ? AppUtils.stripNoiseChars("") : rscUrl;
        avatarFrame = (i & 4) != 0 ? null : avatarFrame;
        this.rscType = rscType2;
        this.rscUrl = rscUrl;
        this.avatarFrame = avatarFrame;
    }
}
