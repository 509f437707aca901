/*
 * Marker type with no methods; PackageNameProvider implements it and getInstance returns it.
 */
package app.packagename;

public interface PackageNameSource {
}
