/*
 * Marker interface with no methods; ControlService implements it.
 */
package chat.beltevik.videocall.control;

public interface CallMarker {

}
