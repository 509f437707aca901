/*
 * Main-thread view model for values of any type; it adds no members of its own.
 */
package app.liveroom;

import app.ui2.MainThreadViewModel;

public final class AnyValueViewModel extends MainThreadViewModel<Object> {
}
