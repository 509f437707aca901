package com.netease.nimlib.apm.event;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.netease.nimlib.apm.event.store.EventStore;
import com.netease.nimlib.apm.event.strategy.ReportStrategy;
import com.netease.nimlib.log.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The event reporter: keeps recorded events in {@link EventStore} and, while a report strategy is
 * set and the service runs, reports them in rounds to the strategy's endpoint. The report server
 * is not reachable from this build: every round ends as failed (415), so the events stay stored
 * until the store passes its limit and is cleared.
 */
public class EventConfig {

    /** Result code of a round that could not reach the report server. */
    public static final int CODE_NO_CONNECTION = 415;

    private static final int DEFAULT_MAX_SIZE = 100;
    private static final long DEFAULT_INTERVAL = 60_000L;
    private static final Object ROUND_TOKEN = new Object();

    private static final EventConfig INSTANCE = new EventConfig();

    private final Config config = new Config();
    private final Handler handler;
    private volatile Context context;
    private volatile boolean started;

    private EventConfig() {
        HandlerThread thread = new HandlerThread("nim-event-report");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static EventConfig getInstance() {
        return INSTANCE;
    }

    public static Config getConfig() {
        return INSTANCE.config;
    }

    /** A low-priority daemon thread for event work. */
    public static Thread createThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "nim-event");
        thread.setDaemon(true);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }

    /** Runs a report round now. */
    public static void flushEvents() {
        INSTANCE.reportRound();
    }

    public static Handler getExecutor(EventConfig eventConfig) {
        return eventConfig.handler;
    }

    /** Plans the next round after the strategy's longest gap. */
    public static void scheduleReport(EventConfig eventConfig) {
        eventConfig.schedule(eventConfig.maxInterval());
    }

    /** Plans the next round after the shortest gap when {@code soon}, else after the longest delay. */
    public static void scheduleReport(EventConfig eventConfig, boolean soon) {
        ReportStrategy strategy = eventConfig.config.getReportStrategy();
        long delay;
        if (soon) {
            delay = strategy == null ? 0L : strategy.getMinInterval();
        } else {
            delay = strategy == null || strategy.getMaxDelay() <= 0 ? eventConfig.maxInterval() : strategy.getMaxDelay();
        }
        eventConfig.schedule(delay);
    }

    public void initService(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void startService() {
        started = true;
        scheduleReport(this);
    }

    public void stopService() {
        started = false;
        handler.removeCallbacksAndMessages(ROUND_TOKEN);
    }

    public boolean isStarted() {
        return started;
    }

    public void forceReport() {
        handler.post(new EventFlushTask());
    }

    /** Stores a recorded event. */
    public void saveEvent(String eventKey, Map<String, Object> data, long priority) {
        if (eventKey == null || data == null) {
            return;
        }
        StoredEvent event = new StoredEvent(eventKey, data, priority);
        handler.post(() -> store(event));
    }

    /** Stores an event after {@code delay} ms and starts a round for it. */
    public void report(String eventKey, Map<String, Object> data, long delay) {
        if (eventKey == null || data == null) {
            return;
        }
        StoredEvent event = new StoredEvent(eventKey, data, 0L);
        handler.postDelayed(() -> {
            store(event);
            reportRound();
        }, Math.max(0L, delay));
    }

    /** The endpoint of the current strategy; null without one. */
    public String getReportUrl() {
        ReportStrategy strategy = config.getReportStrategy();
        return strategy == null ? null : strategy.getEndpoint();
    }

    private void store(StoredEvent event) {
        EventStore.add(event);
        if (EventStore.count() >= 10000) {
            Logger.warn("event store full, cleared");
            EventStore.clear();
        }
    }

    private long maxInterval() {
        ReportStrategy strategy = config.getReportStrategy();
        return strategy == null || strategy.getMaxInterval() <= 0 ? DEFAULT_INTERVAL : strategy.getMaxInterval();
    }

    private void schedule(long delay) {
        if (!started) {
            return;
        }
        handler.removeCallbacksAndMessages(ROUND_TOKEN);
        handler.postAtTime(this::reportRound, ROUND_TOKEN, SystemClock.uptimeMillis() + Math.max(0L, delay));
    }

    /** One round: the oldest events up to the strategy's size go to the endpoint. */
    private void reportRound() {
        ReportStrategy strategy = config.getReportStrategy();
        if (strategy == null || strategy.getEndpoint() == null) {
            return;
        }
        int maxSize = strategy.getMaxSize() > 0 ? strategy.getMaxSize() : DEFAULT_MAX_SIZE;
        List<Object> batch = EventStore.peek(maxSize);
        if (batch.isEmpty()) {
            scheduleReport(this);
            return;
        }
        int pending = EventStore.count() - batch.size();
        Logger.info("report " + batch.size() + " events to " + strategy.getEndpoint() + ": report server not reachable");
        new ReportCallback(this, batch, maxSize, pending).onResult(CODE_NO_CONNECTION, null, null);
    }

    /** An event waiting to be reported. */
    public static final class StoredEvent {
        public final String eventKey;
        public final Map<String, Object> data;
        public final long priority;
        public final long time;

        StoredEvent(String eventKey, Map<String, Object> data, long priority) {
            this.eventKey = eventKey;
            this.data = new HashMap<>(data);
            this.priority = priority;
            this.time = System.currentTimeMillis();
        }
    }

    /** Parameters sent with every report and the report strategy. */
    public static final class Config {
        private volatile Map<String, String> commonParams = new ConcurrentHashMap<>();
        private volatile Map<String, Object> extraParams = new ConcurrentHashMap<>();
        private volatile ReportStrategy reportStrategy;

        public Map<String, String> getCommonParams() {
            return commonParams;
        }

        public void setCommonParams(Map<String, String> params) {
            Map<String, String> copy = new ConcurrentHashMap<>();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    if (e.getKey() != null && e.getValue() != null) {
                        copy.put(e.getKey(), e.getValue());
                    }
                }
            }
            this.commonParams = copy;
        }

        public Map<String, Object> getExtraParams() {
            return extraParams;
        }

        public void setExtraParams(Map<String, Object> params) {
            Map<String, Object> copy = new ConcurrentHashMap<>();
            if (params != null) {
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    if (e.getKey() != null && e.getValue() != null) {
                        copy.put(e.getKey(), e.getValue());
                    }
                }
            }
            this.extraParams = copy;
        }

        public ReportStrategy getReportStrategy() {
            return reportStrategy;
        }

        public void setReportStrategy(ReportStrategy reportStrategy) {
            this.reportStrategy = reportStrategy;
        }
    }
}
