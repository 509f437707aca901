/*
 * Listens to an animated effect view and hides the given progress bar when the animation stops.
 * The start, complete and error callbacks do nothing.
 */
package app.dialog;

import android.widget.ProgressBar;

import app.diagnostics.AppUtilsKt;
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;

public final class AnimProgressHideListener implements AnimEffectView.AnimListener {
    public final ProgressBar $progress;

    public AnimProgressHideListener(ProgressBar progressBar) {
        this.$progress = progressBar;
    }

    @Override
    public void onStart2() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onStop() {
        // Only a stop hides the bar, so a completed or failed animation leaves it as it was.
        AppUtilsKt.setVisible(this.$progress, false);
    }

    @Override
    public void onError() {
    }
}
