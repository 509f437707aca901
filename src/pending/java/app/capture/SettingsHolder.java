package app.capture;

/**
 * Final class with no members, so it holds no state and cannot be subclassed.
 */
public final class SettingsHolder {}
