package app.config;

/**
 * The pay SDK's stored version code, kept for the process once read: the transaction starter
 * reads it from preferences while it is empty, and clears pay history and the file cache when none
 * is stored.
 */
public final class ByteDecoder {
    private ByteDecoder() {
    }

    public static String versionCode;
}
