/*
 * Converts an app-level RoomMessage into the RPC ChatMessage shape and sends it to a room,
 * returning the id assigned to the sent message. send copies the sender's profile, decoration
 * frames, type, strategy, text, images and extension map field by field, letting a missing sender,
 * user, package item or text become null, then wraps the message in a RoomMessageRequest. The
 * request flow from subscribeCallUpdates is handed with a SendLambda and Dispatchers.IO to
 * CoroutineLauncher.withContext, and its first response yields the message id. The RPC reason is
 * read once at construction and reused for every send.
 */
package app.store;

import app.call6.RoomMessageResponse;
import app.call6.MsgType;
import app.call6.ImageSection;
import app.call6.ChatMessage;
import app.call6.RoomMessageRequest;
import app.call6.RoomMessageSender;
import app.call6.MessageStrategyType;
import app.call6.TextSection;
import app.call6.UserPackageMessage;
import app.account6.CountryInfo;
import app.account6.DecorationFrames;
import app.account6.DecorationItem;
import app.account6.Gender2;
import app.account6.UserInfo3;
import app.live4.RoomType;
import app.mappers.DressUpMapper;
import app.message.ImageContent;
import app.message.MessageUser;
import app.message.RoomMessage;
import app.message.TextContent;
import app.network8.FakeCallOptions;
import app.paging2.Result2;
import app.proto2.ApiResponse;
import app.text.AppUtils;

import chat.beltevik.videocall.data.model.user.Country;
import chat.beltevik.videocall.data.model.user.DressUpData;
import chat.beltevik.videocall.data.model.user.PackageItem;
import chat.beltevik.videocall.data.model.user.UserInfo;

import common.Lists;

import com.beltevik.lib.scommon.RPCReason;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineLauncher;
import dispatch.Dispatchers;

import java.util.ArrayList;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;

public final class MessageSenderImpl implements MessageSender {
    public final RoomMessageSender rpc;
    /**
     * User-action RPC reason, fixed at construction and passed with every request.
     */
    public final int reason;

