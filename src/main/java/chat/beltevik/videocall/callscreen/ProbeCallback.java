/*
 * Callback contract with no default methods, so an implementer must supply all five notifications;
 * every value arrives as a separate primitive or String argument, and the implementer decides what
 * each call does.
 */
package chat.beltevik.videocall.callscreen;

public interface ProbeCallback {

    public void onStatusChanged(int value, boolean enabled, String label);
    public void onConfigUpdated(float scale, boolean enabled, boolean verbose, int count, int step, boolean strict, String label, int limit, long speed);
    public void onMeasured(String label, float value, int flags, int retries, float timeout, float speed);
    public void onRecordAdded(long timestamp, String name, int count, boolean active, float value, String section, String group);
    public void onItemUpdated(String label, int limit, long sampleSize, boolean weight);
}
