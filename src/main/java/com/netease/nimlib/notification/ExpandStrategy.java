package com.netease.nimlib.notification;

import android.content.Context;

/** The EXPAND fold style: each message its own notification (the SDK's unfolded strategy j). */
class ExpandStrategy extends j {

    ExpandStrategy(Context context) {
        super(context);
    }
}
