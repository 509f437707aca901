/*
 * Declares no methods, so any class can implement it and only the type itself carries meaning.
 */
package chat.beltevik.videocall.diagnostics2;

public interface Marker {
}
