/*
 * Copies a fixed text to the clipboard through ClipboardHelper when clicked, using the host's
 * context only when it is an Activity. Empty text copies nothing. The view is disabled on click
 * and re-enabled 600 ms later either way.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import upload.ClipboardHelper;

public final class CopyTextClickListener implements View.OnClickListener {
    public final AvatarCallback host;
    public final String text;
    public final View clickedView;

    public CopyTextClickListener(TextView clickedView, String text, AvatarCallback host) {
        this.clickedView = clickedView;
        this.text = text;
        this.host = host;
    }

    public final void onClick(View v) {
        View clickedView = this.clickedView;
        clickedView.setClickable(false);
        String text = this.text;
        // An empty string skips the copy; a null text would throw here, so the constructor must be
        // given a non-null string.
        if (text.length() != 0) {
            Context context = this.host.context;
            // A non-Activity context skips the copy without any message.
            Activity ctx = context instanceof Activity ? (Activity) context : null;
            if (ctx != null) {
                ClipboardHelper.INSTANCE.copyText(ctx, text);
            }
        }
        clickedView.postDelayed(new CopyReenableRunnable(clickedView), 600);
    }

    public static final class CopyReenableRunnable implements Runnable {
        public final View view;

        public CopyReenableRunnable(View view) {
            this.view = view;
        }

        public final void run() {
            this.view.setClickable(true);
        }
    }
}
