package app.recent;

import java.util.ArrayList;

/**
 * Whether the chat screen is recording a voice message. The input panel sets it when recording
 * starts and stops; each change is told to the listeners (the anchor-online notices wait while it
 * is on).
 */
public final class RecordingState {
    public static final RecordingState INSTANCE = new RecordingState();

    public static final ArrayList<RecordingListener> listeners = new ArrayList<>();

    /** The current state; false until a recording starts. */
    public static final Flag recording = new Flag();

    private RecordingState() {
    }

    public void setRecording(boolean on) {
        recording.value = on;
        for (RecordingListener listener : new ArrayList<>(listeners)) {
            listener.onRecordingChanged(on);
        }
    }

    public interface RecordingListener {
        void onRecordingChanged(boolean recording);
    }

    /** Holds the state, read as its value. */
    public static final class Flag {
        public volatile Boolean value = Boolean.FALSE;
    }
}
