package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Outcome of the local word filter: the rule that applies (0: none) and the resulting text. */
public class LocalAntiSpamResult implements Serializable {
    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}
