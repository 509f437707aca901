/*
 * Logs each link address carried by a successful chat-token response. Other response types, failed
 * responses and responses without a link list are ignored. No other state is read or changed.
 */
package com.netease.nimlib.biz.link.handler;

import app.text.AppUtils;

import com.netease.nimlib.biz.dispatch.BaseHandler;
import com.netease.nimlib.biz.e.chattoken.ChatTokenResponse;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.log.facade.LogProxy;

public class LinkResponseHandler extends BaseHandler {

    @Override
    public void handleResponse(BaseResponse response) {
        if (!(response instanceof ChatTokenResponse)) {
            return;
        }
        ChatTokenResponse tokenResponse = (ChatTokenResponse) response;
        if (tokenResponse.isHttpOk() && tokenResponse.getLinkList() != null) {
            for (String linkAddress : tokenResponse.getLinkList()) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("QCh$atT%oke&nRe'spo(nse)Han*dle+r"), String.format(AppUtils.stripNoiseChars("Lin$k: %%s"), linkAddress));
            }
        }
    }
}
