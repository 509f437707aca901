package app.feedback;

import app.account3.UserRepository;
import chat.room.state.UserStatusListener;
import app.animation.DeviceCapabilities;
import app.liveroom3.LiveRoomFragment;
import app.update2.UpdateHelper;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserStatus;

import java.util.HashMap;
import java.util.Map;

public final class UserStatusUpdater implements UserStatusListener {
    @Override
    public boolean isOnline() {
        return UpdateHelper.instance.shouldLaunch();
    }

    @Override
    public boolean isLoggedIn() {
        return LiveRoomFragment.resumed || DeviceCapabilities.isSupported();
    }

    /**
     * Only users already cached in UserRepository.users are updated. Entries for unknown uids are
     * ignored, and cached users absent from callMsg keep their state. callMsg must not be null.
     */
    @Override
    public void updateUserStatus(HashMap<String, UserStatus> callMsg) {
        // 更新用户
        for (Map.Entry<String, UserInfo> entry : UserRepository.users.entrySet()) {
            UserStatus userStatus = callMsg.get(entry.getKey());
            if (userStatus != null) {
                entry.getValue().setBusy(userStatus.isBusy());
                entry.getValue().setOnline(userStatus.isOnline());
                entry.getValue().setUserStatus(userStatus.getUserStatus());
                entry.getValue().setLivePlayUrl(userStatus.getLivePlayUrl());
                entry.getValue().setLiveChannelInfo(userStatus.getLiveChannelInfo());
            }
        }
    }
}
