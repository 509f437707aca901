/*
 * Holds the result of an AI model call behind NIMAIModelCallResult, as plain fields with getters.
 * The four-argument constructor sets code, account id, request id and content. The timestamp,
 * stream flag, stream status and RAG list are filled in afterwards through setters. Unless
 * changed, the stream flag is false and the stream status is NONE. toString renders every field on
 * one line for logging.
 */
package com.netease.nimlib.ai.model;

import appenders.ListFieldAppender;
import appenders.QuotedFieldAppender;

import com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent;
import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;

import decoder.StringDecoder;

import app.camera.impl.FieldAppender;

import unnamed.BooleanFieldAppender;

import java.util.List;

import app.camera.impl.LongAppender;

public class ModelCallResult implements NIMAIModelCallResult {

    /**
     * The 200 default only survives the no-argument constructor; the four-argument one overwrites
     * it.
     */
    private int code = 200;
    private String accountId;
    private String requestId;
    private long timestamp;
    private boolean aiStream = false;
    private NIMAIModelStreamCallStatus aiStreamStatus = NIMAIModelStreamCallStatus.NIM_AI_MODEL_STREAM_CALL_STATUS_NONE;
    private NIMAIModelCallContent content;
    private List<NIMAIRAGInfo> ragInfos;

    @Override
    public boolean isAIStream() {
        return aiStream;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public NIMAIModelCallContent getContent() {
        return content;
    }

    @Override
    public List<NIMAIRAGInfo> getAIRAGs() {
        return ragInfos;
    }

    @Override
    public NIMAIModelStreamCallStatus getAIStreamStatus() {
        return aiStreamStatus;
    }

    /**
     * Leaves the code at 200 and the account, request id, content and RAG list null, to be filled
     * by setters.
     */
    public ModelCallResult() {
    }

    public ModelCallResult(int code, String accountId, String requestId, NIMAIModelCallContent content) {
        this.code = code;
        this.accountId = accountId;
        this.requestId = requestId;
        this.content = content;
    }

    public void setAIStream(boolean aiStream) {
        this.aiStream = aiStream;
    }

    public void setAIStreamStatus(NIMAIModelStreamCallStatus aiStreamStatus) {
        this.aiStreamStatus = aiStreamStatus;
    }

    public void setRagInfos(List<NIMAIRAGInfo> ragInfos) {
        this.ragInfos = ragInfos;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Fields are written in this order: code, account id, request id, stream flag, stream
        // status, content, RAG list, timestamp. Each appender call gets a value plus the label
        // text of the field after it, so moving a field means moving its call and the label passed
        // just before it.
        final StringBuilder sb = new StringBuilder(StringDecoder.decode("NIM$AIM%ode&lCa'llR(esu)lt{"));
        sb.append(StringDecoder.decode("cod$e="));
        FieldAppender.append(sb, code, ", a$cco%unt&Id=''");
        QuotedFieldAppender.append(sb, accountId, '\'', ", r$equ%est&Id=''");
        QuotedFieldAppender.append(sb, requestId, '\'', ", a$iSt%rea&m=");
        BooleanFieldAppender.append(sb, aiStream, ", a$iSt%rea&mSt'atu(s=");
        sb.append(aiStreamStatus);
        sb.append(StringDecoder.decode(", c$ont%ent&="));
        sb.append(content);
        sb.append(StringDecoder.decode(", a$iRA%Gs="));
        ListFieldAppender.append(sb, ragInfos, ", t$ime%sta&mp=");
        // The timestamp comes last and the closing brace ends the string.
        return LongAppender.appendAndFinish(sb, timestamp, '}');
    }
}
