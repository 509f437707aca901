/*
 * Per-call overrides carried inside NIMProxyAIModelCallParams. Every field is a boxed type, so a
 * field left unset stays null and can be told apart from an explicit 0, unlike the primitive
 * fields of NIMAIModelConfig.
 */
package com.netease.nimlib.sdk.ai.params;

import java.io.Serializable;

/** Model settings given with one call, replacing the account's own. */
public class NIMAIModelConfigParams implements Serializable {
    private String prompt;
    /**
     * Assigning the result of these getters to an int or double throws NullPointerException when
     * the field was never set.
     */
    private Integer maxTokens;
    private Double topP;
    private Double temperature;

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public Integer getMaxTokens() {
        return maxTokens;
    }

    public void setMaxTokens(Integer maxTokens) {
        this.maxTokens = maxTokens;
    }

    public Double getTopP() {
        return topP;
    }

    public void setTopP(Double topP) {
        this.topP = topP;
    }

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }
}
