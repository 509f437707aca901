package androidx.transition;

import java.io.ByteArrayOutputStream;

/**
 * An app class kept under a transition package name: the base of the app's binary writers. a7
 * writes one byte, cY writes that many zero bytes.
 */
public class o7 {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public final void a7(byte b) {
        out.write(b);
    }

    public final void cY(int count) {
        for (int i = 0; i < count; i++) {
            out.write(0);
        }
    }
}
