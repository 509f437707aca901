/*
 * Empty final class; only its type carries any information.
 */
package app.event2;

public final class RoomNotice {
}
