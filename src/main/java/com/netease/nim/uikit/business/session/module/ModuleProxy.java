package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** What a chat screen does for its input panel and message list. */
public interface ModuleProxy {
    boolean sendMessage(IMMessage message, boolean openTranslate);

    void resendMessage(IMMessage message);

    void onInputPanelExpand();

    void shouldCollapseInputPanel(boolean isTouchEvent);

    boolean isLongClickEnabled();

    void onFindMessageDraft(IMMessage message);

    boolean saveMessageDraft(IMMessage message);

    boolean isMessageHideTime(IMMessage message);

    boolean isCustomPage();

    void setCallFrom();
}
