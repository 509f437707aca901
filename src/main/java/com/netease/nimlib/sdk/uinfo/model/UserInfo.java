package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

/** A user as shown in messages and notifications: account, display name and avatar url. */
public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
