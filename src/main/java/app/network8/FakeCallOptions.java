package app.network8;

/** Call option passed with every RPC request; the callers send MIDDLE. */
public enum FakeCallOptions {
    MIDDLE
}
