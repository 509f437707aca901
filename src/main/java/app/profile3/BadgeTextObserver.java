/*
 * Writes each new Integer value into MeFragment's following-count TextView and does nothing while
 * that view is absent.
 */
package app.profile3;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class BadgeTextObserver implements Observer {
    public final MeFragment this$0;

    public BadgeTextObserver(MeFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onChanged(Object value) {
        Integer count = (Integer) value;
        TextView followingNumHolder = this.this$0.followingNumHolder.getValue();
        if (followingNumHolder != null) {
            // String.valueOf on the boxed Integer gives "12" for 12 and "null" for a null value.
            followingNumHolder.setText(String.valueOf(count));
        }
    }
}
