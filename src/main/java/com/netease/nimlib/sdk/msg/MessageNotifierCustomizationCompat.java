package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** MessageNotifierCustomization that may give styled text for the ticker and the content. */
public interface MessageNotifierCustomizationCompat extends MessageNotifierCustomization {
    CharSequence makeTickerChars(String nick, IMMessage message);

    CharSequence makeNotifyContentChars(String nick, IMMessage message);
}
