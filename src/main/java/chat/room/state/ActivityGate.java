package chat.room.state;

import android.app.Activity;

/**
 * An activity arrives through attachActivity and is released through detachActivity.
 */
public interface ActivityGate {
    void attachActivity(Activity activity);

    void detachActivity();

    void onActivityReady();

    boolean isReady();

    /**
     * Whether an activity has come through the gate ({@link #isReady}), under the name the call
     * heartbeat (app.call.report.HeartbeatTask) asks before it marks the app as entered.
     */
    default boolean consumeEnabled() {
        return isReady();
    }
}
