/*
 * Declares an empty interface that PayProcessor's result callback implements alongside
 * PurchaseCallback.
 */
package app.pay5;

public interface PayResultCallback {
}
