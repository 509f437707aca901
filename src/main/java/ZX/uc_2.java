package ZX;

/**
 * A shrunk API helper the screen recording's foreground start calls between building its
 * notification and creating its channel. The recording service's twin (src/out MediaProjectionService)
 * does nothing at that point, so fn has nothing to do.
 */
public final class uc_2 {
    private uc_2() {
    }

    public static void fn() {
    }
}
