/*
 * An event carrying a list of PrivateRoomThemeInfo; the list reference is stored as given, without
 * a copy.
 */
package app.chat.event;

import chat.beltevik.videocall.data.model.privat.PrivateRoomThemeInfo;

import java.util.List;

public final class ThemeListEvent {
    public final List<PrivateRoomThemeInfo> themes;

    public ThemeListEvent(List<PrivateRoomThemeInfo> themes) {
        this.themes = themes;
    }
}
