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

    public TransferParameters(double gamma, double scale, double offset, double linearScale, double threshold,
            double powerOffset, double linearOffset) {
        this.gamma = gamma;
        this.scale = scale;
        this.offset = offset;
        this.linearScale = linearScale;
        this.threshold = threshold;
        this.powerOffset = powerOffset;
        this.linearOffset = linearOffset;
    }
}
