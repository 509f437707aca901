/*
 * Ends a recording. It reports the end through the wrapper's onFinished callback, stops the
 * MediaRecorder, and then releases the wrapper's input surface. If stop throws a RuntimeException,
 * the partly written output file is deleted.
 */
package app.camera;

import android.util.Log;
import android.view.Surface;

import app.text.AppUtils;

import java.io.File;

public final class RecorderReleaser {
    public final ScreenRecorderWrapper recorderWrapper;
    public final Surface surface;

    public RecorderReleaser(ScreenRecorderWrapper screenRecorderWrapper, Surface surface) {
        this.recorderWrapper = screenRecorderWrapper;
        this.surface = surface;
    }

    public final void release() {
        ScreenRecorderWrapper recorderWrapper = this.recorderWrapper;
        String str = recorderWrapper.outputPath;
        try {
            recorderWrapper.onFinished.invoke(Boolean.FALSE);
            recorderWrapper.recorder.stop();
        } catch (RuntimeException e) {
            Log.d(AppUtils.stripNoiseChars("xhs$-En%cod&erW'rap(per"), AppUtils.stripNoiseChars("Run$tim%eEx&cep'tio(n: )sto*p()+ is, ca-lle.d i/mme0dia1tel2y a3fte4r s5tar6t()"));
            try {
                new File(str).delete();
            } catch (Exception e2) {
                Log.d(AppUtils.stripNoiseChars("xhs$-En%cod&erW'rap(per"), AppUtils.stripNoiseChars("del$ete% pa&th=") + str + AppUtils.stripNoiseChars(" er$ror"));
            }
        }
        ((Surface) recorderWrapper.surfaceHolder.getValue()).release();
    }
}
