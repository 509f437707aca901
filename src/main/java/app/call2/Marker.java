/*
 * Empty marker interface that declares no methods.
 */
package app.call2;

public interface Marker {
}
