/*
 * One Runnable for several posted tasks, where kind picks the step and target is cast to the
 * object that step needs. Steps include starting a camera preview, running a startup task, loading
 * a DASH manifest through reflection, setting up live room modules, stopping a video transcoder,
 * refreshing the block list and detaching a view's drawables. A kind with no case runs the default
 * branch, which treats target as a View.
 */
package app.ui4;

import analytics.params.ComposeMeasureHelper;
import app.account.BlockListActivity;
import live.room.ui.LocalCameraView;
import chat.room.ui.LiveRoomMainFragment;
import app.chat.ui.VideoUploadController2;
import app.startup.StartupManager;
import app.text.AppUtils;
import app.text.ErrorLogger;
import transcode.TranscodeSession;
import app.util3.AppLogger;
import app.video.VideoTranscoder;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.netease.nimlib.apm.event.a_2;

public final class SwitchRunnable implements Runnable {

    public final Object target;

    public final int kind;

    public SwitchRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        String s;
        switch (kind) {
            case 7: {
                a_2.b5((a_2) target);
                break;
            }
            case 6: {
                // n (shrunk) is the source's manifest refresh runnable, private in the served
                // ExoPlayer (startLoadingManifest; GUESS: not its simulated refresh): called by reflection.
                try {
                    // The private manifest-loading method is found by name and made accessible; if
                    // it is missing or throws, the error is rethrown unchecked on the thread
                    // running this task.
                    java.lang.reflect.Method refresh = DashMediaSource.class.getDeclaredMethod("startLoadingManifest");
                    refresh.setAccessible(true);
                    refresh.invoke(target);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                break;
            }
            case 5: {
                ((StartupManager.Task) target).onCreate();
                break;
            }
            case 4: {
                ((LocalCameraView) target).startLocalPreview();
                break;
            }
            case 3: {
                LiveRoomMainFragment fragment = (LiveRoomMainFragment) target;
                try {
                    // Any exception from module setup is only printed, so the posted task never
                    // crashes the thread that runs it.
                    fragment.initModules(AppUtils.stripNoiseChars("pos$tDe%lay&ed"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2: {
                VideoUploadController2 controller = (VideoUploadController2) target;
                try {
                    VideoTranscoder transcoder = controller.transcodeManager;
                    // The transcoder and its session may not exist yet; each is null-checked, so
                    // stopping before transcoding starts does nothing.
                    if (transcoder != null) {
                        TranscodeSession session = transcoder.player;
                        if (session != null) {
                            session.release();
                        }
                    }
                } catch (Exception e) {
                    AppLogger instance = AppLogger.instance;
                    String stripNoiseChars = AppUtils.stripNoiseChars("dq-$Vid%eoU&plo'adC(ont)rol*ler");
                    ComposeMeasureHelper.logException("mTr$ans%cod&eMa'nag(er )onS*top+ er,ror-=", new StringBuilder(), e, instance, stripNoiseChars);
                    // If releasing the session throws, the error is logged and the user is shown
                    // the compression-failed state instead of the exception spreading.
                    controller.showCompressFailed();
                }
                break;
            }
            case 1: {
                ErrorLogger.log(target);
                throw null;
            }
            case 0: {
                BlockListActivity this$0 = (BlockListActivity) target;
                // The refresh spinner is shown before the fetch starts, so the user sees loading
                // while the first page of blocks is requested with both flags true.
                this$0.getBinding().refreshLayout.setRefreshing(true);
                this$0.viewModel.fetchBlocks(true, true);
                break;
            }
            default: {
                // Detach the background and drop the drawing cache so the view can be released
                View view = (View) target;
                try {
                    // Clearing the drawable's callback means it no longer calls back into this
                    // view once the background is removed.
                    Drawable background = view.getBackground();
                    if (background != null) {
                        background.setCallback(null);
                    }
                    view.setBackgroundDrawable(null);
                } catch (Throwable e) {
                    s = AppUtils.stripNoiseChars("err$or");
                    Log.e(AppUtils.stripNoiseChars("Rel$eas%eVi&ewU'til(s"), s, e);
                }
                // Each step has its own try block, so a failure while detaching the background
                // still lets the drawing cache be destroyed.
                try {
                    view.destroyDrawingCache();
                } catch (Throwable e) {
                    s = AppUtils.stripNoiseChars("err$or");
                    Log.e(AppUtils.stripNoiseChars("Rel$eas%eVi&ewU'til(s"), s, e);
                    break;
                }
                break;
            }
        }
    }
}
