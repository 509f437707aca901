package chat.beltevik.videocall.lib_commons.model;

import app.text.AppUtils;

/**
 * A DB info base class which contains account info
 */
public abstract class AccountDBInfo {

    private String uid = AppUtils.stripNoiseChars("");

    public final String getUid() {
        return uid;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
