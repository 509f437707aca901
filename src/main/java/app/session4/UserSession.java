package app.session4;

import app.device2.JsonUtils;
import app.gamecenter.GameCenterConfig;
import app.text.StringDecoder;
import app.util3.UmLog;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.google.gson.Gson;

/**
 * Holds the currently logged-in user.
 */
public final class UserSession {
    /**
     * volatile so threads that read userInfo without the lock still see the latest value written
     * by setUserInfo.
     */
    public volatile UserInfo userInfo;

    public synchronized void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (userInfo != null) {
            this.userInfo.setPhone(userInfo.getPhone());
        }

        // In debug builds every assignment is logged as JSON, including a null one that clears the
        // session.
        if (GameCenterConfig.isDebug) {
            String tag = StringDecoder.stripNoiseChars("Use$rMg%r");
            String msg = StringDecoder.stripNoiseChars("set$Gam%eCe&nte'rUs(er )-->");
            Gson gson = JsonUtils.gson;
            UmLog.logWarning(tag, msg.concat(JsonUtils.toJson(this.userInfo)));
        }

    }

    /** Holds the shared instance. */
    /** The one session (InstanceHolder.INSTANCE), under the name the login notifier reads it by. */
    public static UserSession getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final UserSession INSTANCE = new UserSession();

        /** INSTANCE under the name the account switch reads it by. */
        public static final UserSession instance = INSTANCE;
    }

    /** {@link InstanceHolder} under the name the account manager reads the session by. */
    public static final class Holder {
        public static final UserSession INSTANCE = InstanceHolder.INSTANCE;
    }


}
