/*
 * Declares a listener interface with eight callbacks that report position changes, added records,
 * toggled flags, received status, recorded times, measured sizes, selected colours and completion.
 * Nothing in the interface fixes an order of calls.
 */
package chat.beltevik.videocall.service2;

/**
 * Implementers must supply all eight methods, because the interface gives no default bodies.
 */
public interface StatusCallback {
    void onPositionChanged(float positionDelta1, double positionDelta2, double t);
    void onRecordAdded(float log, float log2, long earthRadius, String startPoints, int numKeysToPollOnEachIter, String hashFunc);
    void onFlagToggled(boolean workWithHashesAsKey, long keysCount, String other);
    void onStatusReceived(long maxSize, long minGravity, float minKeyLength, String another);
    void onTimeRecorded(double earthRadius, long earthRadius2, long earthRadius3, double one, int keysCount, int numKeysToPollOnEachIter, int other);
    void onSizeMeasured(long maxSize, int keysCount, double minKeyLength, String another, long other);
    void onColorSelected(float minKeyLength, int maxSize, int other, double another, int anotherOne, long one, int minGravity, double probability);
    /**
     * This is the only callback that takes no arguments, so it carries no data beyond the fact
     * that it was called.
     */
    void onComplete();
}
