/*
 * Holds a GiftResultInfo and a message string in final fields; instances compare by identity,
 * since equals is not overridden.
 */
package app.event2;

import chat.beltevik.videocall.lib_commons.model.GiftResultInfo;

public final class GiftResult {
    public final GiftResultInfo gift;
    public final String message;

    public GiftResult(GiftResultInfo gift, String message) {
        this.gift = gift;
        this.message = message;
    }
}
