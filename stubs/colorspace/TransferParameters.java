package colorspace;

/**
 * Stand-in for the Compose colorspace's TransferParameters (gamma, a, b, c, d, e, f) under the
 * names the app's inverse transfer function reads them by: scale is a, offset b, linearScale c,
 * threshold d, powerOffset e, linearOffset f and gamma g (the served class keeps them behind
 * Kotlin getters of the one-letter names).
 */
public final class TransferParameters {
    public final double gamma;
    public final double scale;
    public final double offset;
    public final double linearScale;
    public final double threshold;
    public final double powerOffset;
    public final double linearOffset;

    /** The served class's own one-letter names (a = scale, b = offset, c = linearScale, d = threshold), as the simple transfer (app.ui4.MultiPurposeCallback) reads them. */
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    /** The names the full transfer (app.ui4.MultiCallbackListener3) reads: exponent = gamma, shift = e (powerOffset), slope = c (linearScale), intercept = f (linearOffset). */
    public final double exponent;
    public final double shift;
    public final double slope;
    public final double intercept;

    public TransferParameters(double gamma, double scale, double offset, double linearScale, double threshold,
            double powerOffset, double linearOffset) {
        this.gamma = gamma;
        this.scale = scale;
        this.offset = offset;
        this.linearScale = linearScale;
        this.threshold = threshold;
        this.powerOffset = powerOffset;
        this.linearOffset = linearOffset;
        this.a = scale;
        this.b = offset;
        this.c = linearScale;
        this.d = threshold;
        this.exponent = gamma;
        this.shift = powerOffset;
        this.slope = linearScale;
        this.intercept = linearOffset;
    }
}
