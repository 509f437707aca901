/*
 * On a click, makes the view unclickable, opens the room guide dialog on the activity with a fixed
 * source string and a true flag, then posts a ReenableClickRunnable built from the view 600 ms
 * later. Repeat taps are ignored at least until that runnable runs.
 */
package analytics.params;

import android.view.View;

import app.dialog.LiveGuideDialogKt;

import chat.beltevik.videocall.act.MainActivity;

import app.text.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;

public final class ClickDebounceListener implements View.OnClickListener {
    public final View view;
    public final MainActivity tracker;

    public ClickDebounceListener(LottieAnimationView view, MainActivity tracker) {
        this.view = view;
        this.tracker = tracker;
    }

    @Override
    public final void onClick(View it) {
        this.view.setClickable(false);
        LiveGuideDialogKt.showDialogForRoom(this.tracker, StringDecoder.stripNoiseChars("flo$ati%ng"), true);
        this.view.postDelayed(new ReenableClickRunnable(this.view), 600L);
    }
}
