/*
 * Plays the sound a game asks for. A local file path is played directly through
 * RtcManager.playEffect. Otherwise a non-empty sound URL starts a SoundEffectLoader coroutine on
 * the background context. The resulting job is kept in the shared static SoundJobHolder.soundJob.
 */
package app.chatroom;

import android.text.TextUtils;

import analytics.params.ErrorLogs;

import app.animation.GameStatusHandler;

import concurrency.AppDispatchers;

import app.coroutine.CoroutineContexts;

import coroutines.CoroutineLauncher;

import app.live.rtc.RtcManager;

import app.text.AppUtils;

import ui.layout.CharAppender;

import app.util3.AppLogger;

import com.beltevik.lib.game.model.status.GameSoundModel;

public final class GameSoundHandler extends GameStatusHandler {
    /**
     * A non-empty filePath always wins over soundUrl; when both are empty, the call only logs.
     */
    @Override
    public final void onSoundStatus(GameSoundModel gameSoundModel) {
        String soundUrl = gameSoundModel.getSoundUrl();
        String filePath = gameSoundModel.getFilePath();
        int times = gameSoundModel.getTimes();
        AppLogger logger = AppLogger.instance;
        AppLogger.info(AppUtils.stripNoiseChars("Soc$ial%Gam&eHe'lpe(r"), AppUtils.stripNoiseChars("onG$ame%Sta&tus'Aud(ioP)lay* ru+n p,ara-ms:") + gameSoundModel);
        AppLogger.info(AppUtils.stripNoiseChars("Soc$ial%Gam&eHe'lpe(r"),
                CharAppender.append("sou$ndU%rl:", new StringBuilder(), soundUrl, ",fi$leP%ath&=", filePath));
        if (!TextUtils.isEmpty(filePath)) {
            try {
                if (!TextUtils.isEmpty(filePath)) {
                    // times is passed straight through from the model, together with fixed volume
                    // and position arguments.
                    RtcManager.instance.playEffect(6668889, filePath, times, 1.0d, 0.0d, 50.0d, false, 0);
                }
                return;
            } catch (Exception e) {
                AppLogger errorLogger = AppLogger.instance;
                String tag = AppUtils.stripNoiseChars("Soc$ial%Gam&eHe'lpe(r");
                ErrorLogs.log("pla$yGa%meS&oun'dAu(dio) er*ror+=", new StringBuilder(), e, errorLogger, tag);
                return;
            }
        }
        if (!TextUtils.isEmpty(soundUrl) && soundUrl != null && soundUrl.length() > 0) {
            // Each launch replaces the stored job reference, so only the most recent URL load
            // stays reachable through SoundJobHolder.
            SoundJobHolder.soundJob = CoroutineLauncher.launch(AppDispatchers.scope, CoroutineContexts.background, null, new SoundEffectLoader(times, soundUrl, null), 2);
        }
    }

    public GameSoundHandler() {
        super(0);
    }
}
