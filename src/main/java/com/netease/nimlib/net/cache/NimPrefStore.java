/*
 * Persists per-app upload data in a private SharedPreferences file whose name joins a fixed prefix
 * with the client's app key, so each app key gets its own file. It keeps three kinds of key: a
 * string value keyed by a name plus a Long, a string entry keyed by a fixed prefix plus a name,
 * and an UploadToken stored as JSON under another prefix. Every write goes through apply, so the
 * disk commit is asynchronous while later reads in the same process already see the new value. The
 * named wrappers below only forward to these methods.
 */
package com.netease.nimlib.net.cache;

import format.StringFormatter;

import util.StringConcat;

import app.text.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.NimClient;

import com.netease.nimlib.net.a.b.token.UploadToken;

public class NimPrefStore {

    public void saveValue(String str, Long l, String str2) {
        SharedPreferences.Editor edit = getPrefs().edit();
        // The key is str, then a fixed infix, then l, and getValue must build it the same way to
        // find the value again.
        edit.putString(StringFormatter.builderOf(str).append(AppUtils.stripNoiseChars("_to$ken%s_")).append(l).toString(), str2);
        edit.apply();
    }

    public String getValue(String str, Long l) {
        // Returns null when nothing was stored for this name and Long.
        return getPrefs().getString(StringFormatter.builderOf(str).append(AppUtils.stripNoiseChars("_to$ken%s_")).append(l).toString(), null);
    }

    public void removeEntry(String str) {
        SharedPreferences.Editor edit = getPrefs().edit();
        // Uses the same prefix and name layout as putEntry and getEntry, so all three address the
        // same key.
        edit.remove(AppUtils.stripNoiseChars("fc/") + str);
        edit.apply();
    }

    public void saveConfig(String str, UploadToken uploadToken) {
        SharedPreferences.Editor edit = getPrefs().edit();
        // The token is stored as the text from UploadToken.toJsonString, and getConfig turns it
        // back into an object with UploadToken.parse.
        edit.putString(StringConcat.concat("bo/", new StringBuilder(), str), UploadToken.toJsonString(uploadToken));
        edit.apply();
    }

    public UploadToken getConfig(String str) {
        final String string = getPrefs().getString(new StringBuilder(AppUtils.stripNoiseChars("bo/")).append(str).toString(), null);
        // A missing key gives null without calling the parser.
        return string != null ? UploadToken.parse(string) : null;
    }

    public void removeConfig(String str) {
        final SharedPreferences.Editor edit = getPrefs().edit();
        edit.remove(new StringBuilder(AppUtils.stripNoiseChars("bo/")).append(str).toString());
        edit.apply();
    }

    public String getEntry(String str) {
        // Returns null when no entry exists for this name.
        return getPrefs().getString(AppUtils.stripNoiseChars("fc/") + str, null);
    }

    public void putEntry(String str, String str2) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString(AppUtils.stripNoiseChars("fc/") + str, str2);
        edit.apply();
    }

    // NosUploadManager calls these under its own names.

    /** Same as saveValue: a scene's token list under its version. */
    public void saveToken(String sceneKey, Long version, String tokens) {
        saveValue(sceneKey, version, tokens);
    }

    /** Same as getValue. */
    public String getToken(String sceneKey, Long version) {
        return getValue(sceneKey, version);
    }

    /** Same as getEntry: the upload context ids of an unfinished upload. */
    public String getFileCache(String uploadKey) {
        return getEntry(uploadKey);
    }

    /** Same as putEntry. */
    public void putFileCache(String uploadKey, String uploadIds) {
        putEntry(uploadKey, uploadIds);
    }

    /** Same as removeEntry. */
    public void removeFileCache(String uploadKey) {
        removeEntry(uploadKey);
    }

    /** Same as saveConfig. */
    public void putConfig(String uploadKey, UploadToken token) {
        saveConfig(uploadKey, token);
    }

    private SharedPreferences getPrefs() {
        // The file is looked up again on each call through NimClient's context and app key, so
        // both must already be available when any method here runs.
        return NimClient.getContext().getSharedPreferences(AppUtils.stripNoiseChars("Nim$SDK%_NO&S_") + NimClient.getAppKey(), Context.MODE_PRIVATE);
    }
}
