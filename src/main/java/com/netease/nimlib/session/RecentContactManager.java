package com.netease.nimlib.session;

import android.os.SystemClock;

import com.netease.nimlib.ai.stream.StreamChunk;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Messages in flight: the ones being sent, and AI messages whose answer streams in chunk by
 * chunk. For a stream it keeps the message, its chunks in index order, when it started and last
 * changed, and whether it finished. A stream not changed for STREAM_TIMEOUT_MS counts as expired.
 */
public final class RecentContactManager {
    /** A stream without news for this long is dropped by cleanExpiredStreams. */
    public static final long STREAM_TIMEOUT_MS = 60_000L;

    private static final RecentContactManager INSTANCE = new RecentContactManager();
    private static final Comparator<StreamChunk> BY_INDEX = new Comparator<StreamChunk>() {
        @Override
        public int compare(StreamChunk a, StreamChunk b) {
            return Integer.compare(a.getIndex(), b.getIndex());
        }
    };

    private final Map<String, Long> sending = new HashMap<>();
    private final Map<String, IMMessageImpl> streams = new HashMap<>();
    private final Map<String, SortedSet<StreamChunk>> chunks = new HashMap<>();
    private final Map<String, Long> streamStartTimes = new HashMap<>();
    private final Map<String, Long> lastUpdateTimes = new HashMap<>();
    private final Map<String, Long> lastReceiveTimes = new HashMap<>();
    private final Set<String> finished = new HashSet<>();
    private final Set<String> disorderReported = new HashSet<>();

    private RecentContactManager() {
    }

    public static RecentContactManager getInstance() {
        return INSTANCE;
    }

    // ---- sending ----

    /** The message has gone to the sender; its start time is kept until its result. */
    public synchronized void onMessageSent(String uuid) {
        sending.put(uuid, SystemClock.elapsedRealtime());
    }

    public synchronized boolean isSending(String uuid) {
        return sending.containsKey(uuid);
    }

    /** The send of the message ended. */
    public synchronized void remove(String uuid) {
        sending.remove(uuid);
    }

    public synchronized void removeRecent(String uuid) {
        sending.remove(uuid);
    }

    // ---- streams ----

    /** The streaming message: the one kept, else the stored one, which is then kept. */
    public synchronized IMMessageImpl findMessage(String uuid) {
        IMMessageImpl message = streams.get(uuid);
        if (message == null) {
            IMMessage stored = MsgDBHelper.queryMessageByUuid(uuid);
            if (stored instanceof IMMessageImpl) {
                message = (IMMessageImpl) stored;
                streams.put(uuid, message);
            }
        }
        return message;
    }

    /** Keeps the message as it streams; the first update starts its stream. */
    public synchronized void updateMessage(IMMessageImpl message, long time) {
        String uuid = message.getUuid();
        streams.put(uuid, message);
        if (!streamStartTimes.containsKey(uuid)) {
            streamStartTimes.put(uuid, time);
        }
        lastUpdateTimes.put(uuid, time);
    }

    /** Adds a chunk; the chunks so far in index order, or null once the stream finished. */
    public synchronized SortedSet<StreamChunk> addChunk(String uuid, StreamChunk chunk) {
        if (finished.contains(uuid) || chunk == null) {
            return null;
        }
        SortedSet<StreamChunk> set = chunksOf(uuid);
        set.add(chunk);
        return set;
    }

    /** Adds chunks; the chunks so far in index order. */
    public synchronized SortedSet<StreamChunk> addChunks(String uuid, List<StreamChunk> list) {
        SortedSet<StreamChunk> set = chunksOf(uuid);
        if (list != null && !finished.contains(uuid)) {
            set.addAll(list);
        }
        return set;
    }

    private SortedSet<StreamChunk> chunksOf(String uuid) {
        SortedSet<StreamChunk> set = chunks.get(uuid);
        if (set == null) {
            set = new TreeSet<>(BY_INDEX);
            chunks.put(uuid, set);
        }
        return set;
    }

    /** The chunks received so far, in index order; empty for an unknown stream. */
    public synchronized SortedSet<StreamChunk> getChunks(String uuid) {
        return chunksOf(uuid);
    }

    public synchronized long getLastReceiveTime(String uuid) {
        Long time = lastReceiveTimes.get(uuid);
        return time == null ? 0L : time;
    }

    public synchronized void setLastReceiveTime(String uuid, long time) {
        lastReceiveTimes.put(uuid, time);
    }

    /** When the stream started (elapsed-realtime ms); 0 for an unknown stream. */
    public synchronized long getStreamStartTime(String uuid) {
        Long time = streamStartTimes.get(uuid);
        return time == null ? 0L : time;
    }

    public synchronized boolean isFinished(String uuid) {
        return finished.contains(uuid);
    }

    /** The stream ended: later chunks are not taken. */
    public synchronized void stopStreamTimer(String uuid) {
        finished.add(uuid);
        lastUpdateTimes.remove(uuid);
    }

    public synchronized boolean isDisorderReported(String uuid) {
        return disorderReported.contains(uuid);
    }

    public synchronized void markDisorderReported(String uuid) {
        disorderReported.add(uuid);
    }

    public synchronized void removeStreamChunks(String uuid) {
        chunks.remove(uuid);
        disorderReported.remove(uuid);
    }

    public synchronized void removeStreamCache(String uuid) {
        streams.remove(uuid);
        lastReceiveTimes.remove(uuid);
    }

    public synchronized void removeStreamStartTime(String uuid) {
        streamStartTimes.remove(uuid);
    }

    /** Drops streams without news for STREAM_TIMEOUT_MS; they count as finished. */
    public synchronized void cleanExpiredStreams() {
        long now = SystemClock.elapsedRealtime();
        Iterator<Map.Entry<String, Long>> iterator = lastUpdateTimes.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Long> entry = iterator.next();
            if (now - entry.getValue() > STREAM_TIMEOUT_MS) {
                String uuid = entry.getKey();
                iterator.remove();
                finished.add(uuid);
                streams.remove(uuid);
                chunks.remove(uuid);
                streamStartTimes.remove(uuid);
                lastReceiveTimes.remove(uuid);
                disorderReported.remove(uuid);
            }
        }
    }
}
