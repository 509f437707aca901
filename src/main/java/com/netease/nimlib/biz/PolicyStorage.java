/*
 * Keeps the server policies in one private SharedPreferences file, each under its own key. Reads
 * return null, or 0 for the expiry, when nothing was saved. Every save goes through apply, so the
 * disk write finishes later while reads in the same process already see the new value. NimClient
 * must hold a context before any call.
 */
package com.netease.nimlib.biz;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.policy.PolicyConfig;

/** The server policies the SDK keeps: the client policy, the NOS policy and the report addresses. */
public final class PolicyStorage {
    private static final String PREFS = "NIMSDK_Policy";
    private static final String KEY_POLICY_CONFIG = "policy_config";
    private static final String KEY_POLICY_JSON = "policy_json";
    private static final String KEY_POLICY_EXPIRE = "policy_expire";
    private static final String KEY_REPORT_URL = "report_url";
    private static final String KEY_DATA_ENDPOINT = "data_endpoint";

    private PolicyStorage() {
    }

    /**
     * The preferences are looked up on every call instead of cached, which works because Android
     * returns the same instance for the same name within a process.
     */
    private static SharedPreferences prefs() {
        return NimClient.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static PolicyConfig getPolicyConfig() {
        // When nothing was saved, the stored JSON is null and is still passed on to
        // PolicyConfig.fromJson.
        return PolicyConfig.fromJson(prefs().getString(KEY_POLICY_CONFIG, null));
    }

    public static void savePolicyConfig(PolicyConfig config) {
        // config must not be null, since toJson is called on it.
        prefs().edit().putString(KEY_POLICY_CONFIG, config.toJson()).apply();
    }

    public static String getPolicyJson() {
        return prefs().getString(KEY_POLICY_JSON, null);
    }

    public static void savePolicyJson(String json) {
        prefs().edit().putString(KEY_POLICY_JSON, json).apply();
    }

    /** The stored policy stays valid for ttl milliseconds from now. */
    public static void savePolicyTtl(long ttl) {
        // Stores an absolute wall-clock deadline, not the ttl itself: a ttl of 60000 at time 1000
        // stores 61000, and a negative ttl stores a time already past.
        prefs().edit().putLong(KEY_POLICY_EXPIRE, System.currentTimeMillis() + ttl).apply();
    }

    public static long getPolicyExpireTime() {
        // Returns 0 when no ttl was saved, which is earlier than any current clock reading.
        return prefs().getLong(KEY_POLICY_EXPIRE, 0L);
    }

    public static String getStoredReportUrl() {
        return prefs().getString(KEY_REPORT_URL, null);
    }

    public static void saveReportUrl(String url) {
        prefs().edit().putString(KEY_REPORT_URL, url).apply();
    }

    public static String getStoredDataEndpoint() {
        return prefs().getString(KEY_DATA_ENDPOINT, null);
    }

    public static void saveDataEndpoint(String endpoint) {
        prefs().edit().putString(KEY_DATA_ENDPOINT, endpoint).apply();
    }
}
