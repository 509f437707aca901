/*
 * Declares no members, so implementing it only tags a type.
 */
package chat.beltevik.videocall.listeners;

public interface SyncTagged {
}
