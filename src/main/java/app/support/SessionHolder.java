package app.support;

import app.ui9.BaseTranActivity;

/**
 * The process-wide payment session holder: the payment screen of the session in progress, as
 * app.service4.ServiceHolder holds it for one order. A released SessionAdapter clears it. Singleton,
 * mutable, no synchronisation (as ServiceHolder); nothing in the tree sets it yet, so it stays null
 * until a caller does.
 */
public final class SessionHolder {

    public static final SessionHolder INSTANCE = new SessionHolder();

    public BaseTranActivity session;

    private SessionHolder() {
    }
}
