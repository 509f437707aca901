/*
 * Public interface that exposes the package-private MallServiceHolder's getService and adds no
 * members of its own.
 */
package app.lookup;

public interface MallInfoProvider extends MallServiceHolder {
}
