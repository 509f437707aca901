/*
 * Holds the running state of a streamed AI model call: a message string, an integer type and the
 * most recent chunk. Setters replace each part on its own, and copy returns a new holder with the
 * same values.
 */
package com.netease.nimlib.sdk.ai.model;

import app.text.AppUtils;

import java.io.Serializable;

import unnamed.CompositeMediaFactory;

public class NIMAIModelStreamCallContent implements Serializable {
    private NIMAIModelStreamCallChunk lastChunk;

    private String msg;
    private int type;

    /**
     * The copy is shallow: msg and lastChunk point at the same objects as the source, and the two
     * holders differ only after later setter calls on either one.
     */
    public NIMAIModelStreamCallContent copy() {
        NIMAIModelStreamCallContent content = new NIMAIModelStreamCallContent();
        content.msg = this.msg;
        content.type = this.type;
        content.lastChunk = this.lastChunk;
        return content;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setLastChunk(NIMAIModelStreamCallChunk chunk) {
        this.lastChunk = chunk;
    }

    public NIMAIModelStreamCallChunk getLastChunk() {
        return this.lastChunk;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public String toString() {
        // The msg field's value is never appended here, only fixed text. The output shows type and
        // the last chunk's own toString but not the message.
        StringBuilder sb = new StringBuilder(AppUtils.stripNoiseChars("NIM$AIM%ode&lSt'rea(mCa)llC*ont+ent,{"));
        sb.append(AppUtils.stripNoiseChars("msg$='*%***&**"));
        sb.append('\'');
        sb.append(AppUtils.stripNoiseChars(", t$ype%="));
        CompositeMediaFactory.appendInt(sb, this.type, ", l$ast%Chu&nk=");
        return sb.append(this.lastChunk).append('}').toString();
    }
}
