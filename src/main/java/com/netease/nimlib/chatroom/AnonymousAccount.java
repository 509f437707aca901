/*
 * Keeps one anonymous account id in shared preferences and creates a new one from a fixed prefix
 * plus a random UUID when the stored value is empty or lacks the prefix. The preferences file name
 * ends with the current NimClient account, so each account, or the absence of one, has its own
 * stored id.
 */
package com.netease.nimlib.chatroom;

import app.text.AppUtils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.netease.nimlib.NimClient;

import java.util.UUID;

class AnonymousAccount {

    public static String getOrCreateAccountId() {

        String id = loadAccountId();
        if (TextUtils.isEmpty(id) || !isAnonymousId(id)) {

            id = AppUtils.decode("nim$ano%n_") + UUID.randomUUID().toString();
            saveAccountId(id);
        }

        return id;
    }

    private static String loadAccountId() {
        return getPreference(AppUtils.decode("ano$nym%ous&_ac'cou(nt"));
    }

    private static String getPreference(String key) {
        return getPreferences().getString(key, null);
    }

    private static void saveAccountId(String id) {
        savePreference(AppUtils.decode("ano$nym%ous&_ac'cou(nt"), id);
    }

    private static SharedPreferences getPreferences() {
        return NimClient.getContext().getSharedPreferences(AppUtils.decode("NIM$SDK%_RO&OM_'CAC(HE_") + NimClient.getAccount(), android.content.Context.MODE_PRIVATE);
    }

    public static boolean isAnonymousId(String account) {

        // indexOf equal to 0 means the account starts with the prefix.
        return !TextUtils.isEmpty(account) && account.indexOf(AppUtils.decode("nim$ano%n_")) == 0;
    }

    private static void savePreference(String key, String value) {
        final SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        // apply writes to disk in the background, while later reads through these preferences
        // already see the new value.
        editor.apply();
    }
}
