package app.registry3;

/** What a storage file's error handler asks for: recover the file's data (the MMKV log handler always does). */
public enum ErrorAction {
    OnErrorRecover
}
