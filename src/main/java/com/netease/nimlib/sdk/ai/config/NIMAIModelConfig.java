/*
 * A mutable, serializable bean for one AI account's model settings, read through
 * NIMAIUser.getModelConfig. Each setter stores its argument as given, and each getter returns the
 * stored value or reference. Nothing is checked or copied.
 */
package com.netease.nimlib.sdk.ai.config;

import java.io.Serializable;
import java.util.List;

/** Configuration of an AI account's model: model name, prompt, prompt keys and sampling. */
public class NIMAIModelConfig implements Serializable {
    private String model;
    private String prompt;
    /**
     * Stored by reference, so changes the caller makes to the list after setPromptKeys show
     * through getPromptKeys.
     */
    private List<String> promptKeys;
    /**
     * The primitive fields default to 0 or 0.0 when never set, so an unset limit cannot be told
     * apart from an explicit zero.
     */
    private int maxTokens;
    private double topP;
    private double temperature;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public List<String> getPromptKeys() {
        return promptKeys;
    }

    public void setPromptKeys(List<String> promptKeys) {
        this.promptKeys = promptKeys;
    }

    public int getMaxTokens() {
        return maxTokens;
    }

    public void setMaxTokens(int maxTokens) {
        this.maxTokens = maxTokens;
    }

    public double getTopP() {
        return topP;
    }

    public void setTopP(double topP) {
        this.topP = topP;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }
}
