package com.netease.nimlib.user;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.transaction.ServiceObserverNotifier;

import java.util.ArrayList;
import java.util.List;

/** Profiles and friendships as other clients and the server report them, kept in the store. */
public final class UserRelationHelper {
    private UserRelationHelper() {
    }

    /** Stores a profile pushed from another client and tells the observers. */
    public static void saveUserInfo(PacketBody body) {
        UserInfoRecord record = UserInfoRecord.fromProperty(body);
        UserInfoDBHelper.saveUserInfo(record);
        List<UserInfoEntry> list = new ArrayList<>(1);
        list.add(record);
        ServiceObserverNotifier.notifyUserInfoUpdated(list);
    }

    public static void saveSelfInfo(UserInfoRecord record) {
        UserInfoDBHelper.saveUserInfo(record);
        List<UserInfoEntry> list = new ArrayList<>(1);
        list.add(record);
        ServiceObserverNotifier.notifyUserInfoUpdated(list);
    }

    /** The profiles of the accounts would be asked of the server; without a link none can be fetched. */
    public static void fetchUserInfos(List<String> accounts) {
        if (accounts == null || accounts.isEmpty()) {
            return;
        }
        LogProxy.logInfo("UserRelation", "can't fetch " + accounts.size() + " user infos: no connection to the IM server");
    }

    /** Messages of a one-to-one session are notified unless this account muted the other. */
    public static boolean isNotifyEnabled(String account) {
        return !UserDBHelper.isMuted(account);
    }

    /** A friend added from another client: its entry, with the info given, is stored. */
    public static void addFriend(String account, PacketBody info) {
        PacketBody body = info != null ? info : new PacketBody();
        if (!body.has(4)) {
            body.put(4, account);
        }
        if (!body.has(5)) {
            body.put(5, 1);
        }
        UserDBHelper.saveFriend(FriendWrapper.fromProperty(body).getFriend());
    }

    /** A friend deleted from another client. */
    public static void deleteFriend(String account, PacketBody info) {
        UserDBHelper.removeFriend(account);
    }
}
