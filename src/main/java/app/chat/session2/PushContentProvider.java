/*
 * Supplies the push text and the extra payload that the NIM UI kit's CustomPushContentProvider
 * hook asks for per message. getPushContent shows real text only for plain text and translate
 * messages and gives a fixed resource string for everything else. getPushPayload pairs a display
 * name with the sender account. The two methods share no state and may be called in any order.
 */
package app.chat.session2;

import account.Session;

import android.content.Context;

import chat.attachment.TranslateAttachment;

import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import common.Pair2;

import Lists.MapUtils;

import text.StringDecoder;

import java.util.Map;

public final class PushContentProvider implements CustomPushContentProvider {
    @Override // com.netease.nim.uikit.api.model.main.CustomPushContentProvider
    public final String getPushContent(IMMessage iMMessage) {
        String str;
        // A null message leaves msgType null, which fails the text check and then satisfies the
        // not-custom check, so it takes the resource-string branch and never reaches getContent.
        MsgTypeEnum msgType = iMMessage != null ? iMMessage.getMsgType() : null;
        if (msgType == MsgTypeEnum.text) {
            str = iMMessage.getContent();
        } else if (msgType != MsgTypeEnum.custom || !(iMMessage.getAttachment() instanceof TranslateAttachment)) {
            Context context = DatingApplication.instance;
            str = context.getString(R.string.nim_status_bar_hidden_msg_content);
        } else {
            str = ((TranslateAttachment) iMMessage.getAttachment()).getPreview();
        }
        return str;
    }

    @Override // com.netease.nim.uikit.api.model.main.CustomPushContentProvider
    public final Map<String, Object> getPushPayload(IMMessage iMMessage) {
        UserProperties currentUserInfo = Session.getCurrentUserInfo();
        String fromAccount = iMMessage != null ? iMMessage.getFromAccount() : null;
        // A null message or a null sender is replaced by a fallback value from stripNoiseChars, so
        // the account pair below does not receive the null from the message.
        if (fromAccount == null) {
            fromAccount = StringDecoder.stripNoiseChars("");
        }
        // The name comes from the signed-in user's properties, not from the message sender; when
        // there is no current user or no name, the sender account is used instead.
        String displayName = currentUserInfo != null ? currentUserInfo.getDisplayName() : null;
        if (displayName == null) {
            displayName = fromAccount;
        }
        // There are two pairs, each keyed by a string built with stripNoiseChars from a fixed
        // literal: the first carries the display name and the second the account. The method
        // returns the result of MapUtils.toMap over this array.
        Pair2[] pairs = new Pair2[2];
        pairs[0] = new Pair2<>(StringDecoder.stripNoiseChars("pus$hTi%tle"), displayName);
        pairs[1] = new Pair2<>(StringDecoder.stripNoiseChars("acc$oun%t"), fromAccount);
        return MapUtils.toMap(pairs);
    }
}
