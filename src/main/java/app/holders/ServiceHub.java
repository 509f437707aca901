/*
 * Public interface exposing the package-private ServiceProvider's service contract.
 */
package app.holders;

public interface ServiceHub extends ServiceProvider {
}
