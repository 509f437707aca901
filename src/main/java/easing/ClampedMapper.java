package easing;

/** A mapping that clamps its input to [min, max] before the delegate maps it (app.ui4.MultiCallbackListener does the mapping). */
public final class ClampedMapper {
    public final ValueMapper delegate;
    public final double min;
    public final double max;

    public ClampedMapper(ValueMapper delegate, double min, double max) {
        this.delegate = delegate;
        this.min = min;
        this.max = max;
    }
}
