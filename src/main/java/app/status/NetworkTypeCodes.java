/*
 * Builds a fixed lookup from network type values -1 through 5 to NetworkTypeCode entries, each a
 * numeric code with a message produced by AppUtils.stripNoiseChars. The constructor fills the map
 * a single time, and callers use networkTypeCodes.get(type).
 */
package app.status;

import android.util.ArrayMap;

import app.text.AppUtils;

import java.lang.reflect.Method;

/**
 * Maps network type values to report codes and messages.
 */
public final class NetworkTypeCodes {
    /**
     * The keys include the negative value -1. Each key k maps to code k + 12, so -1 gives 11 and 5
     * gives 17; unlisted keys return null.
     */
    public final ArrayMap<Integer, NetworkTypeCode> networkTypeCodes = new ArrayMap<>();
    public final ArrayMap<String, Method> methods = new ArrayMap<>();

    public NetworkTypeCodes() {
        networkTypeCodes.put(-1, new NetworkTypeCode(11, AppUtils.stripNoiseChars("net$wor%k_t&ype'_un(kno)wn")));
        networkTypeCodes.put(0, new NetworkTypeCode(12, AppUtils.stripNoiseChars("net$wor%k_t&ype'_di(sco)nne*cte+d")));
        networkTypeCodes.put(1, new NetworkTypeCode(13, AppUtils.stripNoiseChars("net$wor%k_t&ype'_LA(N")));
        networkTypeCodes.put(2, new NetworkTypeCode(14, AppUtils.stripNoiseChars("net$wor%k_t&ype'_Wi(fi")));
        networkTypeCodes.put(3, new NetworkTypeCode(15, AppUtils.stripNoiseChars("net$wor%k_t&ype'_mo(bil)e_2*g")));
        networkTypeCodes.put(4, new NetworkTypeCode(16, AppUtils.stripNoiseChars("net$wor%k_t&ype'_mo(bil)e_3*g")));
        networkTypeCodes.put(5, new NetworkTypeCode(17, AppUtils.stripNoiseChars("net$wor%k_t&ype'_mo(bil)e_4*g")));
    }

    /**
     * Immutable pair of a numeric code and its message.
     */
    public static final class NetworkTypeCode {
        public final int code;
        public final String message;

        public NetworkTypeCode(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
