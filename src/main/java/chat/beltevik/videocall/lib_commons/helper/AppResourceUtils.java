/*
 * Reads resource settings stored as JSON in MmkvStore under fixed keys, parses them with Gson or
 * JsonUtil, and caches the results in public static fields so later calls skip storage. The
 * getters use their cache when it is filled; otherwise they load from storage and log any
 * exception instead of throwing it. getAppResource then searches the cached list by spec id. No
 * locking guards the caches, and setting a field to null makes the next call read storage again.
 */
package chat.beltevik.videocall.lib_commons.helper;

import analytics.params.ComposeMeasureHelper;

import app.text.AppUtils;
import app.text.ErrorLogger;

import app.gift.resource.SpecieResource;
import app.gift.resource.SuperLuckyGiftBanner;
import app.gift.resource.SuperGiftSoundResource;

import app.resource.ResourcePair;

import app.util3.AppLogger;

import app.diagnostics.MmkvStore;

import chat.beltevik.videocall.data.model.privat.PrivateRoomThemeInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.Lazy;

import app.json.JsonUtil;

import java.util.Iterator;
import java.util.List;

public final class AppResourceUtils {
  public static final AppResourceUtils INSTANCE = new AppResourceUtils();
  /** {@link #INSTANCE}, under the name the super lucky gift task (app.gift.action.SuperLuckyGiftMagicTask) touches it by. */
  public static final AppResourceUtils Companion = INSTANCE;
  public static List<PrivateRoomThemeInfo> privateRoomThemes;
  public static ResourcePair gameImageResource;
  public static List<SuperLuckyGiftBanner> slResourceList;
  public static SuperGiftSoundResource soundResource;
  public static List<SpecieResource> appResourceList;

  public static SuperGiftSoundResource getSoundResource() {
    if (soundResource != null) {
      return soundResource;
    } else {
      try {
        MmkvStore m = MmkvStore.INSTANCE;
        String key = AppUtils.stripNoiseChars("sl_$sou%nd_&res'our(ce");
        m.getClass();
        String s = MmkvStore.getString(key);
        // A missing key is replaced before parsing, so Gson never gets null.
        if (s == null) {
          s = AppUtils.stripNoiseChars("");
        }

        // If parsing yields null, the cache stays empty and the next call reads storage again.
        soundResource = (SuperGiftSoundResource) (new Gson()).fromJson(s, (new TypeToken<SuperGiftSoundResource>() {
        }).getType());
        AppLogger logger = AppLogger.instance;
        logger.d(AppUtils.stripNoiseChars("App$Res%our&ceU'til(s"), AppUtils.stripNoiseChars("get$SlS%oun&dRe'sou(rce) sl*Sou+ndR,eso-urc.e=") + soundResource);
      } catch (Exception e) {
        AppLogger logger2 = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("App$Res%our&ceU'til(s");
        ErrorLogger.logError("get$SlS%oun&dRe'sou(rce) er*ror+: ", new StringBuilder(), e, logger2, tag);
      }

      return soundResource;
    }
  }

  /** {@link #getSoundResource()} under the name the super lucky gift animation reads it by. */
  public static SuperGiftSoundResource obtainSoundResource() {
    return getSoundResource();
  }

  public static SpecieResource getAppResource(int goodsSpecId) {
      // Non-positive ids fall back to 1, so getAppResource(0) and getAppResource(-5) both look for
      // spec id 1.
      if (goodsSpecId <= 0) {
          goodsSpecId = 1;
      }

      // Only a null list is reloaded. A parsed empty list stays cached, and every lookup then
      // returns null.
      if (appResourceList == null) {
          try {
              MmkvStore m = MmkvStore.INSTANCE;
              String key = AppUtils.stripNoiseChars("app$_re%sou&rce");
              m.getClass();
              String s = MmkvStore.getString(key);
              if (s == null) {
                  s = AppUtils.stripNoiseChars("");
              }

              appResourceList = (List) (new Gson()).fromJson(s, (new AppResourceUtils$getAppResourceList$1()).getType());
          } catch (Exception e) {
              AppLogger logger = AppLogger.instance;
              String tag = AppUtils.stripNoiseChars("App$Res%our&ceU'til(s");
              ErrorLogger.logError("get$App%Res&our'ceL(ist) er*ror+: ", new StringBuilder(), e, logger, tag);
          }
      }

      List list = appResourceList;
      SpecieResource result = null;
      if (list != null) {
          Object found = null;
          Iterator iterator = list.iterator();

          // Linear search that stops at the first element whose spec type id matches. Later
          // duplicates are never reached, and no match leaves result null.
          while (iterator.hasNext()) {
              Object element = iterator.next();
              SpecieResource it = (SpecieResource) element;
              if (it.specieType.getId() == goodsSpecId) {
                  found = element;
                  break;
              }
          }

          result = (SpecieResource) found;
      }
      return result;
  }

  public static ResourcePair getGameImageResource() {
    if (gameImageResource != null) {
      return gameImageResource;
    } else {
      try {
        MmkvStore m = MmkvStore.INSTANCE;
        String key = AppUtils.stripNoiseChars("gam$e_i%mag&e_r'eso(urc)e");
        m.getClass();
        String jstr = MmkvStore.getString(key);
        // Unlike the other getters, a missing key returns null at once, so nothing is parsed and
        // the cache stays null.
        if (jstr == null) {
          return null;
        }

        Lazy parser = JsonUtil.parserLazy;
        // JsonUtil.fromJsonType takes the TypeToken itself rather than its Type.
        gameImageResource = (ResourcePair) JsonUtil.fromJsonType(jstr, (new TypeToken<ResourcePair>() {
        }));
        AppLogger logger = AppLogger.instance;
        logger.d(AppUtils.stripNoiseChars("App$Res%our&ceU'til(s"), AppUtils.stripNoiseChars("get$Gam%eRe&sou'rce( su)cce*ed"));
      } catch (Exception e) {
        AppLogger logger2 = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("App$Res%our&ceU'til(s");
        ComposeMeasureHelper.logFailure("get$Gam%eRe&sou'rce( fa)ilu*re ", new StringBuilder(), e, logger2, tag);
      }

      return gameImageResource;
    }
  }

  public static List<PrivateRoomThemeInfo> getPrivateRoomThemes() {
      // An empty list counts as unloaded here, so storage is read on every call until a non-empty
      // list is parsed.
      if (privateRoomThemes != null && !privateRoomThemes.isEmpty()) {
          return privateRoomThemes;
      } else {
          try {
              MmkvStore m = MmkvStore.INSTANCE;
              String key = AppUtils.stripNoiseChars("pri$vat%e_r&oom'_th(eme)_re*sou+rce");
              m.getClass();
              String json = MmkvStore.getString(key);
              if (json == null) {
                  json = AppUtils.stripNoiseChars("");
              }

              privateRoomThemes = (List) (new Gson()).fromJson(json, (new TypeToken<List<? extends PrivateRoomThemeInfo>>() {
              }).getType());
              // Returns the fresh parse directly, which may be null.
              return privateRoomThemes;
          } catch (Exception e) {
              AppLogger logger = AppLogger.instance;
              String tag = AppUtils.stripNoiseChars("App$Res%our&ceU'til(s");
              ErrorLogger.logError("get$Pri%vat&eRo'omT(hem)eLi*st +err,or:- ", new StringBuilder(), e, logger, tag);
              // On failure null is returned, even when privateRoomThemes still holds an earlier
              // empty list.
              return null;
          }
      }
  }

}
