package com.netease.nimlib.biz.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.transaction.ProtocolHandler;
import com.netease.nimlib.user.UserInfoDBHelper;
import com.netease.nimlib.user.UserRelationHelper;

import java.util.List;

/** User profiles from the store; fetching from the server fails, as there is no link. */
public class UserServiceImpl extends ProtocolHandler implements UserService {
    @Override
    public UserInfo getUserInfo(String account) {
        return UserInfoDBHelper.queryUserInfo(account);
    }

    @Override
    public InvocationFuture<List<UserInfo>> fetchUserInfo(List<String> accounts) {
        UserRelationHelper.fetchUserInfos(accounts);
        replyNoConnection();
        return null;
    }
}
