package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

/** Settings the IM SDK is started with. */
public class SDKOptions {
    public String appKey;
    public String sdkStorageRootPath;
    public UserInfoProvider userInfoProvider;
    public MessageNotifierCustomization messageNotifierCustomization;
    public MixPushConfig mixPushConfig;
    public boolean preloadAttach = true;
    public int thumbnailSize = 350;
    public boolean sessionReadAck;
    public boolean animatedImageThumbnailEnabled;
    public boolean asyncInitSDK;
    public boolean reducedIM;
    public boolean checkManifestConfig;
    public boolean enableTeamMsgAck;
    public boolean shouldConsiderRevokedMessageUnreadCount;
    public boolean useXLog;
    public boolean disableAwake;
    public boolean reportIgnoredMessage;
    public boolean improveSDKProcessPriority = true;
    public boolean enableBackOffReconnectStrategy = true;
    public boolean enableLBSOptimize = true;
    public boolean enableDatabaseBackup;
    public boolean enableChatRoomLocation;
    public boolean enableLoseConnection;
    public boolean enableForegroundService;
    public boolean enableRecentContactsTimeIndex;
    public boolean teamNotificationMessageMarkUnread;
    public boolean notifyStickTopSession;
    public boolean useAssetServerAddressConfig;
    public boolean reportImLog = true;
    public String databaseEncryptKey;
    public String loginCustomTag;
    public String customPushContentType;
    public long fetchServerTimeInterval = 2000L;
    public int coreProcessStartTimeout;
}
