/*
 * Applies sync notifications about changes made on the account's other clients. onResponse picks a
 * handler by the response's packet flag and casts the response to that handler's type. The
 * handlers write to local storage through NetworkRecord, UserDBHelper and UserRelationHelper, and
 * several then notify observers or refresh session state. Most handlers also save the response's
 * time even when its payload is absent; the friend-add, friend-delete and user-info handlers store
 * no time.
 */
package com.netease.nimlib.biz.sync;

import app.text.AppUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.RecentSessionInfo;
import com.netease.nimlib.biz.dispatch.AbstractHandler;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.memberquery.FriendAddSyncResponse;
import com.netease.nimlib.biz.response.memberquery.FriendDeleteSyncResponse;
import com.netease.nimlib.biz.response.memberquery.FriendInfoSyncResponse;
import com.netease.nimlib.biz.response.memberquery.SelfInfoSyncResponse;
import com.netease.nimlib.biz.e.memberquery.TeamMemberQueryReplyC;
import com.netease.nimlib.biz.response.memberquery.UserInfoSyncResponse;
import com.netease.nimlib.biz.response.roaming.LastSessionSyncResponse;
import com.netease.nimlib.biz.response.roaming.RoamingFriendInfoResponse;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.transaction.ServiceObserverNotifier;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.session.SessionCache;
import com.netease.nimlib.session.SessionNotifier;
import com.netease.nimlib.user.FriendWrapper;
import com.netease.nimlib.user.UserDBHelper;
import com.netease.nimlib.user.UserInfoRecord;
import com.netease.nimlib.user.UserRelationHelper;
import com.netease.nimlib.user.UserSpecialTag;

import java.util.ArrayList;
import java.util.List;

/**
 * 多端同步通知处理
 */
public class SyncNotifyHandler extends AbstractHandler {

    @Override
    public void onResponse(BaseResponse response) {
        // Flags not listed are ignored. A listed flag arriving with a response of another class
        // throws ClassCastException at the cast.
        byte packetFlag = response.getPacketFlag();
        switch (packetFlag) {
            case 7:
                onLastSessionSync((LastSessionSyncResponse) response);
                break;
            case 8:
                onSessionSync((TeamMemberQueryReplyC) response);
                break;
            case 13:
                onRoamingFriendInfoSync((RoamingFriendInfoResponse) response);
                break;
            case 103:
                onFriendAddSync((FriendAddSyncResponse) response);
                break;
            case 105:
                onFriendDeleteSync((FriendDeleteSyncResponse) response);
                break;
            case 115:
                onFriendInfoSync((FriendInfoSyncResponse) response);
                break;
            case 109:
                onSelfInfoSync((SelfInfoSyncResponse) response);
                break;
            case 110:
                onUserInfoSync((UserInfoSyncResponse) response);
                break;

        }
    }

    private void onLastSessionSync(LastSessionSyncResponse response) {
        // The time is saved before the session check, so it is stored even when the session itself
        // is skipped.
        NetworkRecord.saveLastSessionTime(response.getTime());
        RecentSessionInfo session = response.getSession();
        // 尚无同步时间且已标记时不保存
        if (NetworkRecord.getSyncTime() != 0L || !session.isMarked()) {
            session.setMarked(true);
            NetworkRecord.saveSession(session);
        }
    }

    /**
     * Same steps as onFriendInfoSync: when friend info is present it is stored and then reported
     * to observers, and the time is saved in both cases.
     */
    private void onRoamingFriendInfoSync(RoamingFriendInfoResponse response) {
        if (response.getFriendInfo() != null) {
            FriendWrapper friend = FriendWrapper.fromProperty(response.getFriendInfo());
            NetworkRecord.saveFriend(friend.getFriend());
            ServiceObserverNotifier.contactString(friend.getFriend());
        }
        NetworkRecord.saveFriendInfoTime(response.getTime());
    }

