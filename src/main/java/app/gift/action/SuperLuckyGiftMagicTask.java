/*
 * Runnable that stores the gift as the view's current gift, records a combo count for the position
 * and shows the view. It may log its inputs, then starts the gift animation and plays a sound. The
 * log line is written only when AppPreferences.isEasterEgg is true, and the sound plays only when
 * GiftSoundPlayer.canPlay allows it.
 */
package app.gift.action;

import app.gift.resource.SuperGiftSoundResource;
import app.misc.ViewUtils;
import app.prefs.AppPreferences;
import files.FileCache;
import app.text.AppUtils;
import app.text.MessageFormatter;
import app.util3.AppLogger;
import app.util3.GiftSoundPlayer;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.helper.AppResourceUtils;
import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift;
import chat.beltevik.videocall.live.view.SuperLuckyGiftMagicAnimView;

import java.io.File;
import java.util.HashMap;

/** Runnable that binds a gift to the magic animation view and plays its sound. */
public final class SuperLuckyGiftMagicTask implements Runnable { 
  public final SuperLuckyGiftMagicAnimView view;

  public final StreamerGift gift;

  /**
   * Key into the view's comboByIndex map, and the slot passed to playGiftAnim.
   */
  public final int position;

  /**
   * Only compared with 1: a value above 1 gives a combo count of 10, and anything else gives 5.
   */
  public final int deviceLevel;

  public final int[] startPosition;
  public SuperLuckyGiftMagicTask(SuperLuckyGiftMagicAnimView view, StreamerGift gift, int position, int deviceLevel, int[] startPosition) {
    super();
    this.view = view;
    this.gift = gift;
    this.position = position;
    this.deviceLevel = deviceLevel;
    this.startPosition = startPosition;
  }

  @Override
  public void run() {
    SuperLuckyGiftMagicAnimView view = this.view;
    StreamerGift gift = this.gift;
    view.currentGift = gift;
    int position = this.position;
    Integer key = position;
    HashMap<Integer, Integer> comboByIndex = view.comboByIndex;
    int deviceLevel = this.deviceLevel;
    // Overwrites any earlier count for the same position; deviceLevel 2 stores 10, while
    // deviceLevel 1 or 0 stores 5.
    comboByIndex.put(key, deviceLevel > 1 ? 10 : 5);
    ViewUtils.makeVisible(view);
    kotlin.Lazy prefsHolder = AppPreferences.prefsHolder;
    boolean easterEgg = AppPreferences.isEasterEgg();
    int[] startPosition = this.startPosition;
    if (easterEgg) {
      AppLogger.INSTANCE.debug(AppUtils.stripNoiseChars("Sup$erL%uck&yGi'ftM(agi)cAn*imV+iew"),
          AppUtils.stripNoiseChars("set$Dat%a p&osi'tio(n=") + position + AppUtils.stripNoiseChars(" st$art%Pos&iti'on=") + startPosition
              + AppUtils.stripNoiseChars(" de$vic%eLe&vel'=") + deviceLevel + AppUtils.stripNoiseChars(" da$ta=") + gift + "}");
    }
    // currentGift was just set from gift, so this is false only for a null gift, which is stored
    // and shown but neither animated nor given a sound.
    if (view.currentGift != null) {
      view.playGiftAnim(position, startPosition, gift, true);
      if (GiftSoundPlayer.canPlay()) {
        AppResourceUtils.Companion.getClass();
        // The sound resource may be null, and its coin-entry url is then taken as null for both
        // the cache lookup and the log line.
        SuperGiftSoundResource resource = AppResourceUtils.obtainSoundResource();
        File cachedFile = FileCache.getCachedFile(resource != null ? resource.coinsEntrySoundUrl : null);
        AppLogger logger = AppLogger.INSTANCE;
        String tag = AppUtils.stripNoiseChars("Sup$erL%uck&ySo'und(Poo)lMa*nag+er");
        MessageFormatter.appendAndLog(new StringBuilder().append(AppUtils.stripNoiseChars("pla$ySu%per&Win'Acc(oun)tin*gSo+und, ")),
            resource != null ? resource.coinsEntrySoundUrl : null, logger, tag);
        // The cached file and a bundled raw sound resource are both handed to the player.
        GiftSoundPlayer.playSound(cachedFile, R.raw.super_win_accounting_sound_effects);
      }
    }
  }
}
