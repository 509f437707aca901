package color;

import colorspace.TransferParameters;

/**
 * The sRGB colour space's constants that the merged transfer-curve helpers read
 * (unnamed.CompositeMediaFactory, unnamed.FragmentedMp4Factory): its primaries, its transfer
 * parameters (gamma 2.4, 1/1.055, 0.055/1.055, 1/12.92, threshold 0.04045: the values the linear-to-
 * sRGB curve in CompositeMediaFactory.apply is written with) and the sign-keeping sRGB-to-linear curve
 * over them.
 */
public final class AuditScene {
    /** GUESS: the sRGB primaries (x, y of red, green, blue); the tree reads them but never shows them. */
    public static final float[] coefficients = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};

    public static final TransferParameters transferParameters =
            new TransferParameters(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0.0, 0.0);

    private AuditScene() {
    }

    /**
     * Encoded to linear: the power branch (scale * x + offset)^gamma + powerOffset at or above the
     * threshold, linearScale * x + linearOffset below it; worked on the magnitude, the sign kept
     * (the inverse of CompositeMediaFactory.apply).
     */
    public static double applyTransfer(TransferParameters params, double value) {
        double magnitude = value < 0.0 ? -value : value;
        double result = magnitude >= params.threshold
                ? Math.pow(params.scale * magnitude + params.offset, params.gamma) + params.powerOffset
                : params.linearScale * magnitude + params.linearOffset;
        return Math.copySign(result, value);
    }
}
