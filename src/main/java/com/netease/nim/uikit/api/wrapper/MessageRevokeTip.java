/*
 * Builds the text shown for a revoked message from the revoking account, using the user's name
 * when the SDK's user-info provider knows one.
 */
package com.netease.nim.uikit.api.wrapper;

import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** The tip shown in place of a revoked message: who revoked it. */
public final class MessageRevokeTip {
    private MessageRevokeTip() {
    }

    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        // An empty revokeAccount falls back to the sender. For example, revokeAccount "" on a
        // message from "bob" with no name known gives "bob recalled a message".
        String account = !TextUtils.isEmpty(revokeAccount) ? revokeAccount : item == null ? null : item.getFromAccount();
        if (account != null && account.equals(NimClient.getAccount())) {
            return "You recalled a message";
        }
        return nameOf(account) + " recalled a message";
    }

    private static String nameOf(String account) {
        UserInfoProvider provider = NimClient.getOptions().userInfoProvider;
        UserInfo info = provider == null || account == null ? null : provider.getUserInfo(account);
        if (info != null && !TextUtils.isEmpty(info.getName())) {
            return info.getName();
        }
        // The account is null when no revoker was given and no sender is known.
        return account == null ? "The other side" : account;
    }
}
