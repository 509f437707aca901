/*
 * Declares no methods, so implementing it adds no behaviour to a type.
 */
package security;

public interface Marker {

}
