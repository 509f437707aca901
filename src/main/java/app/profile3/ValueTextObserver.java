/*
 * Writes each new Integer value into MeFragment's follower-count TextView and skips the update
 * while that view is absent.
 */
package app.profile3;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class ValueTextObserver implements Observer {
    public final MeFragment this$0;

    public ValueTextObserver(MeFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onChanged(Object value) {
        Integer count = (Integer) value;
        TextView followerNumHolder = this.this$0.followerNumHolder.getValue();
        if (followerNumHolder != null) {
            // A value of 7 shows as "7", and a null value shows as "null".
            followerNumHolder.setText(String.valueOf(count));
        }
    }
}
