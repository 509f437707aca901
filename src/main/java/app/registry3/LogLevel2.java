package app.registry3;

/** The level of a storage library log line handed to Registry2.register; only errors and warnings are written. */
public enum LogLevel2 {
    LevelWarning,
    LevelError
}
