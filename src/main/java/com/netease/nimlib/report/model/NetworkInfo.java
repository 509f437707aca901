package com.netease.nimlib.report.model;

import com.netease.nimlib.report.event.UploadChannel;

/** Transfer-path facts for resource reports. */
public final class NetworkInfo {

    private NetworkInfo() {
    }

    /** The path plain NOS uploads take. */
    public static final class NetworkStatus {

        private NetworkStatus() {
        }

        /** The upload channel value of a plain NOS upload. */
        public static int get() {
            return UploadChannel.DEFAULT.getValue();
        }
    }
}
