/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package app.chat.event;

public final class ChatEventMarkerD {
}
