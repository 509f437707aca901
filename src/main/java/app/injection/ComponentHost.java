package app.injection;

/**
 * Owns the application's component (BaseApplication); EntryPointResolver reads it from here.
 */
public interface ComponentHost {
    Object getComponent();
}
