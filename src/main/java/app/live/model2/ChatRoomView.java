package app.live.model2;

/**
 * The body of the live room's member page (LiveApiService.getRoomMembers). Nothing in the tree reads
 * a field of it, so it declares none.
 */
public final class ChatRoomView {
}
