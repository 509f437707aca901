package app.paysdk;

/**
 * Marker interface implemented by {@link app.paysdk.PayAction}.
 */
public interface Payable {
}
