package app.inject;

/**
 * Holds the object its factory builds: built on the first get, then the same object on every
 * later get. Safe to call from several threads; the factory runs once.
 */
public final class LazyProvider {
    private final ProviderFactory factory;
    private volatile Object instance;

    public LazyProvider(ProviderFactory factory) {
        this.factory = factory;
    }

    public Object get() {
        Object result = this.instance;
        if (result == null) {
            synchronized (this) {
                result = this.instance;
                if (result == null) {
                    result = this.factory.create();
                    if (result == null) {
                        throw new IllegalStateException("The factory built no object");
                    }
                    this.instance = result;
                }
            }
        }
        return result;
    }
}
