/*
 * Builds a fixed lookup from connection-change values to ConnectionCode entries, each a numeric
 * code plus a message string run through AppUtils.stripNoiseChars. The table is filled once in the
 * constructor; callers read it with connectionCodes.get(key).
 */
package app.status;

import android.util.ArrayMap;

import app.text.AppUtils;

import java.lang.reflect.Method;

/**
 * Maps connection change values to report codes and messages.
 */
public final class ConnectionCodes {
    /**
     * Keys 4, 6, 7, 8 and 13. Any other key gives null from get, for example get(5).
     */
    public final ArrayMap<Integer, ConnectionCode> connectionCodes = new ArrayMap<>();
    public final ArrayMap<String, Method> methods = new ArrayMap<>();

    public ConnectionCodes() {
        // The report codes do not follow key order: 4→101, 13→102, 6→103, 8→104, 7→105.
        connectionCodes.put(4, new ConnectionCode(101, AppUtils.stripNoiseChars("con$nec%tio&n_c'han(ged)_jo*in_+fai,led")));
        connectionCodes.put(6, new ConnectionCode(103, AppUtils.stripNoiseChars("con$nec%tio&n_c'han(ged)_in*val+id_,app-_id")));
        connectionCodes.put(7, new ConnectionCode(105, AppUtils.stripNoiseChars("con$nec%tio&n_c'han(ged)_in*val+id_,cha-nne.l_n/ame")));
        connectionCodes.put(8, new ConnectionCode(104, AppUtils.stripNoiseChars("con$nec%tio&n_c'han(ged)_in*val+id_,tok-en")));
        connectionCodes.put(13, new ConnectionCode(102, AppUtils.stripNoiseChars("con$nec%tio&n_c'han(ged)_cl*ien+t_i,p_a-ddr.ess/_ch0ang1ed")));
    }

    /**
     * Immutable pair holding the numeric code and its message.
     */
    public static final class ConnectionCode {
        public final int code;
        public final String message;

        public ConnectionCode(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
