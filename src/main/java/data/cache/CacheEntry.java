package data.cache;

/**
 * One row of the statistics database's LocalCache table: a serialized batch of log events waiting
 * to be uploaded. timeIndex (time_index, the primary key) is when the batch was stored, in
 * milliseconds; dataJson (data_json) the serialized events; priority the batch's priority.
 */
public final class CacheEntry {
    private final long timeIndex;
    private final String dataJson;
    private final int priority;

    public CacheEntry(long timeIndex, String dataJson, int priority) {
        this.timeIndex = timeIndex;
        this.dataJson = dataJson;
        this.priority = priority;
    }

    public long getTimeIndex() {
        return timeIndex;
    }

    public String getDataJson() {
        return dataJson;
    }

    public int getPriority() {
        return priority;
    }
}
