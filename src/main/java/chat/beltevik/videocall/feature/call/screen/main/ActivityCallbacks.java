/*
 * Declares an empty interface with no methods, so implementing it, as WidgetActivity does, adds no
 * obligations.
 */
package chat.beltevik.videocall.feature.call.screen.main;

public interface ActivityCallbacks
{
}
