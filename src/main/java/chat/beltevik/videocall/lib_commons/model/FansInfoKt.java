/*
 * Declares toFansInfo, which takes a Holder and is typed to return FansInfo.
 */
package chat.beltevik.videocall.lib_commons.model;

import app.labels.Holder;

public final class FansInfoKt {
    public static final FansInfo toFansInfo(Holder holder) {
        throw null;
    }
}
