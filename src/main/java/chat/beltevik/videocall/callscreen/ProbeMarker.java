/*
 * Empty interface with no members; implementing it adds only a type tag.
 */
package chat.beltevik.videocall.callscreen;

public interface ProbeMarker {
}
