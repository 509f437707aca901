/*
 * A mutable, serializable holder for one piece of model content. It is either built empty and
 * filled through setters, or built in one step with the two-argument constructor.
 */
package com.netease.nimlib.sdk.ai.params;

import java.io.Serializable;

/** Content of a model request or answer: the text and its type (0: text). */
public class NIMAIModelCallContent implements Serializable {
    private String msg;
    /**
     * An object built with the no-argument constructor has type 0 until setType is called.
     */
    private int type;

    public NIMAIModelCallContent() {
    }

    public NIMAIModelCallContent(String msg, int type) {
        this.msg = msg;
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The output includes the full message text, so logging this object also logs the content.
        return "NIMAIModelCallContent{msg='" + msg + "', type=" + type + '}';
    }
}
