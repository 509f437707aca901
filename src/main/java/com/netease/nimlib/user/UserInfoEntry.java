package com.netease.nimlib.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** A user's profile as the SDK stores and notifies it. */
public interface UserInfoEntry extends UserInfo {
    long getUpdateTime();
}
