package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.msg.constant.NIMMessageAIStatus;
import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus;

import java.io.Serializable;
import java.util.List;

/** AI side of a message: the AI account, the message's role, the knowledge used, streaming state. */
public class NIMMessageAIConfig implements Serializable {
    private String accountId;
    private NIMMessageAIStatus aiStatus = NIMMessageAIStatus.NIM_MESSAGE_AI_STATUS_UNKNOW;
    private boolean aiStream;
    private List<NIMAIRAGInfo> aiRAGs;
    private NIMMessageAIStreamStatus aiStreamStatus = NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_NONE;
    private NIMMessageAIStreamChunk aiStreamLastChunk;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public NIMMessageAIStatus getAIStatus() {
        return aiStatus;
    }

    public void setAIStatus(NIMMessageAIStatus aiStatus) {
        this.aiStatus = aiStatus;
    }

    public boolean isAIStream() {
        return aiStream;
    }

    public void setAIStream(boolean aiStream) {
        this.aiStream = aiStream;
    }

    public List<NIMAIRAGInfo> getAIRAGs() {
        return aiRAGs;
    }

    public void setAIRAGs(List<NIMAIRAGInfo> aiRAGs) {
        this.aiRAGs = aiRAGs;
    }

    public NIMMessageAIStreamStatus getAIStreamStatus() {
        return aiStreamStatus;
    }

    public void setAIStreamStatus(NIMMessageAIStreamStatus aiStreamStatus) {
        this.aiStreamStatus = aiStreamStatus;
    }

    public NIMMessageAIStreamChunk getAIStreamLastChunk() {
        return aiStreamLastChunk;
    }

    public void setAIStreamLastChunk(NIMMessageAIStreamChunk aiStreamLastChunk) {
        this.aiStreamLastChunk = aiStreamLastChunk;
    }

    /** A copy with the same values; the lists and chunk are shared. */
    public NIMMessageAIConfig copy() {
        NIMMessageAIConfig copy = new NIMMessageAIConfig();
        copy.accountId = accountId;
        copy.aiStatus = aiStatus;
        copy.aiStream = aiStream;
        copy.aiRAGs = aiRAGs;
        copy.aiStreamStatus = aiStreamStatus;
        copy.aiStreamLastChunk = aiStreamLastChunk;
        return copy;
    }
}
