/*
 * An empty MainThreadViewModel subclass typed to Object, adding no members.
 */
package app.liveroom;

import app.ui2.MainThreadViewModel;

public final class BackgroundRoomState extends MainThreadViewModel<Object> {
}
