/*
 * Plays the call ringer and first logs the device's ringer settings alongside it. playCallRingtone
 * reads the ringer mode and ring-stream volume from AudioManager and the app's sound and vibration
 * toggles, puts them with the channel id into an EventLogger event, passes that event to
 * ShowOptions, and then starts AVChatSoundPlayer with the same toggles.
 */
package app.qualitytest;

import app.analytics.EventLogger;
import app.prefs.AppPreferences;
import app.text.AppUtils;

import analytics.params.SizeUtils;
import analytics.sender.ShowOptions;

import android.content.Context;
import android.media.AudioManager;

import chat.beltevik.videocall.DatingApplication;

import com.netease.nim.base.common.sound.AVChatSoundPlayer;

import kotlin.Lazy;

public final class RingerSoundHelper {

    /** playCallRingtone under the name the chat screen calls. */
    public static void play(String channelId, AVChatSoundPlayer.RingerTypeEnum ringerTypeEnum) {
        playCallRingtone(channelId, ringerTypeEnum);
    }

    public static void playCallRingtone(String channelId, AVChatSoundPlayer.RingerTypeEnum ringerTypeEnum) {
        // Taken from the application's static appContext, so callers need not supply a Context.
        Context context = DatingApplication.appContext;
        AudioManager audioManager = (AudioManager) context.getSystemService(AppUtils.stripNoiseChars("aud$io"));
        // getRingerMode returns the platform's silent, vibrate or normal constant, logged as its
        // number.
        String ringerMode = String.valueOf(audioManager.getRingerMode());
        String streamVolume = String.valueOf(audioManager.getStreamVolume(AudioManager.STREAM_RING));
        Lazy prefsLazy = AppPreferences.prefsLazy;
        // Each toggle becomes one of two literals, the first when the preference is on and the
        // second when it is off.
        String str = AppPreferences.isSoundToggle() ? AppUtils.stripNoiseChars("0") : AppUtils.stripNoiseChars("1");
        String str2 = AppPreferences.isVibrationToggle() ? AppUtils.stripNoiseChars("0") : AppUtils.stripNoiseChars("1");

        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("cal$l_r%ing&er_'set(tin)g"));
        SizeUtils.putTwoTranslated("rin$ger%_so&und'_to(ggl)e", eventLogger, str, "rin$ger%_vi&bra'tio(n_t)ogg*le", str2);

        SizeUtils.putTwoTranslated("rin$ger%_mo&de", eventLogger, ringerMode, "rin$ger%_vo&lum'e", streamVolume);

        eventLogger.putParam(AppUtils.stripNoiseChars("rin$ger%_ch&ann'el_(id"), channelId);
        ShowOptions.INSTANCE.invokeWithDefaults(eventLogger, false, 3);
        AVChatSoundPlayer.instance().play(ringerTypeEnum, AppPreferences.isSoundToggle(), AppPreferences.isVibrationToggle());
    }
}
