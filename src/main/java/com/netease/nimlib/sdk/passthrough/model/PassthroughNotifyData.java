package com.netease.nimlib.sdk.passthrough.model;

import java.io.Serializable;

/** A pass-through message pushed by the app's server: who it is from, the body and when. */
public class PassthroughNotifyData implements Serializable {

    private final String fromAccid;
    private final String body;
    private final long time;

    public PassthroughNotifyData(String fromAccid, String body, long time) {
        this.fromAccid = fromAccid;
        this.body = body;
        this.time = time;
    }

    public String getFromAccid() {
        return fromAccid;
    }

    public String getBody() {
        return body;
    }

    public long getTime() {
        return time;
    }
}
