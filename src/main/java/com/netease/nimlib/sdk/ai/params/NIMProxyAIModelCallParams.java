/*
 * A mutable request bean passed to NIMAIService.proxyAIModelCall. It names the AI account and
 * carries the new content and, optionally, earlier messages as context. It may also carry per-call
 * model overrides and an anti-spam setting. Setters store each argument as given, with no
 * validation or copying, so nested objects and lists stay shared with the caller.
 */
package com.netease.nimlib.sdk.ai.params;

import com.netease.nimlib.sdk.ai.config.NIMProxyAICallAntispamConfig;

import java.io.Serializable;
import java.util.List;

/** A model call made through the IM server for an AI account. */
public class NIMProxyAIModelCallParams implements Serializable {
    private String accountId;
    private String requestId;
    private NIMAIModelCallContent content;
    /**
     * Ordered context messages, each tagged with a NIMAIModelRoleType. The list is stored by
     * reference, so edits made to it after setMessages are seen here.
     */
    private List<NIMAIModelCallMessage> messages;
    private String promptVariables;
    private NIMAIModelConfigParams modelConfigParams;
    /**
     * Null unless set. A new NIMProxyAICallAntispamConfig starts with the check enabled, so
     * turning the check off needs an explicit setAntispamEnabled(false).
     */
    private NIMProxyAICallAntispamConfig antispamConfig;
    /**
     * A primitive flag, so it stays false unless setAIStream(true) is called.
     */
    private boolean aiStream;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public NIMAIModelCallContent getContent() {
        return content;
    }

    public void setContent(NIMAIModelCallContent content) {
        this.content = content;
    }

    public List<NIMAIModelCallMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<NIMAIModelCallMessage> messages) {
        this.messages = messages;
    }

    public String getPromptVariables() {
        return promptVariables;
    }

    public void setPromptVariables(String promptVariables) {
        this.promptVariables = promptVariables;
    }

    public NIMAIModelConfigParams getModelConfigParams() {
        return modelConfigParams;
    }

    public void setModelConfigParams(NIMAIModelConfigParams modelConfigParams) {
        this.modelConfigParams = modelConfigParams;
    }

    public NIMProxyAICallAntispamConfig getAntispamConfig() {
        return antispamConfig;
    }

    public void setAntispamConfig(NIMProxyAICallAntispamConfig antispamConfig) {
        this.antispamConfig = antispamConfig;
    }

    public boolean isAIStream() {
        return aiStream;
    }

    public void setAIStream(boolean aiStream) {
        this.aiStream = aiStream;
    }
}
