package app.jsbridge3;

import app.game4.Logger;
import app.text.AppUtils;

import kotlin.coroutines.Continuation;

import java.util.Map;

import unnamed.LogPacketHelper;

/**
 * Forwards a log line from the page to Logger at the requested level. It always returns null as
 * its reply.
 */
public final class LogCommand implements JsCommand {
    public final String tag = LogCommand.class.getSimpleName();

    @Override
    public final String name() {
        return AppUtils.stripNoiseChars("log");
    }

    @Override
    public final Object execute(Map<?, ?> data, Continuation<? super Map<?, ?>> continuation) {
        Logger.instance.d(tag, LogPacketHelper.concatWithMap("bf987f0415", data));

        // A non-string value under the level, tag or log key makes these casts throw
        // ClassCastException.
        String level = (String) (data != null ? data.get(AppUtils.stripNoiseChars("lev$el")) : null);
        if (level == null) level = AppUtils.stripNoiseChars("");

        String msgTag = (String) (data != null ? data.get(AppUtils.stripNoiseChars("tag")) : null);

        String logMsg = (String) (data != null ? data.get(AppUtils.stripNoiseChars("log")) : null);
        if (logMsg == null) logMsg = AppUtils.stripNoiseChars("");

        String effectiveTag;
        // An absent or empty tag uses the bare prefix; otherwise the tag is appended to the
        // prefixed form.
        if (msgTag == null || msgTag.length() == 0) {
            effectiveTag = AppUtils.stripNoiseChars("JS");
        } else {
            effectiveTag = AppUtils.stripNoiseChars("JS:$ ").concat(msgTag);
        }

        Logger logger = Logger.instance;

        // The switch is on hashCode, so each case confirms with equals; a hash collision breaks
        // out to the debug fallback. Matching is case-sensitive.
        switch (level.hashCode()) {
            case 100:
                if (!level.equals(AppUtils.stripNoiseChars("d"))) break;
                logger.d(effectiveTag, logMsg);
                return null;
            // Four levels log through e(): cases 101, 102, 96784904 and 97203460.
            case 101:
                if (!level.equals(AppUtils.stripNoiseChars("e"))) break;
                logger.e(effectiveTag, logMsg);
                return null;
            case 102:
                if (!level.equals(AppUtils.stripNoiseChars("f"))) break;
                logger.e(effectiveTag, logMsg);
                return null;
            // Cases 105 and 3237038 both log through i(). Likewise, 100 and 95458899 use d(), 118
            // and 351107458 use v(), and 119 and 1124446108 use w().
            case 105:
                if (!level.equals(AppUtils.stripNoiseChars("i"))) break;
                logger.i(effectiveTag, logMsg);
                return null;
            case 118:
                if (!level.equals(AppUtils.stripNoiseChars("v"))) break;
                logger.v(effectiveTag, logMsg);
                return null;
            case 119:
                if (!level.equals(AppUtils.stripNoiseChars("w"))) break;
                logger.w(effectiveTag, logMsg);
                return null;
            case 3237038:
                if (!level.equals(AppUtils.stripNoiseChars("inf$o"))) break;
                logger.i(effectiveTag, logMsg);
                return null;
            case 95458899:
                if (!level.equals(AppUtils.stripNoiseChars("deb$ug"))) break;
                logger.d(effectiveTag, logMsg);
                return null;
            case 96784904:
                if (!level.equals(AppUtils.stripNoiseChars("err$or"))) break;
                logger.e(effectiveTag, logMsg);
                return null;
            case 97203460:
                if (!level.equals(AppUtils.stripNoiseChars("fat$al"))) break;
                logger.e(effectiveTag, logMsg);
                return null;
            case 351107458:
                if (!level.equals(AppUtils.stripNoiseChars("ver$bos%e"))) break;
                logger.v(effectiveTag, logMsg);
                return null;
            case 1124446108:
                if (!level.equals(AppUtils.stripNoiseChars("war$nin%g"))) break;
                logger.w(effectiveTag, logMsg);
                return null;
            default:
                break;
        }
        // levels without a match fall back to debug
        logger.d(effectiveTag, logMsg);
        return null;
    }
}
