package com.netease.nimlib.biz;

import app.text.AppUtils;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.constant.DetectTaskType;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a network diagnostic on a background thread and logs its outcome: a DNS lookup (dig) or a
 * TCP connect (telnet). Traceroute and UDP ping need raw sockets the app does not have; they are
 * logged as not run.
 */
public final class DetectTaskLauncher {
    private static final String TAG = "DetectTask";
    private static final int CONNECT_TIMEOUT_MS = 5000;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private DetectTaskLauncher() {
    }

    public static void launch(final Map<String, Object> params) {
        if (params == null) {
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                runTask(params);
            }
        });
    }

    private static void runTask(Map<String, Object> params) {
        String taskId = String.valueOf(params.get(AppUtils.stripNoiseChars("tas$k_i%d")));
        Object typeValue = params.get(AppUtils.stripNoiseChars("tas$k_t%ype"));
        Object host = params.get(AppUtils.stripNoiseChars("hos$tna%me"));
        Object port = params.get(AppUtils.stripNoiseChars("por$t"));
        DetectTaskType type = typeValue == null ? null : DetectTaskType.typeOfValue(Integer.parseInt(String.valueOf(typeValue)));
        if (type == null || host == null) {
            LogProxy.logInfo(TAG, "task " + taskId + " has no type or host");
            return;
        }
        String result;
        try {
            switch (type) {
                case DIG:
                    result = Arrays.toString(InetAddress.getAllByName(host.toString()));
                    break;
                case TELNET:
                    long start = System.currentTimeMillis();
                    try (Socket socket = new Socket()) {
                        socket.connect(new InetSocketAddress(host.toString(), Integer.parseInt(String.valueOf(port))), CONNECT_TIMEOUT_MS);
                    }
                    result = "connected in " + (System.currentTimeMillis() - start) + " ms";
                    break;
                default:
                    result = "not run: " + type + " is not available";
                    break;
            }
        } catch (Exception e) {
            result = "failed: " + e;
        }
        LogProxy.logInfo(TAG, "task " + taskId + " " + type + " " + host + ": " + result);
    }
}
