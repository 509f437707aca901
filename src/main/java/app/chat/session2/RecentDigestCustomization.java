/*
 * Produces the one-line digest for a recent contact, chosen by message type. getDefaultDigest
 * switches on the type through the WhenMappings table. Simple types get a resource label that
 * joinWithChar joins with bracket characters, text gets its content with an optional draft label,
 * and tip messages look up the stored message. Custom and unmapped types first check the contact's
 * extension map and then the attachment class, giving a preview, a gift tip line or a generic
 * label. WhenMappings is filled once in its static initializer and only read afterwards.
 */
package app.chat.session2;

import android.content.Context;

import chat.attachment.BaseMessage;
import chat.attachment.ChatAttachment;
import chat.attachment.GiftMsgAttachment;
import chat.attachment.HintAttachment;
import chat.attachment.RewardAttachment;
import chat.attachment.RoomCallAttachment;
import chat.attachment.ShareMessage;

import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.R;

import com.netease.nim.base.common.NimHelper;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.gift.view.GiftAnimHelper;

import ui.layout.CharAppender;

import Lists.ListJoiner;

import analytics.params.StringLayoutUtils;

import text.StringDecoder;

import app.util3.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public final class RecentDigestCustomization extends RecentCustomization {
    public static final int $stable = 0;

    @Override // com.netease.nim.uikit.api.model.recent.RecentCustomization
    public final String getDefaultDigest(RecentContact recentContact) {
        Context context = DatingApplication.instance;
        HintAttachment hintAttachment = null;
        List<IMMessage> messages = null;
        if (context == null) {
            context = null;
        }
        MsgTypeEnum msgType = recentContact.getMsgType();
        String str;
        // A null type maps to -1, and any type not set in WhenMappings (custom among them) reads
        // 0, so all of these take the default branch. For example, MsgTypeEnum.image reads 2 and
        // gets the image label.
        switch (msgType == null ? -1 : WhenMappings.$SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum[msgType.ordinal()]) {
            case 1:
                // For text, a draft gets the draft label; any other status uses a fallback value
                // from stripNoiseChars in its place. Either one is followed by a space and the
                // message content.
                str = (recentContact.getMsgStatus() == MsgStatusEnum.draft
                        ? StringLayoutUtils.joinWithChar("[", context.getString(R.string.msg_draft), ']')
                        : StringDecoder.stripNoiseChars("")) + " " + recentContact.getContent();
                break;
            case 2:
                // Cases 2 to 7 differ only in which string resource joinWithChar wraps.
                str = StringLayoutUtils.joinWithChar("[", context.getString(R.string.msg_type_image), ']');
                break;
            case 3:
                str = StringLayoutUtils.joinWithChar("[", context.getString(R.string.msg_type_video), ']');
                break;
            case 4:
                str = StringLayoutUtils.joinWithChar("[", context.getString(R.string.msg_type_audio), ']');
                break;
            case 5:
                str = StringLayoutUtils.joinWithChar("[", context.getString(R.string.msg_type_location), ']');
                break;
            case 6:
                str = StringLayoutUtils.joinWithChar("[", context.getString(R.string.msg_type_file), ']');
                break;
            case 7:
                str = StringLayoutUtils.joinWithChar("[", context.getString(R.string.msg_type_avchat), ']');
                break;
            case 8: {
                // Tip messages show the content of the stored recent message when it can be found
                ArrayList<String> arrayList = new ArrayList<>();
                // The query takes a list of uuids, so the single recent-message id is wrapped in a
                // one-element list.
                arrayList.add(recentContact.getRecentMessageId());
                MsgService msgService = NimHelper.INSTANCE.getService(MsgService.class);
                // If the service is unavailable, messages stays null and the notification label is
                // used below.
                if (msgService != null) {
                    messages = msgService.queryMessageListByUuidBlock(arrayList);
                }
                // Only the first returned message is used; a null or empty result falls back to
                // the notification label.
                str = messages != null && !messages.isEmpty() ? ListJoiner.first(messages).getContent()
                        : StringLayoutUtils.joinWithChar("[", context.getString(R.string.msg_type_notification), ']');
                break;
            }
            default: {
                // When the extension map holds a non-null value under the key built from this
                // literal, attachment previews are tried in a fixed order (gift, share, reward,
                // room call, hint). The stored extension value is used only if none of them match.
                if (recentContact.getExtension() != null
                        && recentContact.getExtension().get(StringDecoder.stripNoiseChars("las$t_r%ece&nt_'msg")) != null) {
                    if (recentContact.getAttachment() instanceof GiftMsgAttachment) {
                        GiftMsgAttachment giftMsgAttachment = (GiftMsgAttachment) recentContact.getAttachment();
                        String giftLabel = ResourceUtils.getStringById(R.string.msg_type_gift);
                        String separator = StringDecoder.stripNoiseChars("] ");
                        // The gift digest is assembled here: an opening bracket, the gift label, a
                        // separator from stripNoiseChars, then GiftAnimHelper's tip text for the
                        // gift's user id, gift name and gender.
                        return "[" + giftLabel + separator + GiftAnimHelper.tipText(giftMsgAttachment.getUserId(), giftMsgAttachment.getGiftName(), giftMsgAttachment.getUserGender());
                    }
                    MsgAttachment attachment = recentContact.getAttachment();
                    // Every check here is an instanceof test, so a null attachment fails all of
                    // them and falls through to the extension value.
                    ShareMessage shareMessage = attachment instanceof ShareMessage ? (ShareMessage) attachment : null;
                    if (shareMessage != null) {
                        return shareMessage.getPreview();
                    }
                    MsgAttachment attachment1 = recentContact.getAttachment();
                    RewardAttachment rewardAttachment = attachment1 instanceof RewardAttachment ? (RewardAttachment) attachment1 : null;
                    if (rewardAttachment != null) {
                        return rewardAttachment.getPreview();
                    }
                    MsgAttachment attachment2 = recentContact.getAttachment();
                    RoomCallAttachment roomCallAttachment = attachment2 instanceof RoomCallAttachment ? (RoomCallAttachment) attachment2 : null;
                    if (roomCallAttachment != null) {
                        return roomCallAttachment.getPreview();
                    }
                    MsgAttachment attachment3 = recentContact.getAttachment();
                    if (attachment3 instanceof HintAttachment) {
                        hintAttachment = (HintAttachment) attachment3;
                    }
                    if (hintAttachment != null) {
                        return hintAttachment.getPreview();
                    }
                    // The digest comes from CharAppender.getStringValue over the contact's
                    // extension map.
                    str = CharAppender.getStringValue("las$t_r%ece&nt_'msg", recentContact.getExtension());
                    break;
                }
                // Without that extension entry the attachment alone decides, and only BaseMessage
                // subclasses yield a preview.
                MsgAttachment attachment = recentContact.getAttachment();
                if (attachment instanceof BaseMessage) {
                    // Gift is tested before the general BaseMessage preview so that it gets the
                    // same tip-text format as in the extension branch.
                    if (attachment instanceof GiftMsgAttachment) {
                        GiftMsgAttachment giftMsgAttachment = (GiftMsgAttachment) recentContact.getAttachment();
                        String giftLabel = ResourceUtils.getStringById(R.string.msg_type_gift);
                        String separator = StringDecoder.stripNoiseChars("] ");
                        return "[" + giftLabel + separator + GiftAnimHelper.tipText(giftMsgAttachment.getUserId(), giftMsgAttachment.getGiftName(), giftMsgAttachment.getUserGender());
                    }
                    // A ChatAttachment returns a fallback value from stripNoiseChars instead of
                    // its preview.
                    if (attachment instanceof ChatAttachment) {
                        return StringDecoder.stripNoiseChars("");
                    }
                    str = ((BaseMessage) attachment).getPreview();
                    break;
                }
                // Attachments that are not BaseMessage, including a null attachment, get the
                // generic custom-message label.
                str = StringLayoutUtils.joinWithChar("[", context.getString(R.string.msg_type_custom), ']');
                break;
            }
        }
        return str;
    }

    /**
     * Maps each MsgTypeEnum ordinal to the case number used by getDefaultDigest's switch; slots
     * that are never assigned stay 0.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum;

        static {
            // The array is sized from values() when the class loads, so every ordinal of the
            // runtime enum has a slot.
            int[] is = new int[MsgTypeEnum.values().length];
            // Each assignment is guarded on its own: if the runtime enum lacks a constant,
            // NoSuchFieldError skips only that entry, and that type then falls into the default
            // branch.
            try {
                is[MsgTypeEnum.text.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                is[MsgTypeEnum.image.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                is[MsgTypeEnum.video.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                is[MsgTypeEnum.audio.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                is[MsgTypeEnum.location.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                is[MsgTypeEnum.file.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                is[MsgTypeEnum.avchat.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                is[MsgTypeEnum.tip.ordinal()] = 8;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$netease$nimlib$sdk$msg$constant$MsgTypeEnum = is;
        }
    }
}
