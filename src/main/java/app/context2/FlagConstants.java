package app.context2;

/**
 * Shared Boolean constants.
 */
public final class FlagConstants {

    public static final Boolean OFF = false;

    // Each copy takes the value of the field before it.
    public static final Boolean OFF_COPY = OFF;
    public static final Boolean OFF_COPY_TWO = OFF_COPY;
    public static final Boolean OFF_COPY_THREE = OFF_COPY_TWO;
    /**
     * The only constant here that holds true; every copy above holds false.
     */
    public static final Boolean ON = true;
}
