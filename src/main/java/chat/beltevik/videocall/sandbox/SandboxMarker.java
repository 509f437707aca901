/*
 * Declares an empty marker interface with no methods, implemented by the sandbox activity.
 */
package chat.beltevik.videocall.sandbox;

public interface SandboxMarker { }
