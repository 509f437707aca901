/*
 * Routes one click to one of six actions chosen by the actionId fixed at construction, casting the
 * stored target to the type that action needs. Ids 0 to 4 handle a cache-clean request, a call
 * back from the incoming-call screen, a WebView data wipe, a room-name submit, and a camera-view
 * reset that deletes the captured file; any other id dismisses a folder popup. A target that does
 * not fit its id fails with a ClassCastException only when the click arrives.
 */
package app.ui4;

import app.account.SettingActivity;
import app.account3.AccountRepository;
import app.analytics.EventLogger;
import app.animation.MediaUtils;
import app.avatar3.CallScene;
import app.call.activity.AnchorIncomingCallActivity;
import app.call4.CallHelper;
import app.call5.CallDecisionListener;
import app.camera.CameraViewHolder;
import app.camera.CaptureListener;
import app.camera2.VideoRecorder;
import app.device.DeviceInfo;
import app.dialog5.ModifyRoomNameDialog;
import app.folder.FolderPopupWindow;
import app.thread.HandlerHolder;
import app.text.AppUtils;
import app.util3.AppLogger;
import app.util3.ToastUtils;
import analytics.sender.ShowOptions;
import kotlin.Lazy;
import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import androidx.camera.view.CameraView;
import androidx.lifecycle.LifecycleKt;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.base.BaseWebView;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.netease.nim.base.common.sound.AVChatSoundPlayer;

import java.io.File;

