package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shrunk helpers under the short name their Java callers use, each handing on to the library's own:
 * eG is Kotlin's InputStream.copyTo (the JS bridge's image download).
 */
public final class dq_2 {
    private dq_2() {
    }

    /** Copies the whole input into the output (kotlin.io.ByteStreamsKt.copyTo, default buffer); the bytes copied. */
    public static long eG(InputStream input, OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8 * 1024);
    }
}
