package api;

import app.events2.AppServices;

/**
 * The app's service entry point under the name the chat input reaches it by:
 * {@code provider.get()} is the shared {@link AppServices} (AppServices.getInstance()).
 */
public final class ApiClients {

    /** Hands out the shared services. */
    public static final Provider provider = new Provider();

    private ApiClients() {
    }

    public static final class Provider {
        /** The shared services (AppServices.getInstance()). */
        public AppServices get() {
            return AppServices.Companion.getInstance();
        }
    }
}
