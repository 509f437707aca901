package com.netease.nimlib.sdk.ai.model;

import com.netease.nimlib.sdk.ai.config.NIMAIModelConfig;
import com.netease.nimlib.sdk.ai.enums.NIMAIModelType;

/** An AI account: a user backed by a model. */
public interface NIMAIUser {
    String getAccount();

    NIMAIModelType getModelType();

    NIMAIModelConfig getModelConfig();
}
