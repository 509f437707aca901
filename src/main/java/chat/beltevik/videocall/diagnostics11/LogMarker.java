/*
 * Declares an empty interface with no methods, so implementing it adds only a type.
 */
package chat.beltevik.videocall.diagnostics11;

public interface LogMarker {}
