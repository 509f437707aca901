/*
 * Holds one chunk of a streamed AI model call: its text content, a time value, a position index
 * and an integer type. The public constructor sets all four, and getters read them. toString joins
 * them through helper appenders from other packages.
 */
package com.netease.nimlib.sdk.ai.model;

import app.camera.impl.LongAppender;

import analytics.params.SizeUtils;

import ui.layout.CharAppender;

import app.text.AppUtils;

import java.io.Serializable;

import unnamed.CompositeMediaFactory;

public class NIMAIModelStreamCallChunk implements Serializable {

    private String content;
    private long chunkTime;
    private int index;
    private int type;

    public String toString() {
        // Fields go to the helpers in the order content, chunkTime, type, index, and the last
        // helper returns the finished string.
        StringBuilder sb = new StringBuilder(AppUtils.stripNoiseChars("NIM$AIM%ode&lSt'rea(mCa)llC*hun+k{"));

        sb.append(AppUtils.stripNoiseChars("con$ten%t='"));
        SizeUtils.appendWithSeparator(sb, content, '\'', ", c$hun%kTi&me=");
        LongAppender.appendLong(sb, chunkTime, ", t$ype%=");
        CompositeMediaFactory.appendInt(sb, type, ", i$nde%x=");
        return CharAppender.appendAndBuild(sb, index, '}');
    }

    /**
     * The parameter order puts type before index, and both are int, so swapped arguments at a call
     * site still compile.
     */
    public NIMAIModelStreamCallChunk(String content, long chunkTime, int type, int index) {
        this.content = content;
        this.chunkTime = chunkTime;
        this.type = type;
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    public int getType() {
        return this.type;
    }

    public long getChunkTime() {
        return this.chunkTime;
    }

    public String getContent() {
        return this.content;
    }

    private NIMAIModelStreamCallChunk() {
    }
}
