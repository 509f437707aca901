/*
 * Pairs each model kind with an integer code, so a code received as a number can be turned back
 * into a constant by typeOfValue.
 */
package com.netease.nimlib.sdk.ai.enums;

/** The large model behind an AI account. */
public enum NIMAIModelType {
    NIM_AI_MODEL_TYPE_UNKNOW(0),
    NIM_AI_MODEL_TYPE_QWEN(1),
    NIM_AI_MODEL_TYPE_AZURE(2),
    NIM_AI_MODEL_TYPE_PRIVATE(3);

    private final int value;

    NIMAIModelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * An unknown code such as 7 or -1 returns NIM_AI_MODEL_TYPE_UNKNOW, so this method never
     * returns null.
     */
    public static NIMAIModelType typeOfValue(int value) {
        for (NIMAIModelType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return NIM_AI_MODEL_TYPE_UNKNOW;
    }
}
