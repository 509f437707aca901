package inject;

/**
 * Wraps a provider so that its object is built on the first get and the same object is returned
 * on every later get. The wrapped provider runs once, also when several threads ask at once.
 */
public final class CachedProvider<T> implements Observable2<T> {
    private Observable2<T> delegate;
    private volatile T instance;

    public CachedProvider(Observable2<T> delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }

    @Override
    public T get() {
        T result = this.instance;
        if (result == null) {
            synchronized (this) {
                result = this.instance;
                if (result == null) {
                    result = this.delegate.get();
                    this.instance = result;
                    // The wrapped provider is not needed any more once the object is kept.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
