package app.accessors;

/**
 * Entry point to the component's StateStore binding.
 */
public interface AccessorProvider {
    StateStore getStateStore();
}
