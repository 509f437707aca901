/*
 * Static helpers that build and read the keyed PacketBody tags used to log in to and enter a chat
 * room. Login packets start from buildCommonPacket and add an app key, an account and at most one
 * token; applyAuthToken chooses the token from the auth providers, and if it finds none the
 * caller's own token is used. Enter packets start from buildBaseEnterPacket and add identity,
 * tags, login extension, location and business info. Server responses are read tag by tag into
 * ChatRoomCdnInfo, ChatRoomInfo and ChatRoomMember. Both the retry decision and the entry flag in
 * tag 8 depend on whether RoomCache already holds the room.
 */
package com.netease.nimlib.chatroom;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.BizHelper;
import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.DeviceIdStorage;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.session.ChunkedMessageBuilder;
import com.netease.nimlib.util.CipherUtil;
import com.netease.nimlib.util.DeviceUtil;
import com.netease.nimlib.util.StringUtil2;
import com.netease.nimlib.sdk.antispam.model.AntiSpamConfig;
import com.netease.nimlib.sdk.auth.ChatRoomAuthProvider;
import com.netease.nimlib.sdk.auth.ChatRoomLoginExtProvider;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomCdnInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomSpatialLocation;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class ChatRoomHelper {

    /**
     * 统一处理连接过程中哪些状态是可以尝试重连的
     */
    public static boolean isRetryable(String roomId, int code) {
        // Only these six codes can ever be retried, and each only while RoomCache has no entry for
        // the room; once the room is cached every code returns false. For example, code 408 on an
        // uncached room gives true, and code 200 always gives false.
        switch (code) {
            case 415:
            case 500:
            case 1001:
                return !RoomCache.getInstance().isRoomCached(roomId);
            case 408:
            case 399:
            case 398:
                return !RoomCache.getInstance().isRoomCached(roomId);
            default:
                return false;
        }
    }

    /**
     * 构造登录包
     */
    public static PacketBody buildLoginPacket(EnterChatRoomData data) {
        // The shared header comes first and the tags below are added on top of it.
        PacketBody body = buildCommonPacket();

        // sdk type
        if (NimClient.getSdkType() != null) {
            body.put(1, NimClient.getSdkType());
        }

        // app_key
        body.put(18, NimClient.getAppKey());

        // Without a LoginInfo no account or token tag is written; the packet then carries only the
        // header, sdk type, app key and client type.
        LoginInfo info = NimClient.getLoginInfo();
        if (info != null) {
            String accid = info.getAccount();
            body.put(19, accid);

            // 优先使用认证授权模块提供的Token
            if (!applyAuthToken(data, body, NimClient.getAppKey(), accid, data.getRoomId())) {
                // 使用LoginInfo中的Token
                String token = info.getToken();
                // This branch runs only when applyAuthToken wrote nothing. An empty LoginInfo
                // token leaves the token tag 1000 unset.
                if (!StringUtil2.isEmpty(token)) {
                    addLoginToken(body, token, AppUtils.decode("fro$m L%ogi&nIn'fo (get)Tok*en"));
                }
            }
        }
        body.put(26, NimClient.getClientType());
        return body;
    }

    /**
     * 从EnterChatRoomData构造登录包
     */
    public static PacketBody buildLoginPacketFromData(EnterChatRoomData data) {
        // Unlike buildLoginPacket, identity comes from the EnterChatRoomData and not from the
        // global LoginInfo, and no sdk type or client type tag is added.
        PacketBody body = buildCommonPacket();

        String appKey = data.getAppKey();
        // An empty app key in the data falls back to the client-wide app key, so tag 18 and the
        // providers always see the same key.
        if (TextUtils.isEmpty(appKey)) {
            appKey = NimClient.getAppKey();
        }
        String accid = data.getAccount();
        String chatRoomId = data.getRoomId();

        body.put(18, appKey);
        body.put(19, accid);

        // 优先使用认证授权模块提供的Token
        if (!applyAuthToken(data, body, appKey, accid, chatRoomId)) {
            // 使用开发者传入的Token
            String token = data.getToken();
            // This is the fallback used only when no auth provider yielded a token.
            if (!StringUtil2.isEmpty(token)) {
                addLoginToken(body, token, AppUtils.decode("fro$m E%nte&rCh'atR(oom)Dat*a g+etT,oke-n"));
            }
        }
        return body;
    }

    /**
     * 构造进入聊天室请求的公共部分
     */
    public static PacketBody buildBaseEnterPacket(EnterChatRoomData data) {
        PacketBody body = new PacketBody();
        // In this packet tag 3 holds the device id, while in buildCommonPacket tag 3 is the
        // constant 1 and the device id goes in tag 13.
        body.put(3, DeviceIdStorage.getOrCreateDeviceId());
        body.put(5, data.getRoomId());

        // 未缓存该聊天室时为1
        body.put(8, RoomCache.getInstance().isRoomCached(data.getRoomId()) ? 0 : 1);

        // Nick and avatar are sent only when non-empty. The extension maps are sent only when
        // non-null, serialized by ChunkedMessageBuilder.
        if (!TextUtils.isEmpty(data.getNick())) {
            body.put(20, data.getNick());
        }
        if (!TextUtils.isEmpty(data.getAvatar())) {
            body.put(21, data.getAvatar());
        }
        if (data.getExtension() != null) {
            body.put(22, ChunkedMessageBuilder.serialize(data.getExtension()));
        }
        if (data.getNotifyExtension() != null) {
            body.put(23, ChunkedMessageBuilder.serialize(data.getNotifyExtension()));
        }

        // Reads tag 8 back so the log shows whether the room was treated as uncached (1) or cached
        // (0).
        LogProxy.logVerbose(AppUtils.decode("Cha$tRo%omH&elp'er"), AppUtils.decode("onC$onn%ect&ion'Est(abl)ish*ed,+ ap,pLo-gin.=") + body.getInt(8));
        return body;
    }

    /**
     * Maps the CDN response tags onto a ChatRoomCdnInfo. The enable flag is true for any positive
     * value in tag 1.
     */
    public static ChatRoomCdnInfo parseCdnInfo(PacketBody responseBody) {
        ChatRoomCdnInfo cdnInfo = new ChatRoomCdnInfo();
        cdnInfo.setEnable(responseBody.getInt(1) > 0);
        String urls = responseBody.getString(2);
        // The URL list is split into an array only when the string is non-empty; otherwise the
        // array is left unset.
        if (!StringUtil2.isEmpty(urls)) {
            cdnInfo.setCdnUrlArray(urls.split(AppUtils.decode("\\|")));
        }
        cdnInfo.setTimestamp(responseBody.getLong(3));
        // Converts seconds to milliseconds, so 5 becomes 5000. The long literal keeps the product
        // from overflowing int.
        cdnInfo.setPollingInterval(responseBody.getInt(4) * 1000L);
        cdnInfo.setDecryptKey(responseBody.getString(6));
        cdnInfo.setTimeOut(responseBody.getInt(7));
        return cdnInfo;
    }

    /**
     * Copies fixed response tags into ChatRoomInfo. The extension string in tag 12 is deserialized
     * by ChunkedMessageBuilder.
     */
    public static ChatRoomInfo parseRoomInfo(PacketBody responseBody) {
        ChatRoomInfo enterRet = new ChatRoomInfo();
        enterRet.setRoomId(responseBody.getString(1));
        enterRet.setName(responseBody.getString(3));
        enterRet.setAnnouncement(responseBody.getString(4));
        enterRet.setBroadcastUrl(responseBody.getString(5));
        enterRet.setCreator(responseBody.getString(100));
        enterRet.setValidFlag(responseBody.getInt(9));
        enterRet.setExtension(ChunkedMessageBuilder.deserialize(responseBody.getString(12)));
        enterRet.setOnlineUserCount(responseBody.getInt(101));
        enterRet.setMute(responseBody.getInt(102));
        enterRet.setQueueLevel(responseBody.getInt(16));
        return enterRet;
    }

    /**
     * 构造进入聊天室请求的body
     *
     * @param isRetry 是否进入重试
     */
    public static PacketBody buildEnterPacket(EnterChatRoomData data, boolean isRetry) {
        PacketBody body = buildBaseEnterPacket(data); // 公共部分

        String appKey;
        String accid;
        // On retry, identity comes from the enter data (with the app key falling back to the
        // global one), and anonymous mode adds tag 38. Otherwise identity comes from the logged-in
        // client, and tag 26 gets the client type.
        if (isRetry) {
            appKey = data.getAppKey();
            if (TextUtils.isEmpty(appKey)) {
                appKey = NimClient.getAppKey();
            }
            body.put(1, appKey);
            accid = data.getAccount();
            body.put(2, accid);

            if (data.isAnonymousMode()) {
                body.put(38, 1);
            }
        } else {
            appKey = NimClient.getAppKey();
            body.put(1, appKey);
            accid = NimClient.getCurrentAccount();
            body.put(2, accid);

            body.put(26, NimClient.getClientType());
        }

        if (!TextUtils.isEmpty(data.getTags())) {
            body.put(39, data.getTags());
        }
        if (!TextUtils.isEmpty(data.getNotifyTargetTags())) {
            body.put(40, data.getNotifyTargetTags());
        }

        // The anti-spam business id is sent only when both the config and its id are present and
        // non-empty.
        AntiSpamConfig antiSpamConfig = data.getAntiSpamConfig();
        if (antiSpamConfig != null) {
            String antiSpamBusinessId = antiSpamConfig.getAntiSpamBusinessId();
            if (!TextUtils.isEmpty(antiSpamBusinessId)) {
                body.put(47, antiSpamBusinessId);
            }
        }

        // 登录方式
        Integer loginAuthType = data.getLoginAuthType();
        // A null auth type omits tag 41 entirely.
        if (loginAuthType != null) {
            body.put(41, loginAuthType);
        }

        // 聊天室登录扩展字段
        ChatRoomLoginExtProvider chatroomLoginExtProvider = NimClient.getSdkOptions().chatroomLoginExtProvider;
        // str only labels the source of the login extension in the verbose log; it is never put
        // into the packet.
        String str = AppUtils.decode("");
        String loginExt = null;
        // The SDK-options provider is asked first. The enter data's own loginExt is used only when
        // there is no provider or it returns null or empty.
        if (chatroomLoginExtProvider != null) {
            loginExt = chatroomLoginExtProvider.getLoginExt(accid, data.getRoomId(), appKey);
            if (loginExt != null && !loginExt.isEmpty()) {
                str = AppUtils.decode("fro$m C%hat&Roo'mLo(gin)Ext*Pro+vid,er");
            }
        }
        if (loginExt == null || loginExt.isEmpty()) { // provider的优先级高
            loginExt = data.getLoginExt();
            if (loginExt != null && !loginExt.isEmpty()) {
                str = AppUtils.decode("fro$m E%nte&rCh'atR(oom)Dat*a");
            }
        }
        // Only the length of the extension is logged, never its content.
        if (loginExt != null && !loginExt.isEmpty()) { // 不为空，上报
            LogProxy.logVerbose(AppUtils.decode("Cha$tRo%omH&elp'er"), AppUtils.decode("log$inE%xt ") + str + AppUtils.decode(" le$ngt%h:") + loginExt.length());
            body.put(42, loginExt);
        }

        // Location tags 43 to 46 are written only when the SDK option enables them. Each
        // coordinate is checked on its own, so a null value just omits that tag.
        if (NimClient.getSdkOptions().enableChatRoomLocation) {
            ChatRoomSpatialLocation chatRoomSpatialLocation = data.getChatRoomSpatialLocation();
            if (chatRoomSpatialLocation != null) {
                Double x = chatRoomSpatialLocation.getX();
                if (x != null) {
                    body.put(43, x.doubleValue());
                }
                Double y = chatRoomSpatialLocation.getY();
                if (y != null) {
                    body.put(44, y.doubleValue());
                }
                Double z = chatRoomSpatialLocation.getZ();
                if (z != null) {
                    body.put(45, z.doubleValue());
                }
                Double distance = chatRoomSpatialLocation.getDistance();
                if (distance != null) {
                    body.put(46, distance.doubleValue());
                }
            }
        }

        // Business info from BizHelper goes into tag 48 only when it is non-empty.
        String bizInfo = BizHelper.getBizInfo(NimClient.getContext());
        if (!TextUtils.isEmpty(bizInfo)) {
            body.put(48, bizInfo);
        }

        return body;
    }

    /**
     * Fixed header shared by buildLoginPacket and buildLoginPacketFromData: client version, OS
     * version and device id, plus constant tags.
     */
    public static PacketBody buildCommonPacket() {
        PacketBody body = new PacketBody();
        body.put(3, 1);
        body.put(6, 92500);
        body.put(25, NimClient.getClientVersion());
        body.put(9, 1);
        body.put(4, DeviceUtil.getOsVersion());
        body.put(13, DeviceIdStorage.getOrCreateDeviceId());
        return body;
    }

    /**
     * Looks for a token in two stages; a null auth type counts as 0. First it asks the SDK-options
     * provider, but only if NimClient supports the auth type. If that yields nothing and the type
     * is 1, it asks the provider held in the enter data. For example, with type 1 and an options
     * provider returning an empty string, the data's provider is asked. Returns true, after
     * writing tag 1000, only when a non-empty token was found.
     */
    private static boolean applyAuthToken(EnterChatRoomData data, PacketBody body, String appKey, String accid, String chatRoomId) {
        String tag = AppUtils.decode("");
        int loginAuthType = 0;
        // 登录方式
        if (data.getLoginAuthType() != null) {
            loginAuthType = data.getLoginAuthType();
        }

        String token = null;
        if (NimClient.isAuthTypeSupported(loginAuthType)) {
            // 尝试获取sdk options中ChatRoomAuthProvider提供的token
            ChatRoomAuthProvider chatroomAuthProvider = NimClient.getSdkOptions().chatroomAuthProvider;
            if (chatroomAuthProvider != null) {
                token = chatroomAuthProvider.getToken(accid, chatRoomId, appKey);
                if (!StringUtil2.isEmpty(token)) {
                    tag = AppUtils.decode("fro$m C%hat&Roo'mAu(thP)rov*ide+r o,f S-DKO.pti/ons");
                }
            }
        }

        if (StringUtil2.isEmpty(token) && loginAuthType == 1) {
            // 尝试获取enter data中ChatRoomAuthProvider提供的token
            token = data.getChatRoomAuthProvider().getToken(chatRoomId, accid);
            if (!StringUtil2.isEmpty(token)) {
                tag = AppUtils.decode("fro$m C%hat&Roo'mAu(thP)rov*ide+r o,f E-nte.rCh/atR0oom1Dat2a");
            }
        }

        if (!StringUtil2.isEmpty(token)) {
            addLoginToken(body, token, tag);
            return true;
        }

        return false;
    }

    /**
     * Every login path stores its token in tag 1000. Only the token's length is logged, and a null
     * token logs 0.
     */
    private static void addLoginToken(PacketBody body, String token, String tag) {
        LogProxy.logVerbose(AppUtils.decode("Cha$tRo%omH&elp'er"), String.format(AppUtils.decode("log$inT%oke&n %'s l(eng)th:* %s"), tag, token != null ? token.length() : 0));
        body.put(1000, token);
    }

    /**
     * Builds a ChatRoomMember from response tags, reading flags as 1 for true and anything else
     * for false.
     */
    public static ChatRoomMember parseMember(PacketBody body) {
        ChatRoomMember ret = new ChatRoomMember();
        ret.setRoomId(body.getString(1));
        ret.setAccount(body.getString(2));

        // Tag 9 equal to 1 forces GUEST unless tag 3 holds the anonymous value. In that case, for
        // example tag 9 = 1 and tag 3 = anonymous, the else branch applies and the type comes from
        // tag 3. If tag 3 is absent, the member type is left unset.
        if (body.getInt(9) == 1 && body.getInt(3) != MemberType.ANONYMOUS.getValue()) {
            ret.setMemberType(MemberType.GUEST);
        } else if (body.contains(3)) {
            ret.setMemberType(MemberType.typeOfValue(body.getInt(3)));
        }

        ret.setMemberLevel(body.getInt(4));
        ret.setNick(body.getString(5));
        ret.setAvatar(body.getString(6));
        ret.setExtension(ChunkedMessageBuilder.deserialize(body.getString(7)));
        ret.setEnterTime(body.getLong(10));
        ret.setOnline(body.getInt(8) == 1);
        ret.setInBlackList(body.getInt(12) == 1);
        ret.setMuted(body.getInt(13) == 1);
        ret.setValid(body.getInt(14) == 1);
        ret.setUpdateTime(body.getLong(15));
        ret.setTempMuted(body.getInt(16) == 1);
        ret.setTempMuteDuration(body.getLong(17));

        ret.setTags(body.getString(113));
        ret.setNotifyTargetTags(body.getString(114));

        return ret;
    }

    /**
     * A code of 200 logs an ack line, and any other code logs a failure line that includes the
     * code. Both lines end with the session id and the message uuid.
     */
    public static void logSendResult(ChatRoomMessageImpl message, int code) {
        StringBuilder stringBuilder = new StringBuilder();
        if (code == 200) {
            stringBuilder.append(AppUtils.decode("sen$d r%oom& me'ssa(ge )ack*: "));
        } else {
            stringBuilder.append(AppUtils.decode("sen$d r%oom& me'ssa(ge )fai*led+: "));
            stringBuilder.append(AppUtils.decode("["));
            stringBuilder.append(AppUtils.decode("res$pon%se &cod'e =( "));
            stringBuilder.append(code);
            stringBuilder.append(AppUtils.decode("] "));
        }
        stringBuilder.append(AppUtils.decode("["));
        stringBuilder.append(message.getSessionId());
        stringBuilder.append(AppUtils.decode(" "));
        stringBuilder.append(message.getUuid());
        stringBuilder.append(AppUtils.decode("]"));

        Logger.info(stringBuilder.toString());
    }


    /**
     * If data or key is null or empty, the input is returned unchanged without decryption, so an
     * empty key hands back the original bytes. Any listed crypto failure returns null instead.
     */
    public static byte[] decryptAes(byte[] data, byte[] key) {
        byte[] decryptedBytes = data;
        if (data == null || key == null || data.length == 0 || key.length == 0) {
            return decryptedBytes;
        }

        try {
            // The transformation string comes from CipherUtil. The raw key bytes are used directly
            // as the AES key, so a length that is not a valid AES key size fails in init and
            // returns null.
            String transform = CipherUtil.getTransform(AppUtils.decode("QUV$TL0%VDQ&i9Q'S0N(TNV)BhZ*GRp+bmc,="));
            Logger.debug(AppUtils.decode("Cha$tRo%omH&elp'er#(dec)ryp*tBy+AES, tr-ans.for/mat0ion1 = ") + transform);
            Cipher cipher = Cipher.getInstance(transform);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, AppUtils.decode("AES"));
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            decryptedBytes = cipher.doFinal(data);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            decryptedBytes = null;
        }

        return decryptedBytes;
    }

}
