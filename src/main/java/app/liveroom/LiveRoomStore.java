/*
 * Declares no members of its own and only extends MainThreadViewModel.
 */
package app.liveroom;

import app.ui2.MainThreadViewModel;

public final class LiveRoomStore extends MainThreadViewModel {
}
