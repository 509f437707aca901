package colorspace;

/**
 * Stand-in for the Compose colorspace's transfer function (opto-electronic or its inverse) under
 * the name the app's callbacks implement it by: apply maps one component value.
 */
public interface TransferFunction {
    double apply(double x);
}
