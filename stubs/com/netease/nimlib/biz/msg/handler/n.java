package com.netease.nimlib.biz.msg.handler;

import android.text.TextUtils;

import java.util.ArrayList;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

/**
 * Stand-in for a NetEase IM SDK message handler internal (shrunk name n; the SDK's code is not in
 * the tree): aM is the session-ack filter its transforms use, as the app's merged handler
 * (app.profile3.PurchaseFeedHandler's transform) hands it the session id, the session type and
 * one ack info. GUESS (the SDK's body is not shown): the ack info matches when it is about that
 * session, the same id and type, as the SDK's notifier compares sessions (MultiSessionNotifier).
 */
public final class n {
    private n() {
    }

    public static Boolean aM(String sessionId, SessionTypeEnum sessionType, SessionAckInfo info) {
        return info != null && info.getSessionType() == sessionType && TextUtils.equals(info.getSessionId(), sessionId);
    }

    /**
     * The other filter its transforms use (app.ui4.MultiPurposeCallback's transform hands it the list
     * it was built with and one property body): whether that body is one of the list's. GUESS (the
     * SDK's body is not shown): a filter like aM; bodies have no equals, so the same body object.
     */
    public static Boolean n(ArrayList list, c_2 body) {
        return list != null && list.contains(body);
    }
}
