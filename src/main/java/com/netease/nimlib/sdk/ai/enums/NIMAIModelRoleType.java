package com.netease.nimlib.sdk.ai.enums;

/** Who said a context message given to a model; its value is the role's name on the wire. */
public enum NIMAIModelRoleType {
    SYSTEM("system"),
    USER("user"),
    ASSISTANT("assistant");

    private final String value;

    NIMAIModelRoleType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
