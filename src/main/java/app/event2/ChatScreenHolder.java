/*
 * Pairs a chat id with a ChatScreenType in final fields. With no equals override, two holders with
 * the same values are still unequal.
 */
package app.event2;

import chat.beltevik.videocall.lib_commons.constants.ChatScreenType;

public final class ChatScreenHolder {
    public final String chatId;
    public final ChatScreenType screenType;

    public ChatScreenHolder(String chatId, ChatScreenType screenType) {
        this.chatId = chatId;
        this.screenType = screenType;
    }
}
