/*
 * Runnable posted by FeedbackClickListener that makes the tapped view clickable again after its
 * 600 ms pause.
 */
package upload;

import android.view.View;

public final class FeedbackClickRestore implements Runnable {
    public final View view;

    public FeedbackClickRestore(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
