/*
 * Runnable posted by LiveRemindButtonListener to make the reminder button clickable again 600 ms
 * after a tap.
 */
package upload;

import android.view.View;

public final class LiveRemindButtonRestore implements Runnable {
    public final View view;

    public LiveRemindButtonRestore(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
