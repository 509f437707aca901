/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package chat.beltevik.videocall.calls;

public interface CallEventMarker {
}
