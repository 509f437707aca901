package com.netease.nimlib.notification;

import android.content.Context;

/** The CONTACT fold style: one notification per session (MultiSessionNotifier). */
class ContactStrategy extends MultiSessionNotifier {

    ContactStrategy(Context context) {
        super(context);
    }
}
