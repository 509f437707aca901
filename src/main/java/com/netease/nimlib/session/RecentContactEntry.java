package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/** A recent contact as the SDK keeps and notifies it, with a short summary for logs. */
public interface RecentContactEntry extends RecentContact {
    CharSequence getSummary();
}
