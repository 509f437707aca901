/*
 * Empty interface with no methods, so implementing it adds no behaviour to a type.
 */
package ui.overlay;

public interface Marker {
}
