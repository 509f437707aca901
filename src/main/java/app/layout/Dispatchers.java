package app.layout;

/** A handle that a composition holds while its effect is active and releases when it is disposed (HandleDisposable). */
public interface Dispatchers {
    void release();
}
