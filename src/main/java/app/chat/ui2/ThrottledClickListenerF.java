/*
 * Throttles clicks on any View. A click disables the stored view, runs the action and posts
 * ClickableRestorerF to enable it again after 600 ms. The argument passed to onClick is ignored.
 */
package app.chat.ui2;

import android.view.View;

public final class ThrottledClickListenerF implements View.OnClickListener {
    public final View clickView;
    public final kotlin.jvm.functions.Function0 action;

    public ThrottledClickListenerF(View clickView, kotlin.jvm.functions.Function0 action) {
        this.clickView = clickView;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        View clickView = this.clickView;
        clickView.setClickable(false);
        action.invoke();
        clickView.postDelayed(new ClickableRestorerF(clickView), 600L);
    }
}
