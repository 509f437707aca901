package chat.beltevik.videocall.call.llm;

/**
 * Callbacks that CallRoomActivity implements and receives.
 */
public interface ParticipantEventListener {
    void onParticipantMuted(int participantId);
}
