/*
 * Caches NOS LBS results in a private SharedPreferences file, storing each string base64-encoded.
 * saveLbsResponse parses a JSON response and writes the LBS address, the plain upload server list
 * (only when useIntranet is set), a rewritten copy of that list and a last-save time. getServers
 * reads both lists back and merges them, with the rewritten list first. isRecentlySaved compares
 * the last-save time with one day and clears only the LBS address when the cache is older.
 * beginInit and endInit bracket an init pass with that check and a separate time stamp.
 */
package com.netease.nimlib.net.cache.lbs;

import app.text.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.netease.nimlib.log.facade.LogProxy;

import com.netease.nimlib.util.StringUtil2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * lbs节点的本地缓存辅助类。
 */
public class NosLbsCache {

    /**
     * Writes under its own key, separate from the last-save time that saveLbsResponse writes and
     * isRecentlySaved reads.
     */
    public static void saveCurrentTime(Context context) {
        long cur_time = System.currentTimeMillis();
        saveLong(context, AppUtils.stripNoiseChars("nos$_pr%elo&ad_'tim(e"), cur_time);
    }

    /**
     * 是否最近刚刚请求过lbs，如果最近没有请求因为清楚缓存
     */
    public static boolean isRecentlySaved(Context ctx) {
        long latestTime = getLong2(ctx, AppUtils.stripNoiseChars("net$eas%e_p&ome'lo_(nos)_la*st_+sav,e_t-ime._ne/w"));
        // 0 is what getLong2 returns for an absent key, so a device that never saved a response
        // counts as not recent.
        if (latestTime <= 0) {
            return false;
        }
        // The limit is 24 * 60 * 60 * 1000 = 86,400,000 ms, one day. Example: a save 25 hours ago
        // gives 90,000,000 ms, which is over the limit, so the LBS address is cleared and the
        // method returns false. A clock set back in time gives a negative difference, which counts
        // as recent.
        boolean recently = (System.currentTimeMillis() - latestTime) <= 24 * 60 * 60 * 1000L;
        if (!recently) {
            // Only the LBS address is cleared here, while the server lists and the time stamp
            // stay.
            clearLbs(ctx);
        }
        return recently;
    }

    /**
     * 获取缓存的接入点信息
     */
    public static String getLbs(Context ctx) {
        // Returns null when nothing is stored or when the stored text cannot be decoded.
        return readEncoded(ctx, AppUtils.stripNoiseChars("net$eas%e_p&ome'lo_(nos)_lb*s"));
    }

    /** The cached servers, as getServers gives them (with the rewritten HTTPS ones when asked). */
    public static String[] getServerIps(Context context, boolean includeRewritten) {
        return getServers(context, includeRewritten);
    }

    /** Start of the SDK init's LBS pass: a cache older than a day drops its LBS address. */
    public static void beginInit(Context context) {
        isRecentlySaved(context);
    }

    /** End of the SDK init's LBS pass: the preload time is stored. */
    public static void endInit(Context context) {
        saveCurrentTime(context);
    }

    public static void clearLbs(Context ctx) {
        saveEncoded(ctx, AppUtils.stripNoiseChars("net$eas%e_p&ome'lo_(nos)_lb*s"), null);
    }

    private static SharedPreferences getPrefs(Context ctx) {
        return ctx.getSharedPreferences(AppUtils.stripNoiseChars("xx_$NOS%_LB&S"), Context.MODE_PRIVATE);
    }

    public static void saveLbsResponse(Context ctx, JSONObject obj, boolean useIntranet) {
        try {
            // Both fields are read before anything is written, so a missing field throws
            // JSONException and leaves every stored value unchanged.
            String lbsAddress = obj.getString(AppUtils.stripNoiseChars("lbs"));
            LogProxy.info(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("get$ no%s l&bs 'ip:( ") + lbsAddress);

            JSONArray serverArray = obj.getJSONArray(AppUtils.stripNoiseChars("upl$oad"));
            String serverAddress = joinArray(serverArray);
            LogProxy.info(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("get$ no%s u&plo'ad (ser)ver* ip+ st,rin-g: ") + serverAddress);

            if (!TextUtils.isEmpty(lbsAddress)) {
                saveEncoded(ctx, AppUtils.stripNoiseChars("net$eas%e_p&ome'lo_(nos)_lb*s"), lbsAddress);
            }

            // The plain list is kept only when useIntranet is true, and otherwise any earlier
            // plain list is overwritten.
            if (!TextUtils.isEmpty(serverAddress) && useIntranet) {
                saveEncoded(ctx, AppUtils.stripNoiseChars("net$eas%e_p&ome'lo_(nos)_se*rve+r"), serverAddress);
                LogProxy.debug(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("sav$e h%ttp& up'loa(d s)erv*er +ip:, ") + serverAddress);
            } else {
                saveEncoded(ctx, AppUtils.stripNoiseChars("net$eas%e_p&ome'lo_(nos)_se*rve+r"), null);
            }
            if (!TextUtils.isEmpty(serverAddress)) {
                // The rewrite runs once over the whole joined string, so every server in the list
                // is converted together. This copy is saved whatever the value of useIntranet.
                serverAddress = rewriteAddress(serverAddress);
                saveEncoded(ctx, AppUtils.stripNoiseChars("net$eas%e_p&ome'lo_(nos)_ht*tps+_se,rve-r"), serverAddress);
                LogProxy.info(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("sav$e h%ttp&s u'plo(ad )ser*ver+ ip,: ") + serverAddress);
            } else {
                saveEncoded(ctx, AppUtils.stripNoiseChars("net$eas%e_p&ome'lo_(nos)_ht*tps+_se,rve-r"), null);
            }
            // The time is written only when parsing and all saves above succeed, and it is the
            // value that isRecentlySaved tests.
            saveLong(ctx, AppUtils.stripNoiseChars("net$eas%e_p&ome'lo_(nos)_la*st_+sav,e_t-ime._ne/w"), System.currentTimeMillis());

            LogProxy.info(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("sav$e n%os &lbs' re(spo)nse* da+ta"));
        } catch (JSONException e) {
            LogProxy.error(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("get$ js%on &arr'ay (exc)ept*ion"), e);
        } catch (Throwable e) {
            LogProxy.error(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("sav$e n%os &lbs' re(spo)nse* da+ta ,exc-ept.ion"), e);
        }
    }

