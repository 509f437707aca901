package app.status;

import android.util.ArrayMap;

import app.text.AppUtils;

import java.lang.reflect.Method;

/**
 * Maps call quality values to report codes and messages.
 */
public final class QualityCodes {
    /**
     * Keyed by quality value; a value with no entry, such as 7, gets null from get.
     */
    public final ArrayMap<Integer, QualityCode> qualityCodes = new ArrayMap<>();
    public final ArrayMap<String, Method> methods = new ArrayMap<>();

    public QualityCodes() {
        qualityCodes.put(0, new QualityCode(1001, AppUtils.stripNoiseChars("las$t_q%ual&ity'_un(kno)wn")));
        qualityCodes.put(1, new QualityCode(1002, AppUtils.stripNoiseChars("las$t_q%ual&ity'_ex(cel)len*t")));
        qualityCodes.put(2, new QualityCode(1003, AppUtils.stripNoiseChars("las$t_q%ual&ity'_go(od")));
        qualityCodes.put(3, new QualityCode(1004, AppUtils.stripNoiseChars("las$t_q%ual&ity'_po(or")));
        qualityCodes.put(4, new QualityCode(1005, AppUtils.stripNoiseChars("las$t_q%ual&ity'_ba(d")));
        qualityCodes.put(5, new QualityCode(1006, AppUtils.stripNoiseChars("las$t_q%ual&ity'_ve(ry_)bad")));
        qualityCodes.put(6, new QualityCode(1007, AppUtils.stripNoiseChars("las$t_q%ual&ity'_do(wn")));
        // Key 7 is skipped, so key 8 maps to 1008, not 1009; codes equal key + 1001 only for keys
        // 0 to 6.
        qualityCodes.put(8, new QualityCode(1008, AppUtils.stripNoiseChars("SDK$ la%st_&qua'lit(y_d)ete*cti+ng")));
    }

    public static final class QualityCode {
        public final int code;
        public final String message;

        public QualityCode(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
