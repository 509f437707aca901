package com.netease.nimlib.notification;

/** The notification tag under the SDK's short names (NotifyHelper.Tag). */
final class h {

    private h() {
    }

    static final class a {

        private a() {
        }

        static String a() {
            return NotifyHelper.Tag.getTag();
        }
    }
}
