package com.netease.nimlib.notification;

import com.netease.nimlib.NimClient;

/** The identifiers the SDK's message notifications are posted and cancelled with. */
final class NotifyHelper {

    private NotifyHelper() {
    }

    static final class Tag {

        /** The request code of the single folded notification's intent (replaced on each post). */
        private static final int FOLDED_REQUEST_CODE = 0;

        private Tag() {
        }

        /** The tag every message notification is posted under: the app's package, marked as the IM's. */
        static String getTag() {
            return NimClient.getContext().getPackageName() + ".nim.message";
        }

        static int getRequestCode() {
            return FOLDED_REQUEST_CODE;
        }
    }
}
