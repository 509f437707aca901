package app.account2;

import kotlin.jvm.functions.Function0;

public final class AccountHolder {
    public final Function0<String> source;
    /**
     * Volatile so that a session written by one thread is visible to others.
     */
    public volatile LoginSession cachedSession;

    public AccountHolder(Function0<String> function0) {
        this.source = function0;
    }

    /** cachedSession, under the name the logout reads and clears it by. */
    public LoginSession getSession() {
        return cachedSession;
    }

    public void setSession(LoginSession session) {
        cachedSession = session;
    }
}
