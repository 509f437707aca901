/*
 * Empty interface with no methods; implementing it adds only a type.
 */
package chat.beltevik.videocall.diagnostics23;

public interface Marker {
}
