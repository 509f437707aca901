package app.encoding;

/** The options a DataWriter is given with its data; the writers read none. */
public final class WriteOptions {
}
