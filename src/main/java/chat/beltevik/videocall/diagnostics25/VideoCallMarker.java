/*
 * Declares an empty interface with no methods for types to implement.
 */
package chat.beltevik.videocall.diagnostics25;

public interface VideoCallMarker {
}
