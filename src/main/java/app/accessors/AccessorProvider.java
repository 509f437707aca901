package app.accessors;

/**
 * Entry point to the component's StateStore binding.
 */
public interface AccessorProvider {
    StateStore getStateStore();

    /** The binding under the name the service accessor reads it by. */
    default StateStore provideStateStore() {
        return getStateStore();
    }
}
