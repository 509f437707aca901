package com.netease.nimlib.biz;

import com.netease.nimlib.biz.task.RequestTask;

/** Something that sends request tasks to the server. */
public interface RequestClient {
    void send(RequestTask task);
}