public final class CacheClearClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int actionId;
    public final Object target;

    public CacheClearClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserProperties userProperties = null;
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                SettingActivity settingActivity = (SettingActivity) target;
                String tag = SettingActivity.TAG;
                Lazy tipToastHolder = ToastUtils.INSTANCE;
                // The toast formats cacheSize into clean_cache_tip before the cleanup coroutine is
                // launched, so it reports the size known at click time.
                ToastUtils.showShortText(settingActivity.getString(R.string.clean_cache_tip, settingActivity.cacheSize));
                // Runs CacheCleanupCoroutine on the activity's lifecycle coroutine scope with
                // DispatcherHolder.dispatcher, so the work is cancelled if the lifecycle is
                // destroyed first.
                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(settingActivity.getLifecycle()), DispatcherHolder.dispatcher, null, new CacheCleanupCoroutine(settingActivity, null), 2);
                return;
            case 1:
                AnchorIncomingCallActivity anchorIncomingCallActivity = (AnchorIncomingCallActivity) target;
                UserProperties userInfo = anchorIncomingCallActivity.userInfo;
                if (userInfo != null) {
                    userProperties = userInfo;
                }
                String uid = userProperties.getUid();
                // A null or empty uid skips both the event and the call.
                if (uid != null && uid.length() != 0) {
                    // The event name and keys pass through AppUtils.stripNoiseChars; the event
                    // records the signed-in uid, the target uid and the scene code.
                    EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("cal$l_b%ack&_di'alo(g_c)lic*k"));
                    eventLogger.putParam(AppUtils.stripNoiseChars("uid"), AccountRepository.getUid());
                    eventLogger.putParam(AppUtils.stripNoiseChars("tar$get%Uid"), uid);
                    eventLogger.putParam(AppUtils.stripNoiseChars("fro$m"), anchorIncomingCallActivity.scene.getSceneCode());
                    ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
                    // Places the call back with the screen's current scene plus
                    // CallScene.CallBack, and hands it a CallDecisionListener bound to this
                    // activity.
                    CallHelper.startNetCallWithDefaults(anchorIncomingCallActivity, uid, anchorIncomingCallActivity.scene, CallScene.CallBack, new CallDecisionListener(anchorIncomingCallActivity), null, 1928);
                }
                // Stops AVChatSoundPlayer on every click of this action, whether or not a call was
                // placed.
                AVChatSoundPlayer.instance().stop();
                return;
            case 2:
                Handler handler = HandlerHolder.handler;
                // A temporary BaseWebView, built from the target as a Context, serves only as a
                // handle for the WebView clear calls below.
                BaseWebView baseWebView = new BaseWebView((Context) target, null);
                try {
                    baseWebView.clearHistory();
                    baseWebView.clearFormData();
                    baseWebView.clearCache(true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        baseWebView.clearSslPreferences();
                    }
                } catch (Exception e) {
                    AppLogger appLogger = AppLogger.instance;
                    appLogger.e(AppUtils.stripNoiseChars("Eas$ter%Egg&Dia'log"), AppUtils.stripNoiseChars("cle$ar %web&vie'w c(ach)e f*ail+ed"));
                } finally {
                    // The temporary WebView is destroyed whether or not clearing threw, so it does
                    // not outlive this click.
                    baseWebView.destroy();
                }
                CookieManager cookieManager = CookieManager.getInstance();
                // Cookies are cleared process-wide through CookieManager; the null callbacks mean
                // completion is not reported, and flush persists the change to storage.
                cookieManager.removeAllCookies(null);
                cookieManager.removeSessionCookies(null);
                cookieManager.flush();
                WebStorage.getInstance().deleteAllData();
                Lazy doneToastHolder = ToastUtils.INSTANCE;
                // This toast appears even when the try block above logged a failure.
                ToastUtils.showShortText(AppUtils.stripNoiseChars("cle$ar %cac&he 'suc(cee)d!"));
                return;
            case 3:
                ModifyRoomNameDialog modifyRoomNameDialog = (ModifyRoomNameDialog) target;
                int defaultFlags = ModifyRoomNameDialog.DEFAULT_FLAGS;
                modifyRoomNameDialog.viewModel().submit();
                return;
            case 4:
                // When the layout has no listener nothing happens; otherwise the listener must be
                // a CameraViewHolder, because it is cast unchecked.
                CaptureListener captureListener = ((CaptureLayout) target).eG;
                if (captureListener != null) {
                    CustomCameraView customCameraView = ((CameraViewHolder) captureListener).cameraView;
                    MediaPlayer mediaPlayer = customCameraView.nL;
                    // The MediaPlayer in nL is stopped, released and set to null, so a later reset
                    // skips this block instead of touching a released player.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        customCameraView.nL.release();
                        customCameraView.nL = null;
                    }
                    customCameraView.od.setVisibility(View.GONE);
                    // Video mode stops any running recording and removes the video file; every
                    // other mode removes the photo file instead.
                    if (customCameraView.j1.getCaptureMode() == CameraView.CaptureMode.VIDEO) {
                        if (customCameraView.j1.fA.bs_3.get()) {
                            VideoRecorder videoRecorder = customCameraView.j1.fA.e8;
                            if (videoRecorder != null) {
                                videoRecorder.stop();
                            }
                        }
                        File videoFile = customCameraView.jV;
                        if (videoFile != null && videoFile.exists()) {
                            customCameraView.jV.delete();
                            // On Android Q and later, when MediaUtils.isContentUri accepts
                            // cameraPath, the entry is also deleted through the ContentResolver;
                            // otherwise b5 is constructed with the file's absolute path.
                            if (DeviceInfo.isQOrLater() && MediaUtils.isContentUri(customCameraView.eG.cameraPath)) {
                                customCameraView.getContext().getContentResolver().delete(Uri.parse(customCameraView.eG.cameraPath), null, null);
                            } else {
                                new com.luck.picture.lib.b5(customCameraView.getContext(), customCameraView.jV.getAbsolutePath());
                            }
                        }
                    } else {
                        customCameraView.kt.setVisibility(View.INVISIBLE);
                        // The photo file gets the same exists-then-delete cleanup and the same
                        // ContentResolver or b5 follow-up as the video file.
                        File photoFile = customCameraView.m4;
                        if (photoFile != null && photoFile.exists()) {
                            customCameraView.m4.delete();
                            if (DeviceInfo.isQOrLater() && MediaUtils.isContentUri(customCameraView.eG.cameraPath)) {
                                customCameraView.getContext().getContentResolver().delete(Uri.parse(customCameraView.eG.cameraPath), null, null);
                            } else {
                                new com.luck.picture.lib.b5(customCameraView.getContext(), customCameraView.m4.getAbsolutePath());
                            }
                        }
                    }
                    // The capture controls are shown again and one view is hidden.
                    customCameraView.fJ.setVisibility(View.VISIBLE);
                    customCameraView.iS.setVisibility(View.VISIBLE);
                    customCameraView.jk.setVisibility(View.VISIBLE);
                    customCameraView.jM.setVisibility(View.INVISIBLE);
                    customCameraView.j1.setVisibility(View.VISIBLE);
                    customCameraView.lm.jM();
                    return;
                }
                return;
            default:
                FolderPopupWindow folderPopupWindow = (FolderPopupWindow) target;
                int defaultPosition = FolderPopupWindow.DEFAULT_POSITION;
                // Every id outside 0 to 4 lands here, so the target must then be a
                // FolderPopupWindow.
                folderPopupWindow.dismiss();
                return;
        }
    }
}
