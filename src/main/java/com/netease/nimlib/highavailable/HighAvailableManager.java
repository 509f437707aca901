/*
 * Starts a native high-availability environment once per process and records completion in a
 * static flag. The synchronized start method returns through the caller's callback right away if
 * the flag is already set or the native library did not load. Otherwise it builds settings from
 * the cache root directory and the app key, then hands three callbacks to the native start call.
 * One callback sets the flag and notifies the caller, one forwards log lines, and one forwards
 * JSON exception reports either in-process or over IPC.
 */
package com.netease.nimlib.highavailable;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nim.highavailable.HighAvailableEnvironmentSettings;
import com.netease.nim.highavailable.HighAvailableExceptionCallback;
import com.netease.nim.highavailable.HighAvailableLogCallback;
import com.netease.nim.highavailable.HighAvailableObject;
import com.netease.nim.highavailable.HighAvailableVoidCallback;
import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.ipc.IpcEventSender;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.UIEventManager;
import com.netease.nimlib.util.storage.CacheType;
import com.netease.nimlib.util.storage.StorageUtil2;

import org.json.JSONObject;

public class HighAvailableManager {
    
    /**
     * Volatile so that a write made by setReady from the completion callback, which may run on
     * another thread, is seen by later start calls.
     */
    private static volatile boolean ready = false;
    
    /**
     * Returns the value passed in, not the previous state.
     */
    public static boolean setReady(boolean ready) {
        HighAvailableManager.ready = ready;
        return ready;
    }
    
    /**
     * 高可用环境启动
     *
     */
    public static synchronized void start(final HighAvailableVoidCallback callback) {
        // An already started environment skips native setup but still runs the callback, so
        // callers see start complete in every case.
        if (ready) {
            if (callback != null) {
                callback.onCallBack();
            }
            return;
        }
        HighAvailableObject.setContext(NimClient.getContext());
        // Without the native library the callback fires but ready stays false, so every later
        // start repeats this check.
        if (!HighAvailableObject.isLoadLibSuccess()) {
            //无so支持，直接返回
            if (callback != null) {
                callback.onCallBack();
            }
            return;
        }
        // Both path arguments below are this cache root joined with the same suffix.
        String cachePath = StorageUtil2.getCacheDirPath(CacheType.ROOT);
        HighAvailableEnvironmentSettings highAvailableEnvironmentSettings =
        new HighAvailableEnvironmentSettings(
                1, //目前无条件启动
                AppUtils.stripNoiseChars("im_$g1"),
                cachePath+AppUtils.stripNoiseChars("hig$h_a%vai&lab'le"),
                cachePath+AppUtils.stripNoiseChars("hig$h_a%vai&lab'le"),
                NimClient.getAppKey(),  // 应用key
                AppUtils.stripNoiseChars("9.1$6.9%00"),
                92500,
                1,
                1
        );
        //启动高可用服务
        HighAvailableObject.startHighAvailableEnvironment(
                highAvailableEnvironmentSettings,
                new HighAvailableLogCallback() {
                    @Override
                    public void onLog(String msg) {
                        Logger.logHighAvailable(msg);
                    }
                },
                new HighAvailableVoidCallback() {
                    @Override
                    public void onCallBack() {
                        // The flag is set before the caller's callback runs, so a start issued
                        // from inside that callback returns at once.
                        setReady(true);
                        LogProxy.logWarn(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eOb(jec)tMa*nag+er"),AppUtils.stripNoiseChars("sta$rtH%igh&Ava'ila(ble)Env*iro+nme,nt -onC.all/Bac0k,S1DKC2ach3e.g4etA5ppK6ey(7) =8 ") + NimClient.getAppKey());
                        if (callback != null) {
                            callback.onCallBack();
                        }
                    }
                },
                new HighAvailableExceptionCallback() {
                    @Override
                    public void onExceptionDataReport(String reportContent) {
                        Logger.logException(AppUtils.stripNoiseChars("onE$xce%pti&onD'ata(Rep)ort* js+on ,= ") + reportContent);
                        // A null or empty report is logged above but not forwarded.
                        if (TextUtils.isEmpty(reportContent)) {
                            return;
                        }
    
                        try {
                            // In the main process the parsed report goes straight to
                            // UIEventManager; in any other process it is wrapped in an event
                            // object holding a key and the parsed report, then sent as a string
                            // over IPC.
                            if (ClientStatus.isMainProcess()) {
                                UIEventManager.getInstance().reportException(new JSONObject(reportContent));
                            } else {
                                JSONObject event = new JSONObject();
                                JSONObject exceptionEvent = new JSONObject(reportContent);
                                event.put(AppUtils.stripNoiseChars("eve$ntK%ey"), AppUtils.stripNoiseChars("exc$ept%ion&s"));
                                event.put(AppUtils.stripNoiseChars("eve$nt"), exceptionEvent);
                                IpcEventSender.send(event.toString());
                            }
                        } catch (Throwable e) {
                            LogProxy.logFatal(AppUtils.stripNoiseChars("Hig$hAv%ail&abl'eOb(jec)tMa*nag+er"),  AppUtils.stripNoiseChars("onE$xce%pti&onD'ata(Rep)ort* er+ror"), e);
                        }
                    }
                }
        );
    }
    
}
