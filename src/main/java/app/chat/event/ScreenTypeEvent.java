/*
 * An event carrying a ChatScreenType; DebounceClickListener posts one with ChatScreenType.Default
 * through the EventBus.
 */
package app.chat.event;

import chat.beltevik.videocall.lib_commons.constants.ChatScreenType;

public final class ScreenTypeEvent {
    public final ChatScreenType screenType;

    public ScreenTypeEvent(ChatScreenType screenType) {
        this.screenType = screenType;
    }
}
