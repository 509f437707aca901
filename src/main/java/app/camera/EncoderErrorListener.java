/*
 * Listens for MediaRecorder errors on a ScreenRecorderWrapper's recorder. It logs the what and
 * extra codes, then reports failure by calling the wrapper's onFinished callback with false.
 * ScreenRecorderWrapper.createRecorder installs one on every recorder it builds.
 */
package app.camera;

import android.media.MediaRecorder;
import android.util.Log;

import app.text.AppUtils;
import app.view.ListLoopHelper;

public final class EncoderErrorListener implements MediaRecorder.OnErrorListener {
    public final ScreenRecorderWrapper recorderWrapper;

    public EncoderErrorListener(ScreenRecorderWrapper screenRecorderWrapper) {
        this.recorderWrapper = screenRecorderWrapper;
    }

    @Override
    public final void onError(MediaRecorder rec, int what, int extra) {
        Log.e(AppUtils.stripNoiseChars("xhs$-En%cod&erW'rap(per"),
                ListLoopHelper.appendTwoValues("rec$ord% er&ror' wh(at=", new StringBuilder(), what, ",ex$tra%=", extra));
        this.recorderWrapper.onFinished.invoke(Boolean.FALSE);
    }
}
