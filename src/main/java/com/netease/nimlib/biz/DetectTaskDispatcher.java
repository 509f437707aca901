package com.netease.nimlib.biz;

import java.util.Map;

/** Hands diagnostic tasks to the launcher. */
public final class DetectTaskDispatcher {
    private DetectTaskDispatcher() {
    }

    public static void submit(Map<String, Object> taskInfo) {
        DetectTaskLauncher.launch(taskInfo);
    }
}