    /**
     * 其他端同步过来的用户特殊关系，更新黑名单并通知变化
     * @param response 服务器返回信息
     */
    private void onSessionSync(TeamMemberQueryReplyC response) {
        List<PacketBody> tags = response.getMembers();
        // One tag is made per body, in the same order.
        ArrayList<UserSpecialTag> specialTags = new ArrayList<>(tags.size());
        for (PacketBody tag : tags) {
            specialTags.add(UserSpecialTag.fromProperty(tag));
        }
        if (!specialTags.isEmpty()) {
            ArrayList<String> newBlackList = new ArrayList<>();
            ArrayList<String> removeFromBlackList = new ArrayList<>();
            // The stored list is read before the new tags are saved, so the comparison is against
            // the state from before this sync.
            List<String> blackList = UserDBHelper.getBlackList();
            Logger.logInfo(AppUtils.decode("onS$ync%Mut&eAn'dBl(ack)Lis*t b+lac,kLi-st .= ") + blackList);
            for (UserSpecialTag specialTag : specialTags) {
                boolean isBlack = specialTag.isBlack();
                // Only accounts whose black state differs from the stored list are collected. For
                // example, with stored [a], a tag with a not black and one with b black give
                // removed [a] and added [b]; a tag that already matches the list adds nothing.
                if (isBlack != blackList.contains(specialTag.getAccount())) {
                    if (isBlack) {
                        newBlackList.add(specialTag.getAccount());
                    } else {
                        removeFromBlackList.add(specialTag.getAccount());
                    }
                }
            }

            // 保存特殊关系
            UserDBHelper.saveUserSpecialTags(specialTags);

            // Observers hear about the change only when at least one account was added or removed.
            if (!newBlackList.isEmpty() || !removeFromBlackList.isEmpty()) {
                // 通知上层
                ServiceObserverNotifier.notifyBlackListChanged(new BlackListChangedNotify(newBlackList, removeFromBlackList));
            }
        }
        // Saved even when the response held no tags.
        NetworkRecord.saveSpecialRelationTime(response.getTime());
    }

    /**
     * 自己账号信息从其他端同步过来，直接更新
     */
    private void onSelfInfoSync(SelfInfoSyncResponse response) {
        // Runs only when self info is present; storage is written first, then the client, the
        // session cache and the session notifier are updated in that order.
        if (response.getSelfInfo() != null) {
            UserRelationHelper.saveSelfInfo(UserInfoRecord.fromProperty(response.getSelfInfo()));
            NimClient.onSelfInfoUpdated();
            SessionCache.getInstance().refresh();
            SessionNotifier.getInstance().reset();
        }
        NetworkRecord.saveSelfInfoTime(response.getTime());
    }

    /**
     * 收到其他端发过来加好友的指令
     * @param response 服务器返回信息
     */
    private void onFriendAddSync(FriendAddSyncResponse response) {
        // Account and info are passed straight through; no sync time is stored here.
        UserRelationHelper.addFriend(response.getAccount(), response.getInfo());
    }

    /**
     * 其他端删除好友通知
     * @param response 服务器返回的信息
     */
    private void onFriendDeleteSync(FriendDeleteSyncResponse response) {
        UserRelationHelper.deleteFriend(response.getAccount(), response.getInfo());
    }

    private void onUserInfoSync(UserInfoSyncResponse response) {
        PacketBody user = response.getUserInfo();
        // Absent user info is ignored, and no time is recorded on either path.
        if(user == null) {
            return;
        }
        UserRelationHelper.saveUserInfo(user);
    }

    /**
     * 其他端同步过来的好友信息，直接更新
     * @param response 服务器返回信息
     */
    private void onFriendInfoSync(FriendInfoSyncResponse response) {
        // Handles flag 115 with the same steps the roaming handler uses for flag 13.
        if (response.getFriendInfo() != null) {
            FriendWrapper friend = FriendWrapper.fromProperty(response.getFriendInfo());
            NetworkRecord.saveFriend(friend.getFriend());
            ServiceObserverNotifier.contactString(friend.getFriend());
        }
        NetworkRecord.saveFriendInfoTime(response.getTime());
    }
}
