package app.status;

import android.util.ArrayMap;

import java.lang.reflect.Method;

/**
 * The network-quality event table of the RTC event handler (app.rtc.RtcEventHandler), beside the
 * connection, quality and network-type tables of this package: report entries (code and message)
 * keyed by quality value, the quality values that count as degraded, the codes used instead when
 * the local (localCode) or a remote (remoteCode) side's quality is degraded, and the looked-up
 * target methods by key.
 *
 * GUESS: the tree shows none of this table's codes or messages, so it starts with no entries and
 * no event is dispatched from it; the degraded levels are the RTC engine's bad, very bad and down
 * qualities (4, 5, 6; the values the quality table above names), and the two replacement codes
 * match no entry (-1).
 */
public final class NetworkQualityTable {
    public final ArrayMap<Integer, QualityEntry> messages = new ArrayMap<>();
    public final ArrayMap<String, Method> methodsByName = new ArrayMap<>();
    public final Integer[] degradedLevels = {4, 5, 6};
    public final int localCode = -1;
    public final int remoteCode = -1;

    /** The message of the entry keyed [code], or null when there is none. */
    public String messageFor(int code) {
        QualityEntry entry = messages.get(code);
        return entry != null ? entry.message : null;
    }

    public static final class QualityEntry {
        public final int code;
        public final String message;

        public QualityEntry(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
