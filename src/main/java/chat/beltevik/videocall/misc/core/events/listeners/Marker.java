/*
 * An empty interface with no methods; implementing it only adds a type.
 */
package chat.beltevik.videocall.misc.core.events.listeners;

public interface Marker {}
