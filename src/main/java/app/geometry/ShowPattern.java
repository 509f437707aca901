package app.geometry;

/**
 * Where a floating window is shown: APP in the app's own window, SYSTEM_AUTO as a system overlay.
 * The overlay registry builds an app window only for APP.
 */
public enum ShowPattern {
    APP,
    SYSTEM_AUTO
}
