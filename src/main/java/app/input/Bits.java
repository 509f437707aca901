package app.input;

/** Comparisons of the packed pointer values (Compose's inline-class equals). */
public final class Bits {
    private Bits() {
    }

    /** Whether two pointer type codes are the same type. */
    public static boolean equal(int a, int b) {
        return a == b;
    }
}
