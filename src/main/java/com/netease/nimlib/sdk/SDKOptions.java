/*
 * A plain settings holder whose public fields are read directly. Fields without an initializer
 * start as false, 0 or null, while several switches, such as preloadAttach, reportImLog and
 * enableTeamMemberSync, start as true. NIMClient.init puts a new default instance in place of a
 * null one, and NIMClient.getSdkStorageDirPath reads sdkStorageRootPath from it. The NOS token
 * scene map is the only member built lazily.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.push.net.lbs.IPVersion;
import com.netease.nimlib.sdk.auth.AuthProvider;
import com.netease.nimlib.sdk.auth.ChatRoomAuthProvider;
import com.netease.nimlib.sdk.auth.ChatRoomLoginExtProvider;
import com.netease.nimlib.sdk.auth.LoginExtProvider;
import com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig;
import com.netease.nimlib.sdk.misc.model.NosConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.NotificationChannelProvider;
import com.netease.nimlib.sdk.msg.model.CaptureDeviceInfoConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.util.HashMap;

/** Settings the IM SDK is started with. */
public class SDKOptions {
    public String appKey;
    /**
     * When this is non-null, NIMClient.getSdkStorageDirPath returns it unchanged. When it is null,
     * that method uses a "nim" folder in the app's files directory.
     */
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
    /**
     * Null when not set; nothing in this class builds a default config.
     */
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public NotificationChannelProvider notificationChannelProvider;
    public LogDesensitizationConfig logDesensitizationConfig;
    public CaptureDeviceInfoConfig captureDeviceInfoConfig;
    public SecondTimeoutConfig secondTimeoutForSendMessage;
    public ServerAddresses serverConfig;
    public NosConfig nosConfig;
    /**
     * Starts at IPV4. ServerAddresses has its own ipProtocolVersion field with the same default.
     */
    public IPVersion ipProtocolVersion = IPVersion.IPV4;
    public AuthProvider authProvider;
    public LoginExtProvider loginExtProvider;
    public ChatRoomAuthProvider chatroomAuthProvider;
    public ChatRoomLoginExtProvider chatroomLoginExtProvider;
    public ReconnectStrategy reconnectStrategy;
    public FcsDownloadAuthStrategy fcsDownloadAuthStrategy;
    public boolean rollbackSQLCipher;
    public boolean preLoadServers = true;
    public boolean enableFcs;
    public boolean enableFcsNext;
    public boolean clearTimeTagAtBeginning;
    public boolean consoleLogEnabled;
    public boolean enableBackgroundKeepAlive = true;
    public boolean useNtServer;
    public boolean enableAlternateLink;
    public boolean releaseResourcesOnQuit = true;
    public boolean enableTeamMemberSync = true;
    public String flutterSdkVersion;
    public int cdnRequestDataInterval = 30000;
    /**
     * Null until first read. getNosTokenScene then puts an empty map here, and setNosTokenScene
     * may put null back, which the next read replaces again.
     */
    private HashMap<String, Long> nosTokenScene;

    /** Upload scenes and how long their files are kept, in days (0: for ever). */
    public HashMap<String, Long> getNosTokenScene() {
        // Because the same map is returned each time, callers can add to it directly. For example,
        // getNosTokenScene().put(scene, 7L) keeps that scene's files for 7 days.
        if (nosTokenScene == null) {
            nosTokenScene = new HashMap<>();
        }
        return nosTokenScene;
    }

    public void setNosTokenScene(HashMap<String, Long> nosTokenScene) {
        // Stores the caller's map reference, so the caller's later changes to that map show
        // through getNosTokenScene. Passing null brings back the lazy empty map on the next read.
        this.nosTokenScene = nosTokenScene;
    }
}
