/*
 * Packs nine Runnable bodies into one class, chosen by kind in run() with target cast to the type
 * each case expects. Cases refresh anchor income data for the selected entry, invoke a callback,
 * dismiss an upload dialog, show live status through a web bridge, stop screen projection,
 * reposition mic reward tips and close a stream. Any other kind finishes an activity.
 */
package app.ui4;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AnchorIncomeActivity;

import app.call2.CallController;

import chat.streammet.videocall.lib_commons.services.live.MediaProjectionService;
import chat.beltevik.videocall.live.view.MicGameWonTipsView;

import common.Pair2;
import coroutines.CoroutineLauncher;
import app.main2.AnchorDailyIncomeSource;
import app.main2.AnchorDataLoader;
import app.diagnostics.ActivityUtils;
import kotlin.jvm.functions.Function0;
import app.helper.AudioMixingHelper;
import app.jsbridge.WebBridge;
import log.Logger;
import applog.LogConfig;
import app.live.mic2.MicRewardTipsController;
import strings.TextHelpers;
import text.AppUtils;
import unnamed.ChatHelperUtils;
import app.chat.ui.VideoUploadController2;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.LongStream;
import java.util.stream.Stream;

// Runs one of several small tasks on the target; kind selects which one.
public final class ScheduledTask implements Runnable {
    /**
     * Values outside 0 to 7 fall to the finish-activity branch.
     */
    public final int kind;
    public final Object target;

    public /* synthetic */ ScheduledTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Typed null passed to isFinishing in case 5 when the controller has no activity.
        androidx.fragment.app.FragmentActivity noActivity = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    AnchorIncomeActivity activity = (AnchorIncomeActivity) target;
                    RecyclerView recyclerView = activity.recyclerView;
                    if (recyclerView != null) {
                        // The list scrolls to the adapter's selected position before any data
                        // loads, and only when the activity's recyclerView is set.
                        recyclerView.scrollToPosition(activity.getIncomeAdapter().selectedPosition);
                    }
                    String date = activity.selectedDate.getValue();
                    // No loading starts until a date is selected and the adapter has items;
                    // selectedPosition is then used as an index into items, so it must lie within
                    // them.
                    if (date != null) {
                        ArrayList items = activity.getIncomeAdapter().items;
                        if (items.size() > 0) {
                            // The month key is the second value (the date text) of the selected pair, with every
                            // "/" occurrence replaced.
                            String month = TextHelpers.replace(
                                    (String) ((kotlin.Pair) items.get(activity.getIncomeAdapter().selectedPosition)).getSecond(),
                                    AppUtils.stripNoiseChars("/"), AppUtils.stripNoiseChars(""), true);
                            AnchorDailyIncomeSource loader = activity.dataLoader.getValue();
                            // AnchorDataLoader receives the date, the stripped month text and the
                            // loader, and runs in the scope taken from the loader.
                            CoroutineLauncher.launch(AudioMixingHelper.scopeOf(loader), null, null,
                                    new AnchorDataLoader(date, month, loader, null), 3);
                        }
                    }
                    return;
                }
            case 1:
                {
                    Function0 callback = (Function0) target;
                    // The callback's return value is discarded.
                    callback.invoke();
                    return;
                }
            case 2:
                {
                    // Dismisses the loading dialog only if the controller holds one.
                    Dialog loadingDialog = ((VideoUploadController2) target).loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    return;
                }
            case 3:
                {
                    WebBridge bridge = (WebBridge) target;
                    AtomicInteger counter = WebBridge.requestCounter;
                    CallController services = bridge.getServices();
                    // Live status is shown only when the bridge has services, using the bridge's
                    // activity and uploadStatus.
                    if (services != null) {
                        androidx.fragment.app.FragmentActivity activity = bridge.activity;
                        ChatHelperUtils.getLifecycleScope(activity);
                        services.showLiveStatus(activity, bridge.uploadStatus);
                    }
                    return;
                }
            case 4:
                {
                    MediaProjectionService service = (MediaProjectionService) target;
                    String tag = MediaProjectionService.TAG;
                    service.stopProjection(true);
                    return;
                }
            case 5:
                {
                    MicRewardTipsController controller = (MicRewardTipsController) target;
                    // Tips are repositioned only while the owner is at least CREATED and its
                    // activity, or null when there is none, is not finishing.
                    if (controller.lifecycleOwner.getLifecycle().getCurrentState()
                            .isAtLeast(Lifecycle.State.CREATED)) {
                        androidx.fragment.app.FragmentActivity activity = controller.activity;
                        if (!ActivityUtils.isFinishing(activity != null ? activity : noActivity)) {
                            for (Map.Entry<Integer, MicGameWonTipsView> entry : controller.getTipsViews().entrySet()) {
                                int micIndex = ((Number) entry.getKey()).intValue();
                                MicGameWonTipsView tipsView = entry.getValue();
                                int[] position = controller.getMicPosition(micIndex);
                                // A mic with no known position keeps its tip where it is, and the
                                // loop moves on.
                                if (position == null) {
                                    continue;
                                }
                                controller.updateTipsPosition(micIndex, tipsView, position);
                            }
                        }
                    }
                    return;
                }
            // close runs any close handlers registered on the stream; case 7 does the same for a
            // LongStream.
            case 6:
                ((Stream) target).close();
                return;
            case 7:
                ((LongStream) target).close();
                return;
            default:
                {
                    Activity activity = (Activity) target;
                    activity.finish();
                    // Finishing always happens; only the debug log depends on LogConfig.debug.
                    if (LogConfig.debug) {
                        Logger logger = LogConfig.logger;
                        String tag = LogConfig.tag;
                        // String.valueOf on a Class yields "class " plus its name, so the message
                        // reads as Finished class followed by the activity's full class name.
                        String message = "Finished " + String.valueOf(activity.getClass());
                        Log.d(tag, message);
                    }
                    return;
                }
        }
    }
}
