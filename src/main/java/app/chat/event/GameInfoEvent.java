/*
 * An event carrying a GameInfo; it defines no equality of its own, so instances compare by
 * identity.
 */
package app.chat.event;

import chat.beltevik.videocall.lib_commons.model.live.GameInfo;

public final class GameInfoEvent {
    public final GameInfo gameInfo;

    public GameInfoEvent(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }
}
