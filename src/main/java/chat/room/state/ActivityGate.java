/*
 * Contract for attaching and detaching an Activity and reporting readiness.
 */
package chat.room.state;

import android.app.Activity;

public interface ActivityGate {
    void attachActivity(Activity activity);

    void detachActivity();

    void onActivityReady();

    boolean isReady();
}
