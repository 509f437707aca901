package app.graphics;

/**
 * Stand-in for the Compose colorspace's DoubleFunction (one component value to another) under the
 * shrunk name and member the app's merged callback (app.ui4.MultiCallbackListener2) implements it
 * by: transform maps one value.
 */
public interface DoubleTransform {
    double transform(double value);
}
