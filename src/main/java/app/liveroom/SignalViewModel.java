/*
 * View model exposing a single BooleanHolder, signal, created with null.
 */
package app.liveroom;

import app.state3.BooleanHolder;
import app.ui2.MainThreadViewModel;

public final class SignalViewModel extends MainThreadViewModel<Object> {
    public final BooleanHolder signal = new BooleanHolder(null);
}
