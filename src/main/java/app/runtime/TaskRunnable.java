/*
 * Runs one of ten deferred actions, each on a target and an argument chosen by an integer type
 * code. The actions cover back-dispatcher registration, result delivery, a fatal strict-mode
 * violation, resetting a gift image view, persisting a user string, network-type and remote-config
 * forwarding, job registration, a route trace and network-failure delivery. Types 0 through 8 have
 * explicit branches, and every other value is handled as an ApiRequest failure.
 */
package app.runtime;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.strictmode.Violation;

import callbacks.ResultDispatcher;
import capture.CameraSession$Forwarder;
import kotlinx.coroutines.channels.ProducerScope;
import chat.beltevik.videocall.lib_commons.model.gift.MicMagicAnimData;
import chat.beltevik.videocall.live.view.SuperLuckyGiftMagicAnimView;

import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1;
import com.netease.nimlib.net.trace.TraceRoute;

import app.fensatix.CrashGuard;

import java.io.IOException;

import app.jobs.JobManager;
import app.net2.ApiRequest;
import strictmode.StrictModeHandler;
import app.support.Logger;
import text.StringDecoder;
import app.userdata.UserDataStore;
import app.util3.AppLogger;
import jobs.ScheduledJob;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((HostActivity) this.target).addObserverForBackInvoker((OnBackPressedDispatcher) this.argument);
                return;
            case 1:
                CameraSession$Forwarder forwarder = (CameraSession$Forwarder) this.target;
                ((ResultDispatcher.Receiver) this.argument).onResult(forwarder.this$0);
                return;
            case 2:
                String str = (String) this.target;
                Violation violation = (Violation) this.argument;
                StrictModeHandler.Companion companion = StrictModeHandler.Companion;
                // The violation is logged under the fragment strict-mode tag with the given name,
                // then thrown. The run therefore never returns normally on this path.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                throw violation;
            case 3:
                MicMagicAnimData micMagicAnimData = (MicMagicAnimData) this.argument;
                int i = SuperLuckyGiftMagicAnimView.DEFAULT_INDEX;
                AppLogger.instance.d(StringDecoder.decode("Sup$erL%uck&yGi'ftM(agi)cAn*imV+iew"), StringDecoder.decode("res$etI%mag&ePo'sit(ion"));
                View giftImageView = micMagicAnimData.getGiftImageView();
                // The view is reset to full scale and opacity before it is hidden, so the next
                // animation starts from a neutral state.
                if (giftImageView != null) {
                    giftImageView.setScaleY(1.0f);
                    giftImageView.setScaleX(1.0f);
                    giftImageView.setAlpha(1.0f);
                    giftImageView.setVisibility(View.GONE);
                }
                return;
            case 4:
                String key = (String) this.target;
                String value = (String) this.argument;
                UserDataStore userDataStore = UserDataStore.INSTANCE;
                // The write is skipped entirely when the store's class is in CrashGuard's ignored
                // set.
                if (!CrashGuard.ignoredClasses.contains(UserDataStore.class)) {
                    try {
                        // The store loads its user data on the first write if it has not been
                        // loaded yet.
                        if (!UserDataStore.loaded.get()) {
                            UserDataStore.INSTANCE.loadUserData();
                        }
                        SharedPreferences sharedPreferences = UserDataStore.prefs;
                        if (sharedPreferences == null) {
                            sharedPreferences = null;
                        }
                        // The write uses apply, so it is queued and not awaited. Any Throwable
                        // from loading or writing goes to CrashGuard and does not propagate.
                        sharedPreferences.edit().putString(key, value).apply();
                    } catch (Throwable throwable) {
                        CrashGuard.reportException(UserDataStore.class, throwable);
                    }
                }
                return;
            case 5:
                ((NetworkTypeObserver.Listener) this.argument).onNetworkTypeChanged(((NetworkTypeObserver) this.target).getNetworkType());
                return;
            case 6:
                // Forwards the remote-config update to the producer scope through the registration
                // helper.
                RemoteConfigKt$configUpdates$1$registration$1.b5((ProducerScope) this.target, (ConfigUpdate) this.argument);
                return;
            case 7:
                JobManager jobManager = (JobManager) this.target;
                ScheduledJob job = (ScheduledJob) this.argument;
                // The job is added under the lock even when the manager has not started, so it is
                // kept for later. Binding to the context happens only once the manager has
                // started. The state update and dispatch then run after the lock is released.
                synchronized (jobManager.lock) {
                    jobManager.addJob(job);
                    if (!jobManager.started) {
                        return;
                    }
                    job.bind(jobManager.context);
                }
                jobManager.updateState();
                jobManager.dispatchPending();
                return;
            case 8:
                TraceRoute.aM((TraceRoute) this.target, (String[]) this.argument);
                return;
            default:
                ApiRequest apiRequest = (ApiRequest) this.target;
                IOException error = (IOException) this.argument;
                Logger.Channel channel = ApiRequest.logger;
                try {
                    // If the callback itself throws, that exception's message is logged and the
                    // original IOException's stack trace is printed. The run still returns
                    // normally.
                    apiRequest.callback.onError(error);
                    return;
                } catch (Exception e) {
                    Logger.error(ApiRequest.logger, StringDecoder.decode("net$wor%k o&nFa'ilu(re )exc*ept+ion,=") + e.getMessage());
                    error.printStackTrace();
                    return;
                }
        }
    }
}
