package com.netease.nimlib.ai.stream;

import com.netease.nimlib.ai.model.ModelStreamCallResult;

/** The request cache's entry for one streamed AI call: its latest result and the time it was stored. */
public class a {

    private ModelStreamCallResult item;

    private long time;

    public a(ModelStreamCallResult item, long time) {
        this.item = item;
        this.time = time;
    }

    public ModelStreamCallResult a() {
        return item;
    }

    public void a(ModelStreamCallResult item) {
        this.item = item;
    }

    public void a(long time) {
        this.time = time;
    }

    public long b() {
        return time;
    }
}
