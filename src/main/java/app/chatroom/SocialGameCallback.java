/*
 * Progress listener for loading a social game, tied to a single SocialGameController. onProgress
 * hands the fraction to the controller. onError logs the failure and sends a load-failed analytics
 * event with the game id, error text, room, live and mode values, native flag and entry type. It
 * then either posts a uc_2 action on the controller's main handler or, for native games, shows a
 * toast. onComplete (also reached from onFinished) posts a wB_2 action for native games, sends a
 * ready event with the load duration, and starts a DownloadStarter. AppResources must be
 * initialized before onComplete runs.
 */
package app.chatroom;

import analytics.events.EventParamWriter;

import analytics.flags.BooleanParamWriter;

import analytics.params.LogHelper;

import analytics.params.ThrowableLogs;

import analytics.sender.AnalyticsSender;

import analytics.values.StringParamWriter;

import androidx.appcompat.widget.uc_2;

import androidx.appcompat.widget.wB_2;

import app.analytics.EventLogger;

import coroutines.CoroutineLauncher;

import app.download5.AppResources;

import app.download5.DownloadStarter;

import app.text.AppUtils;

import app.util3.AppLogger;

import app.util3.ToastUtils;

import kotlin.Lazy;

import listeners.ProgressListener;

public final class SocialGameCallback implements ProgressListener {

    /**
     * Read for gameId, isNative, mainHandler and lastLoadTime, and given each progress value.
     */
    public final SocialGameController controller;

    public SocialGameCallback(SocialGameController controller) {
        this.controller = controller;
    }

    @Override
    public final void onProgress(float f) {
        // The fraction goes to the controller unchanged, before it is logged.
        this.controller.updateProgress(f);
        AppLogger.instance.debug(AppUtils.stripNoiseChars("Soc$ial%Gam&eCo'ntr(oll)er"), AppUtils.stripNoiseChars("onP$rog%res&sUp'dat(e p)rog*res+s =, ") + f);
    }

    @Override
    public final void onError(Throwable th) {
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("Soc$ial%Gam&eCo'ntr(oll)er");
        ThrowableLogs.log("onE$rro%r=", new StringBuilder(), th, logger, tag);
        SocialGameController controller = this.controller;
        String gameId = controller.gameId;
        String error = String.valueOf(th);
        boolean isNative = controller.isNative;
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("soc$ial%_ga&me"));
        EventParamWriter.putTwo("loa$d_f%ail&ed", eventLogger, AppUtils.stripNoiseChars("typ$e"), "gam$e_i%d", gameId);
        // Each writer helper adds its value and returns an object that serves as the key for the
        // next putParam, chaining the parameters onto one eventLogger.
        eventLogger.putParam(StringParamWriter.putAndNextKey("err$or", eventLogger, error, "roo$m_i%d"), GameAnalyticsInfo.getRoomId());
        eventLogger.putParam(AppUtils.stripNoiseChars("liv$e_i%d"), GameAnalyticsInfo.getLiveId());
        eventLogger.putParam(AppUtils.stripNoiseChars("mod$e_t%ype"), GameAnalyticsInfo.getModeType());
        eventLogger.putParam(BooleanParamWriter.putAndNextKey(isNative, eventLogger, AppUtils.stripNoiseChars("is_$nat%ive&_ga'me"), "ent$ry_%typ&e"), String.valueOf(GameAnalyticsInfo.entryType));
        AnalyticsSender.Companion.send(eventLogger, false, 3);
        // Only non-native games get the uc_2 action; native games only see a toast.
        if (!controller.isNative) {
            uc_2 exitAction = new uc_2(controller, 3);
            // Posting defers the action to the main handler's thread, after this callback returns.
            controller.mainHandler.post(exitAction);
        } else {
            Lazy toastLazy = ToastUtils.lazyInstance;
            ToastUtils.showShortText(AppUtils.stripNoiseChars("loa$d g%ame& re's f(ail)ed"));
        }
    }

    /** The loaders' completion call, handed on to {@link #onComplete}. */
    @Override
    public final void onFinished() {
        onComplete();
    }

    @Override
    public final void onComplete() {
        SocialGameController controller = this.controller;
        // Only native games have the wB_2 action posted when loading completes.
        if (controller.isNative) {
            wB_2 continueAction = new wB_2(controller, 2);
            controller.mainHandler.post(continueAction);
        }
        // Milliseconds since lastLoadTime; for example, a lastLoadTime of 1000 and a current time
        // of 3500 give 2500.
        long duration = System.currentTimeMillis() - controller.lastLoadTime;
        AppLogger logger = AppLogger.instance;
        AppLogger.info(AppUtils.stripNoiseChars("Soc$ial%Gam&eCo'ntr(oll)er"), AppUtils.stripNoiseChars("onR$ead%y d&ura'tio(n=") + duration);
        String gameId = controller.gameId;
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("soc$ial%_ga&me"));
        EventParamWriter.putTwo("gam$e_r%ead&y", eventLogger, AppUtils.stripNoiseChars("typ$e"), "gam$e_i%d", gameId);
        eventLogger.putParam(AppUtils.stripNoiseChars("roo$m_i%d"), GameAnalyticsInfo.getRoomId());
        eventLogger.putParam(AppUtils.stripNoiseChars("liv$e_i%d"), GameAnalyticsInfo.getLiveId());
        eventLogger.putParam(LogHelper.putLongValue(duration, eventLogger, AppUtils.stripNoiseChars("dur$ati%on"), "mod$e_t%ype"), GameAnalyticsInfo.getModeType());
        eventLogger.putParam(AppUtils.stripNoiseChars("ent$ry_%typ&e"), String.valueOf(GameAnalyticsInfo.entryType));
        AnalyticsSender.Companion.send(eventLogger, false, 3);
        AppResources appResources = AppResources.instance;
        appResources.getClass();
        // This check runs after the ready event is sent and any action is posted, so those still
        // happen when it throws.
        if (!AppResources.initialized) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("mus$t c%all& Of'fli(neR)eso*urc+eCl,ien-t.i.nit/() 0fir1st"));
        }
        appResources.getClass();
        // The download job runs on AppResources.scheduler, outside this call.
        CoroutineLauncher.launch(AppResources.scheduler, null, null, new DownloadStarter(2, null), 3);
    }
}
