/*
 * Plays the gift sound effect. canPlay reads a boolean from MmkvStore and logs it. playGiftSound
 * stops if that is false or the path is empty; otherwise it resolves the path through FileCache
 * and passes the file to playSound with the bundled raw effect as fallback. playSound plays the
 * fallback resource through SoundPoolManager when the file is null or missing. Otherwise it posts
 * a SoundLoadTask to the manager's main handler, carrying a key, the manager, a FileSoundLoader, 0
 * and 1.0f.
 */
package app.util3;

import app.diagnostics.MmkvStore;
import chat.beltevik.videocall.R;

import java.io.File;

import analytics.params.FormatHelper;
import app.context2.MainApplication;
import files.FileCache;
import app.text.StringDecoder;
import strings.ConcatHelper;
import unnamed.HashCombiner;

public final class GiftSoundPlayer {

    public static boolean canPlay() {
        String key = StringDecoder.AppUtils.stripNoiseChars("");
        // Boolean.TRUE as the default means the sound is on until the setting is stored as false.
        boolean isGiftSoundEnabled = MmkvStore.getBoolean2(key, Boolean.TRUE);
        String logTag = StringDecoder.AppUtils.stripNoiseChars("");
        FormatHelper.MiscCallbacks.logFlag("", new StringBuilder(), isGiftSoundEnabled, AppLogger.instance, logTag);
        return isGiftSoundEnabled;
    }

    public static void playGiftSound(String audioFilePath) {
        if (!canPlay()) {
            return;
        }
        if (TextHelpers.StringUtils.isEmpty(audioFilePath)) {
            return;
        }
        File audioFile = FileCache.getFile(audioFilePath);
        HashCombiner.log("", audioFilePath, AppLogger.instance, StringDecoder.AppUtils.stripNoiseChars(""));
        playSound(audioFile, R.raw.send_gift_sound_effects);
    }

    // Plays the given file if it exists, otherwise the bundled fallback sound
    public static void playSound(File audioFile, int fallbackResId) {
        if (audioFile == null || !audioFile.exists()) {
            String logTag = StringDecoder.AppUtils.stripNoiseChars("");
            StringDecoder.WarnLog.warn(new StringBuilder().append(StringDecoder.AppUtils.stripNoiseChars("")),
                    audioFile != null ? audioFile.getAbsolutePath() : null, logTag);
            SoundPoolManager.playResSound(SoundPoolManager.Companion.getInstance(MainApplication.instance), fallbackResId);
            return;
        }
        AppLogger.instance.debug(StringDecoder.AppUtils.stripNoiseChars(""),
                StringDecoder.AppUtils.stripNoiseChars("") + audioFile.getAbsolutePath());
        SoundPoolManager soundPlayer = SoundPoolManager.Companion.getInstance(MainApplication.instance);
        String filePath = audioFile.getAbsolutePath();
        // The key is a fixed prefix plus String.hashCode of the absolute path, so the same path
        // always gives the same key. Two different paths with equal hashes would share one.
        String cacheKey = StringDecoder.AppUtils.stripNoiseChars("") + filePath.hashCode();
        AppLogger.instance.debug(StringDecoder.AppUtils.stripNoiseChars(""),
                ConcatHelper.join("", new StringBuilder(), filePath, "", cacheKey));
        FileSoundLoader soundLoader = new FileSoundLoader(filePath);
        SoundPoolManager.mainHandler.post(new SoundLoadTask(cacheKey, soundPlayer, soundLoader, 0, 1.0f));
    }
}
