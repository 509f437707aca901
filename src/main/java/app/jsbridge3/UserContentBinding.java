package app.jsbridge3;

/**
 * Where a bridge command runs, as {@link Scoped} names it: CURRENT in the process the call came
 * to, MAIN in the main process (forwarded over the binder from any other process).
 */
public enum UserContentBinding {
    CURRENT,
    MAIN
}
