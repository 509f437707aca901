package com.netease.nimlib.biz.impl;

import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.transaction.ProtocolHandler;
import com.netease.nimlib.user.UserDBHelper;

import java.util.List;

/** Friends and the block list, from the store. */
public class FriendServiceImpl extends ProtocolHandler implements FriendService {
    @Override
    public List<String> getFriendAccounts() {
        return UserDBHelper.getFriendAccounts();
    }

    @Override
    public boolean isMyFriend(String account) {
        return UserDBHelper.getFriendAccounts().contains(account);
    }

    @Override
    public List<String> getBlackList() {
        return UserDBHelper.getBlackList();
    }

    @Override
    public boolean isInBlackList(String account) {
        return UserDBHelper.getBlackList().contains(account);
    }
}