    public MessageSenderImpl(RoomMessageSender rpc) {
        this.rpc = rpc;
        reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    @Override
    public final Object send(RoomType roomType, String chatroomId, long roomId, RoomMessage message, Continuation<? super Result2<String>> continuation) {
        String fromUser = message.fromUser;
        MessageUser sender = message.sender;
        UserPackageMessage userPackage;
        // No sender yields a null user package; otherwise the user info and the package item are
        // converted independently, and either may end up null.
        if (sender != null) {
            UserInfo user = sender.userInfo;
            UserInfo3 uInfo3;
            if (user != null) {
                long uid = user.getUid();
                String nickname = user.getNickname();
                Gender2 gender;
                // Male and Female map to their GENDER_ constants and every other gender to
                // GENDER_NONE; getGender() must not be null, since switching on a null enum throws
                // NullPointerException.
                switch (user.getGender()) {
                    case Male:
                        gender = Gender2.GENDER_MALE;
                        break;
                    case Female:
                        gender = Gender2.GENDER_FEMALE;
                        break;
                    default:
                        gender = Gender2.GENDER_NONE;
                        break;
                }
                String avatar = user.getAvatar();
                // The values fill UserInfo3's fields in declaration order (birthday, wealth_level, ...,
                // specie_level): the getters are the ones of those fields.
                String signature = user.getBirthday();
                long birthday = user.getWealthLevel();
                Country country = user.getCountry();
                CountryInfo cInfo;
                if (country != null) {
                    String image = country.getImage();
                    String name = country.getName();
                    // The country code is turned into text with String.valueOf before it is
                    // stored; a missing country leaves cInfo null.
                    String code = String.valueOf(country.getCode());
                    cInfo = new CountryInfo(code, name, image, 8);
                } else {
                    cInfo = null;
                }
                String rawUserType = user.getUserType();
                // A null user type is replaced with what AppUtils.stripNoiseChars returns instead
                // of being passed on as null.
                String userType = rawUserType == null ? AppUtils.stripNoiseChars("") : rawUserType;
                long wealthLevel = user.getSpecieLevel();
                boolean online = user.isOnline();
                uInfo3 = new UserInfo3(uid, nickname, gender, avatar, signature, birthday, cInfo, userType, wealthLevel, online, 30784);
            } else {
                uInfo3 = null;
            }
            PackageItem packageItem = sender.packageItem;
            DecorationFrames decFrames;
            if (packageItem != null) {
                DressUpData avatarFrame = packageItem.getAvatarFrame();
                // Each frame is mapped through DressUpMapper only when present, so an item with
                // one frame still yields DecorationFrames with the other slot null.
                DecorationItem avatarItem = avatarFrame != null ? DressUpMapper.toDecorationItem(avatarFrame) : null;
                DressUpData chatFrame = packageItem.getChatFrame();
                DecorationItem chatItem = chatFrame != null ? DressUpMapper.toDecorationItem(chatFrame) : null;
                decFrames = new DecorationFrames(avatarItem, chatItem, 12);
            } else {
                decFrames = null;
            }
            userPackage = new UserPackageMessage(uInfo3, decFrames, 4);
        } else {
            userPackage = null;
        }
        int msgTypeCode = message.msgType.getCode();
        MsgType foundMsgType = MsgType.Companion.fromCode(msgTypeCode);
        // A code that MsgType.fromCode does not recognize falls back to the first declared MsgType
        // constant instead of leaving the type null.
        MsgType msgType = foundMsgType == null ? MsgType.values()[0] : foundMsgType;
        int strategyCode = message.strategyType.getCode();
        MessageStrategyType strategy;
        // Strategy codes map 0 to IGNORE_NONE, 1 to IGNORE_ALL and 2 to NOTICE_REPLACE_ALL; for
        // example code 2 yields MESSAGE_STRATEGY_TYPE_NOTICE_REPLACE_ALL, and any other code
        // leaves strategy null.
        if (strategyCode != 0) {
            if (strategyCode != 1) {
                if (strategyCode != 2) {
                    strategy = null;
                } else {
                    strategy = MessageStrategyType.MESSAGE_STRATEGY_TYPE_NOTICE_REPLACE_ALL;
                }
            } else {
                strategy = MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_ALL;
            }
        } else {
            strategy = MessageStrategyType.MESSAGE_STRATEGY_TYPE_IGNORE_NONE;
        }
        // An unmapped strategy code uses the first declared MessageStrategyType constant instead of failing
        // the send.
        MessageStrategyType strategyType = strategy == null ? MessageStrategyType.values()[0] : strategy;
        TextContent text = message.text;
        TextSection textSection;
        // Text fields are copied one to one; a message without text sends a null text section.
        if (text != null) {
            String content = text.content;
            String color = text.color;
            String bgColor = text.bgColor;
            String font = text.font;
            long fontSize = text.fontSize;
            String extJson = text.extJson;
            textSection = new TextSection(content, color, bgColor, font, fontSize, extJson, 64);
        } else {
            textSection = null;
        }
        Iterable<ImageContent> images = (Iterable) message.images;
        // The size only presizes the list; the loop below still adds one ImageSection per image,
        // in iteration order.
        int size = Lists.sizeOrDefault(images);
        ArrayList arrayList = new ArrayList<>(size);
        // The for-each requires message.images to be non-null; an empty list sends no image
        // sections.
        for (ImageContent next : images) {
            String url = next.url;
            long width = next.width;
            long height = next.height;
            java.util.List<String> actions = next.actions;
            String extJson2 = next.extJson;
            arrayList.add(new ImageSection(url, width, height, actions, extJson2, 32));
        }
        Map<String, String> ext = message.ext;
        // fromUser and ext are taken straight from the message without checks.
        ChatMessage messag2 = new ChatMessage(fromUser, userPackage, msgType, strategyType, textSection, arrayList, ext, 128);
        RoomMessageRequest roomMessage3 = new RoomMessageRequest(roomType, chatroomId, roomId, messag2, 16);
        // The flow is not read here; MessageSenderImpl$SendLambda reads its first response and
        // extracts the message id.
        Flow<ApiResponse<RoomMessageResponse>> subscribeCallUpdates = rpc.subscribeCallUpdates(roomMessage3, this.reason, null, null,
                FakeCallOptions.MIDDLE, AppUtils.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new MessageSenderImpl$SendLambda(subscribeCallUpdates, null), continuation);
    }
}
