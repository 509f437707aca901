/*
 * Disables its text view, passes a fixed key string to the callback and re-enables the view 600 ms
 * later through ThrottledAltKeyReEnableRunnable, so taps within that window are ignored.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import app.text.AppUtils;
import kotlin.jvm.functions.Function1;

public final class ThrottledAltKeyClickListener implements View.OnClickListener {
    public final View view;
    public final Function1 listener;

    public ThrottledAltKeyClickListener(TextView textView, Function1 function1) {
        this.view = textView;
        this.listener = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view locked is the one given at construction, not the clicked view passed to
        // onClick.
        View view2 = this.view;
        view2.setClickable(false);
        String str = "wha$tsa%pp";
        this.listener.invoke(AppUtils.stripNoiseChars(str));
        // 600 ms is the lock window; clicks are accepted again only after the posted runnable
        // runs.
        view2.postDelayed(new ThrottledAltKeyReEnableRunnable(view2), 600L);
    }
}
