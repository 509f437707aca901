/*
 * Mutable holder for a result of a streamed AI model call, exposed through
 * NIMAIModelStreamCallResult and filled entirely through setters. copy() produces a new instance
 * with the same field values. The content object and RAG list are shared references rather than
 * duplicates. toString gives a one-line form for logging, using the same appender chain as
 * ModelCallResult.
 */
package com.netease.nimlib.ai.model;

import appenders.ListFieldAppender;
import appenders.QuotedFieldAppender;

import com.netease.nimlib.sdk.ai.model.NIMAIModelStreamCallContent;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;

import decoder.StringDecoder;

import app.camera.impl.FieldAppender;

import java.util.List;

import app.camera.impl.LongAppender;

public class ModelStreamCallResult implements NIMAIModelStreamCallResult {

    /**
     * Defaults to 0 here, unlike ModelCallResult, where the code starts at 200.
     */
    private int code;
    private String accountId;
    private String requestId;
    private NIMAIModelStreamCallContent content;
    private List<NIMAIRAGInfo> ragInfos;
    private long timestamp;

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
    public int getCode() {
        return code;
    }

    @Override
    public NIMAIModelStreamCallContent getContent() {
        return content;
    }

    @Override
    public List<NIMAIRAGInfo> getAIRAGs() {
        return ragInfos;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(NIMAIModelStreamCallContent content) {
        this.content = content;
    }

    public void setRagInfos(List<NIMAIRAGInfo> ragInfos) {
        this.ragInfos = ragInfos;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Each appender receives a field value plus the label of the following field. Keep a call
        // and its trailing label together when reordering.
        final StringBuilder sb = new StringBuilder(StringDecoder.decode("NIM$AIM%ode&lSt'rea(mCa)llR*esu+ltI,mpl-{"));
        sb.append(StringDecoder.decode("cod$e="));
        FieldAppender.append(sb, code, ", a$cco%unt&Id=''");
        QuotedFieldAppender.append(sb, accountId, '\'', ", r$equ%est&Id=''");
        QuotedFieldAppender.append(sb, requestId, '\'', ", c$ont%ent&=");
        sb.append(content);
        sb.append(StringDecoder.decode(", a$iRA%Gs="));
        ListFieldAppender.append(sb, ragInfos, ", t$ime%sta&mp=");
        return LongAppender.appendAndFinish(sb, timestamp, '}');
    }

    /**
     * Shallow copy: the content and ragInfos references are shared with the original. Changing
     * that list through one instance is therefore seen through both.
     */
    public ModelStreamCallResult copy() {
        ModelStreamCallResult structCallResult = new ModelStreamCallResult();
        structCallResult.code = this.code;
        structCallResult.accountId = this.accountId;
        structCallResult.requestId = this.requestId;
        structCallResult.content = this.content;
        structCallResult.ragInfos = this.ragInfos;
        structCallResult.timestamp = this.timestamp;
        return structCallResult;
    }
}
