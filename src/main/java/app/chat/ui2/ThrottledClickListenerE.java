/*
 * Click listener that ignores rapid repeats. Each click marks the stored view unclickable, runs
 * the action, then posts a ClickableRestorerE that enables it again 600 ms later. The view passed
 * to onClick is unused.
 */
package app.chat.ui2;

import android.view.View;
import android.widget.ImageView;

public final class ThrottledClickListenerE implements View.OnClickListener {
    public final View clickView;
    public final kotlin.jvm.functions.Function0 action;

    public ThrottledClickListenerE(ImageView clickView, kotlin.jvm.functions.Function0 action) {
        this.clickView = clickView;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        View clickView = this.clickView;
        clickView.setClickable(false);
        action.invoke();
        clickView.postDelayed(new ClickableRestorerE(clickView), 600L);
    }
}
