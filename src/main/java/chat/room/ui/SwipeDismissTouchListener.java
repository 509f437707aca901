/*
 * Touch handler that records where a gesture starts and, on release after a leftward swipe of more
 * than 130 px, cancels the fragment's live job and slides the target view to its restore position.
 */
package chat.room.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public final class SwipeDismissTouchListener implements View.OnTouchListener {
    public float startX;
    public final PublicChatFragment owner;
    public final View target;
    public final float restoreX;

    public SwipeDismissTouchListener(PublicChatFragment publicChatFragment, View view, float f) {
        this.owner = publicChatFragment;
        this.target = view;
        this.restoreX = f;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = false;
        if (motionEvent == null) {
            return false;
        }
        int action = motionEvent.getAction();
        // The action is read without masking.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                // A swipe to the left dismisses the view
                if (motionEvent.getRawX() - this.startX < -130.0f) {
                    kotlinx.coroutines.Job liveJob = this.owner.liveJob;
                    if (liveJob != null) {
                        liveJob.cancel(null);
                    }
                    // The 300 ms animation goes to restoreX, the offset given to the constructor,
                    // whether or not a job was running.
                    this.target.animate().translationX(this.restoreX).setDuration(300).start();
                    z = true;
                }
                return z;
            }
        } else {
            // Returning true for the down event keeps the rest of the gesture coming to this
            // listener, and moves and other actions also return true.
            this.startX = motionEvent.getRawX();
        }
        return true;
    }
}
