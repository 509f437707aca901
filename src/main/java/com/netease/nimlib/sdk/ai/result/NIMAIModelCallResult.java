package com.netease.nimlib.sdk.ai.result;

import com.netease.nimlib.sdk.ai.enums.NIMAIModelStreamCallStatus;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent;

import java.util.List;

/** Answer of a proxied model call. */
public interface NIMAIModelCallResult {
    int getCode();

    String getAccountId();

    String getRequestId();

    NIMAIModelCallContent getContent();

    List<NIMAIRAGInfo> getAIRAGs();

    long getTimestamp();

    boolean isAIStream();

    NIMAIModelStreamCallStatus getAIStreamStatus();
}
