package app.codes;

/** A numeric error code, as app.util2.ErrorCodes names its two (1008 and 1022). */
public final class Code {
    public final int value;

    public Code(int value) {
        this.value = value;
    }
}
