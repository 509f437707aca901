package app.graphics;

import colorspace.TransferParameters;

/**
 * Stand-in for the Compose colorspace's Rgb transfer helpers under the shrunk name the app's merged
 * callback (app.ui4.MultiCallbackListener2) calls: the inverse transfer (opto-electronic, the
 * reciprocal of the response that app.ui4.MultiPurposeCallback and MultiCallbackListener3 apply)
 * of a value by the given parameters. With e and f zero it is the simple form.
 */
public final class TransformUtils {
    private TransformUtils() {
    }

    /** (pow(x - e, 1 / gamma) - b) / a from d * c upward, (x - f) / c below. */
    public static double apply(TransferParameters params, double x) {
        if (x >= params.d * params.c) {
            return (Math.pow(x - params.powerOffset, 1.0 / params.gamma) - params.b) / params.a;
        }
        return (x - params.linearOffset) / params.c;
    }
}