    /**
     * 读取以base64形式保存的字符串
     */
    private static String readEncoded(Context ctx, String key) {
        try {
            SharedPreferences prefs = getPrefs(ctx);
            String text = prefs.getString(key, null);
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            // NO_WRAP matches saveEncoded. The bytes become text with the platform default
            // charset, the same one that getBytes uses in saveEncoded.
            byte[] data = Base64.decode(text, Base64.NO_WRAP);
            return new String(data);
        } catch (Exception e) {
            LogProxy.error(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("err$or %bas&e 6'4"), e);
            // Malformed base64 throws IllegalArgumentException, which is caught here and gives
            // null.
            return null;
        }
    }

    public static String[] getServers(Context context, boolean includeRewritten) {
        // Starts as an empty array, so a list that is missing or not asked for adds nothing.
        String[] rewrittenServers = new String[0];
        if (includeRewritten) {
            String str = readEncoded(context, AppUtils.stripNoiseChars("net$eas%e_p&ome'lo_(nos)_ht*tps+_se,rve-r"));
            if (StringUtil2.isNotEmpty((CharSequence) str)) {
                rewrittenServers = str.split(AppUtils.stripNoiseChars(";"));
            }
        }

        String[] plainServers = new String[0];
        String str = readEncoded(context, AppUtils.stripNoiseChars("net$eas%e_p&ome'lo_(nos)_se*rve+r"));
        if (StringUtil2.isNotEmpty((CharSequence) str)) {
            plainServers = str.split(AppUtils.stripNoiseChars(";"));
        }

        //合并服务
        String[] mixedServer = new String[rewrittenServers.length + plainServers.length];
        System.arraycopy(rewrittenServers, 0, mixedServer, 0, rewrittenServers.length);
        System.arraycopy(plainServers, 0, mixedServer, rewrittenServers.length, plainServers.length);

        return mixedServer;
    }

    private static String joinArray(JSONArray array) {
        // A null or empty array gives null, which saveLbsResponse treats as having no servers.
        if (array == null || array.length() == 0) {
            return null;
        }
        String str = AppUtils.stripNoiseChars("");
        try {
            // Entries are joined with the separator and none follows the last. If one entry fails
            // to read, the loop stops and the text joined so far is returned.
            for (int i = 0; i < array.length(); i++) {
                str += array.getString(i);
                if (i != (array.length() - 1)) {
                    str += AppUtils.stripNoiseChars(";");
                }
            }
        } catch (JSONException e) {
            LogProxy.error(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("get$ js%on &str'ing( ex)cep*tio+n"), e);
        }

        return str;
    }

    private static String rewriteAddress(String url) {
        if (url == null) {
            return null;
        }
        // replaceAll reads its first argument as a regular expression, not as literal text.
        return url.replaceAll(AppUtils.stripNoiseChars("htt$p:/%/"), AppUtils.stripNoiseChars("htt$ps:%//"));
    }

    private static void saveLong(Context ctx, String key, long value) {
        SharedPreferences prefs = getPrefs(ctx);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(key, value);
        edit.apply();
    }

    private static long getLong2(Context ctx, String key) {
        SharedPreferences prefs = getPrefs(ctx);
        // Returns 0 when the key is absent.
        return prefs.getLong(key, 0);
    }

    /**
     * 以base64形式保存字符串
     */
    private static void saveEncoded(Context ctx, String key, String value) {
        try {
            SharedPreferences prefs = getPrefs(ctx);
            SharedPreferences.Editor edit = prefs.edit();
            // null is replaced by a fixed fallback before encoding, so clearing still writes the
            // key and does not remove it.
            if (value == null) {
                value = AppUtils.stripNoiseChars("");
            }
            byte[] data = value.getBytes();
            String base64 = Base64.encodeToString(data, Base64.NO_WRAP);
            edit.putString(key, base64);
            edit.apply();
        } catch (Exception e) {
            LogProxy.error(AppUtils.stripNoiseChars("NOS$_LB%S"), AppUtils.stripNoiseChars("err$or %bas&e 6'4"), e);
        }
    }
}
