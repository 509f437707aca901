/*
 * MainThreadViewModel of Object with no members of its own.
 */
package app.liveroom;

import app.ui2.MainThreadViewModel;

public final class PlaceholderViewModel extends MainThreadViewModel<Object> {
}
