package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

/** User profiles: the stored ones, and fetching new ones from the server. */
public interface UserService {
    /** The stored profile of the account; null when none is stored. */
    UserInfo getUserInfo(String account);

    InvocationFuture<List<UserInfo>> fetchUserInfo(List<String> accounts);
}
