package app.inject;

/**
 * Builds the object a LazyProvider holds. LazyProvider calls it at most once.
 */
public interface ProviderFactory {
    Object create();
}
