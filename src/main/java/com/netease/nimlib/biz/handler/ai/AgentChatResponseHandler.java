/*
 * Turns a final AI agent chat notification into a ModelCallResult and dispatches it. onReceive
 * reads the packet fields and parses the JSON content. For streamed calls it also records the
 * request ID as a recent key, so AgentStreamCallHandler drops any stream chunks for that request
 * that arrive afterward. finishResponse then clears the request's cached state in RequestCache
 * before dispatching through AiEventDispatcher.
 */
package com.netease.nimlib.biz.handler.ai;

import helpers.ListJoiner;

import app.text.AppUtils;

import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nimlib.ai.AiEventDispatcher;
import com.netease.nimlib.ai.AiModelJsonConverter;
import com.netease.nimlib.ai.RequestCache;
import com.netease.nimlib.ai.model.ModelCallResult;
import com.netease.nimlib.biz.dispatch.BaseHandler;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.ai.AgentChatNotify;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AI Agent 聊天通知处理器
 */
public class AgentChatResponseHandler extends BaseHandler {
    @Override
    public void onReceive(BaseResponse baseResponse) {
        // Responses that are not OK are dropped without dispatching, so listeners get no result
        // for them.
        if (!baseResponse.isHttpOk()) {
            return;
        }
        AgentChatNotify agentChatNotify = (AgentChatNotify) baseResponse;
        final PacketBody payload = agentChatNotify.getPayload();
        if (payload == null) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("AIA$gen%tCh&atN'oti(fyH)and*ler"), AppUtils.stripNoiseChars("pro$per%ty &is 'nul(l"));
            return;
        }
        // Payload keys 1 to 8 hold the code, account, request ID, JSON content, RAG JSON,
        // timestamp, stream status and stream flag; only a flag value of exactly 1 marks a
        // streamed call.
        int returnCode = payload.getInt(1);
        String accountId = payload.getString(2);
        String requestId = payload.getString(3);
        String in = payload.getString(4);
        List<NIMAIRAGInfo> infos = AiModelJsonConverter.jsonToRagList(payload.getString(5));
        long time = payload.getLong(6);
        int streamStatus = payload.getInt(7);
        int isStream = payload.getInt(8);
        boolean AIStream = isStream == 1;
        NIMAIModelStreamCallStatus callStatus = NIMAIModelStreamCallStatus.typeOfValue(streamStatus);

        LogProxy.logVerbose(AppUtils.stripNoiseChars("AIA$gen%tCh&atN'oti(fyH)and*ler"), AppUtils.stripNoiseChars("pro$ces%sRe&spo'nse( is)AIS*tre+am:") + AIStream + AppUtils.stripNoiseChars(",ai$dlS%tre&amC'all(Sta)tus*:") + callStatus);
        NIMAIModelCallContent content = null;
        // Empty or unparseable content leaves content null, and the result is still built and
        // dispatched with only the code, IDs and metadata.
        if (!TextUtils.isEmpty(in)) {
            try {
                JSONObject json = new JSONObject(in);
                content = new NIMAIModelCallContent();
                content.setMsg(json.optString(AppUtils.stripNoiseChars("msg")));
                content.setType(json.optInt(AppUtils.stripNoiseChars("typ$e")));
            } catch (JSONException e) {
                // 文本转JSONObject失败，不影响使用，继续打印日志
                LogProxy.logFatal(AppUtils.stripNoiseChars("AIA$gen%tCh&atN'oti(fyH)and*ler"), AppUtils.stripNoiseChars("par$se %con&ten't e(rro)r"), e);
            }
        }
        ModelCallResult result = new ModelCallResult(returnCode, accountId, requestId, content);

        result.setRagInfos(infos);

        result.setTimestamp(time);
        result.setAIStream(AIStream);
        result.setAIStreamStatus(callStatus);

        if (AIStream) {
            // The recent key is added before finishResponse clears the caches, so late stream
            // notifications for this request are ignored instead of starting a new cached entry.
            // The logged delta is the elapsed time since the last time cached for the request:
            // 1200 minus 900 gives 300.
            RequestCache.getInstance().addRecentKey(requestId);
            long request = RequestCache.getInstance().getRequestTime(requestId);
            long currentTime = SystemClock.elapsedRealtime();
            long delta = currentTime - request;
            String tag = AppUtils.stripNoiseChars("AIA$gen%tSt&rea'mCa(ll");
            ListJoiner.appendAndLog("rec$eiv%e V&2Ai'Age(ntC)hat*Not+ify, po-st,. de/lta0 = ", new StringBuilder(), delta, tag);
            finishResponse(requestId, result);
        } else {
            finishResponse(requestId, result);
        }
    }

    /**
     * Removes the pending, item and chunk-set entries for the request so nothing from its stream
     * is left cached, then dispatches; both branches of onReceive end here.
     */
    private static void finishResponse(String requestId, ModelCallResult result) {
        // 删除当前请求
        RequestCache.getInstance().reset();
        RequestCache.getInstance().removePendingId(requestId);
        RequestCache.getInstance().removeRequest(requestId);
        RequestCache.getInstance().removeSortedSet(requestId);
        // 请求结果分发
        AiEventDispatcher.dispatchModelCall(result);
    }
}
