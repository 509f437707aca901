package chat.beltevik.videocall.call.relay;

/**
 * A marker interface with no members.
 */
public interface CallServiceTag {
}
