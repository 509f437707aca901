/*
 * Builds a fixed lookup from local video state values 0 through 5 to LocalVideoCode entries, each
 * a numeric code plus a message string passed through AppUtils.stripNoiseChars. The constructor
 * fills the map once; lookups use localVideoCodes.get(state).
 */
package app.status;

import android.util.ArrayMap;

import app.text.AppUtils;

import java.lang.reflect.Method;

/**
 * Maps local video state values to report codes and messages.
 */
public final class LocalVideoCodes {
    /**
     * Each key k maps to code k + 11, so 0 gives 11 and 5 gives 16. Keys outside 0..5 return null.
     */
    public final ArrayMap<Integer, LocalVideoCode> localVideoCodes = new ArrayMap<>();
    public final ArrayMap<String, Method> methods = new ArrayMap<>();

    public LocalVideoCodes() {
        localVideoCodes.put(0, new LocalVideoCode(11, AppUtils.stripNoiseChars("loc$al_%vid&eo_'ok")));
        localVideoCodes.put(1, new LocalVideoCode(12, AppUtils.stripNoiseChars("loc$al_%vid&eo_'fai(lur)e")));
        localVideoCodes.put(2, new LocalVideoCode(13, AppUtils.stripNoiseChars("loc$al_%vid&eo_'dev(ice)_no*_pe+rmi,ssi-on")));
        localVideoCodes.put(3, new LocalVideoCode(14, AppUtils.stripNoiseChars("loc$al_%vid&eo_'dev(ice)_bu*sy")));
        localVideoCodes.put(4, new LocalVideoCode(15, AppUtils.stripNoiseChars("loc$al_%vid&eo_'cap(tur)e_f*ail+ure")));
        localVideoCodes.put(5, new LocalVideoCode(16, AppUtils.stripNoiseChars("loc$al_%vid&eo_'enc(ode)_fa*ilu+re")));
    }

    /**
     * Immutable holder for one code and its message.
     */
    public static final class LocalVideoCode  {
        public final int code;
        public final String message;

        public LocalVideoCode(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
