package chat.beltevik.videocall.lib_commons.model;

/**
 * This class is custom seat message
 */
public final class CustomSeatMsgEvent {
}
