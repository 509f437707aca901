package session;

import app.service4.ServiceHolder;
import app.ui9.BaseTranActivity;

/**
 * A pay session's settings in the form the native pay screen fills (its listener is the screen
 * that hears the result). SessionAdapter takes it and hands the listener on as the
 * ServiceHolder's session, the one the order controller reads its PayListener from.
 */
public final class SessionConfig {
    public BaseTranActivity listener;

    /** The holder form SessionAdapter's controller is made with: session is this listener. */
    public ServiceHolder toHolder() {
        ServiceHolder holder = new ServiceHolder();
        holder.session = listener;
        return holder;
    }
}
