package app.handlers;

import app.constants3.Constants2;
import app.game.bridge.GameWebBridge;
import app.liveroom.ui.TouchGestureController;
import app.match.notify.WebPageActivity;
import app.text.AppUtils;
import app.util3.AppLogger;
import app.util3.StopRecordingTask;
import app.util3.VoiceRecorder;
import kotlin.jvm.functions.Function0;
import com.beltevik.lib.gartatia.largeimagemonitor.ImageRecord;

import android.view.Surface;

import androidx.fragment.app.FragmentManager;

// Runnable shared by several components; kind selects what runs on target.
public final class RunnableDispatcher implements Runnable {

    /**
     * Picks the branch in run. 0 to 7 are explicit, and any other value treats target as a
     * large-image monitor state (ImageRecord).
     */
    public final int kind;
    public final Object target;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((WebPageActivity) target).autoFinish = true;
                return;
            }

            case 1: {
                Surface surface = (Surface) target;
                surface.release();
                return;
            }

            case 2: {
                androidx.emoji2.text.dq_2.cx cxImpl = (androidx.emoji2.text.dq_2.cx) target;
                // emoji2's loadInternal (package-private): the metadata is created off the main thread
                // by the tree's copy of the loader's createMetadata (app.camera2.RunnableTask, kind 1).
                new Thread(new app.camera2.RunnableTask(cxImpl, 1)).start();
                return;
            }

            case 3: {
                FragmentManager fm = (FragmentManager) target;
                // Calls every listener registered on the manager, in list order.
                // The list is package-private; androidx.fragment.app.BackStackListeners hands it on.
                for (FragmentManager.OnBackStackChangedListener listener : androidx.fragment.app.BackStackListeners.of(fm)) {
                    listener.onBackStackChangeCancelled();
                }
                return;
            }

            case 4: {
                VoiceRecorder recorder = (VoiceRecorder) target;
                // A stop task is queued only while recording; it is queued before shutdown so it
                // is already in the executor when shutdown is called.
                if (recorder.recording.get()) {
                    StopRecordingTask task = new StopRecordingTask(recorder, true);
                    recorder.executor.execute(task);
                }
                recorder.executor.shutdown();
                return;
            }

            case 5: {
                TouchGestureController controller = (TouchGestureController) target;
                controller.multiTouch = false;
                return;
            }

            case 6: {
                Function0 cb = (Function0) target;
                String tag = Constants2.TAG;
                cb.invoke();
                return;
            }

            case 7: {
                GameWebBridge bridge = (GameWebBridge) target;
                String jsCode = AppUtils.stripNoiseChars("jav$asc%rip&t:u'pda(teC)oin*()");
                AppLogger logger = AppLogger.instance;
                String jsIdx = AppUtils.stripNoiseChars("cal$l j%s ").concat(jsCode);
                // The script is logged under the bridge's key before it is loaded into the
                // bridge's WebView.
                logger.d(bridge.gameKey, jsIdx);
                bridge.webView.loadUrl(jsCode);
                return;
            }

            default:
                ((ImageRecord) target).scan();
                return;
        }
    }
}
