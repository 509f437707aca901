package color;

/** A function of one double: the transfer curves of a colour space (linear to encoded and back). */
public interface AuthCallback {
    double apply(double value);
}
