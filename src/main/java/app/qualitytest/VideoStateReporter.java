package app.qualitytest;

import app.text.AppUtils;

import android.util.ArrayMap;

import java.util.ArrayList;

/**
 * Counters keyed by event or state code, plus the latest send and receive states.
 */
public final class VideoStateReporter {
    public String sendState;
    public String recvState;
    public final String TAG = AppUtils.stripNoiseChars("Vid$eoA%udi&oSt'ate(Rep)ort*er");
    public String sendQuality = AppUtils.stripNoiseChars("unk$now%n");
    public String recvQuality = AppUtils.stripNoiseChars("unk$now%n");
    public final ArrayMap<Integer, Integer> errorStateCount = new ArrayMap<>();
    public final ArrayMap<Integer, Integer> receiveEventCount = new ArrayMap<>();
    public final ArrayMap<Integer, Integer> reportEventCount = new ArrayMap<>();
    public final ArrayMap<Integer, Integer> reportEventStateCount = new ArrayMap<>();
    /**
     * The call's video states by side, as the Agora video handler records them: the uids of the
     * local and remote side, the call id, a message, and each side's states in arrival order.
     */
    public String localUid;
    public String remoteUid;
    public String chatId;
    public String message;
    public final ArrayList<Integer> localStates = new ArrayList<>();
    public final ArrayList<Integer> remoteStates = new ArrayList<>();

    /**
     * The four counters under the names the call screen's end-of-call report reads: remote video
     * (errorStateCount), local video (reportEventStateCount), remote audio (receiveEventCount) and
     * local audio (reportEventCount) states.
     */
    /** TAG, under the name the call screen logs the report under. */
    public final String getTag() {
        return TAG;
    }

    public final ArrayMap<Integer, Integer> getErrorCounts() {
        return errorStateCount;
    }

    public final ArrayMap<Integer, Integer> getStateCounts() {
        return reportEventStateCount;
    }

    public final ArrayMap<Integer, Integer> getQualityCounts() {
        return receiveEventCount;
    }

    public final ArrayMap<Integer, Integer> getEventCounts() {
        return reportEventCount;
    }

    /**
     * Adds one to the count under key, starting an absent key at 1; a stored value that is not a
     * Number throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public static void incrementCount(ArrayMap arrayMap, int key) {
        if (arrayMap.containsKey(key)) {
            arrayMap.put(key, Integer.valueOf(((Number) (arrayMap.get(key))).intValue() + 1));
        } else {
            arrayMap.put(key, 1);
        }
    }

    /** Appends one state to a side's list. */
    public static void addState(ArrayList<Integer> states, int state) {
        states.add(state);
    }
}
