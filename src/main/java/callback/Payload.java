/*
 * Empty marker interface; ChatRoomPayload implements it and ChatRoomCallbackListener bounds its
 * data type by it.
 */
package callback;

public interface Payload {
}
