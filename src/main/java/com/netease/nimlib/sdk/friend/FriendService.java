package com.netease.nimlib.sdk.friend;

import java.util.List;

/** Friends and the block list, as stored. */
public interface FriendService {
    List<String> getFriendAccounts();

    boolean isMyFriend(String account);

    List<String> getBlackList();

    boolean isInBlackList(String account);
}
