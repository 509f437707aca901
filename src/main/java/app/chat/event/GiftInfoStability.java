/*
 * Holds no state; its static initializer only reads GiftInfo.$stable into a local.
 */
package app.chat.event;

import chat.beltevik.videocall.lib_commons.model.GiftInfo;

public final class GiftInfoStability {
    static {
        int i = GiftInfo.$stable;
    }
}
