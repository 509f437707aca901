/*
 * Runs a Kotlin action on tap while blocking repeat taps: the view is made unclickable, the action
 * is invoked, and a TextThrottledClickResetRunnable posted 600 ms later makes it clickable again.
 */
package live.room.ui;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;

public final class TextThrottledClickListener implements View.OnClickListener {
    public final Function0 listener;
    public final View throttledView;

    @Override
    public final void onClick(View view) {
        this.throttledView.setClickable(false);
        this.listener.invoke();
        this.throttledView.postDelayed(new TextThrottledClickResetRunnable(this.throttledView), 600L);
    }

    public TextThrottledClickListener(TextView view, Function0 action) {
        this.throttledView = view;
        this.listener = action;
    }
}
