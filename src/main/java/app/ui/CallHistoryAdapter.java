/*
 * List adapter for call history rows built from IM messages: each row shows the peer's cached name
 * and avatar, a coloured info line with the call kind and time, and an incoming or outgoing icon.
 * Row views get three click listeners that share checkDeleted, which blocks navigation and shows a
 * toast when the peer's cached profile is marked deleted. Peer data comes only from
 * UserRepository's cache; on a cache miss the row falls back to the session id and the default
 * avatar.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.account3.UserRepository;
import app.avatar3.CallType;
import app.imageload.ImageLoader;
import app.text.AppUtils;
import app.util3.ToastUtils;
import call.log.MessageDurationHelper;
import chat.attachment.CallAttachment;
import chat.attachment.CallBillAttachment;
import chat.attachment.RoomCallAttachment;
import kotlin.Lazy;
import upload.ChatViewUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import com.netease.nim.uikit.common.util.TimeUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class CallHistoryAdapter extends fha.u_2<IMMessage, fha.dq_2> {
    public CallHistoryAdapter() {
        super(R.layout.item_call_his, null);
    }

    /**
     * Returns true only when a cached profile exists and is marked deleted, and shows a long toast
     * in that case; a missing cache entry counts as not deleted, so callers go ahead.
     */
    public static final boolean checkDeleted(CallHistoryAdapter adapter, String sessionId) {
        UserProperties cached = UserRepository.getCachedUser(sessionId);
        if (cached == null || !cached.isDeleted()) {
            return false;
        }
        Lazy lazyValue = ToastUtils.lazyImpl;
        ToastUtils.showLongText(ChatViewUtils.getString2(R.string.delete_account_toast));
        return true;
    }

    /**
     * Binds one message to a row; a null holder or item changes nothing, so the row keeps whatever
     * an earlier binding set.
     */
    public final void bs(fha.dq_2 baseViewHolder, IMMessage item) {
        IMMessage message = item;
        TextView nameTextView;
        ImageView avatarImageView;
        ImageView statusIconView;
        TextView infoTextView;
        if (baseViewHolder != null && message != null) {
            UserProperties cached = UserRepository.getCachedUser(message.getSessionId());
            avatarImageView = (ImageView) baseViewHolder.getView(R.id.ivAvatar);
            nameTextView = (TextView) baseViewHolder.getView(R.id.tvName);
            infoTextView = (TextView) baseViewHolder.getView(R.id.tvInfo);
            statusIconView = (ImageView) baseViewHolder.getView(R.id.ivStatus);
            Context context = avatarImageView.getContext();
            // With a cached profile the name comes from it, and the avatar is the remote image
            // unless the profile is marked deleted, which swaps in the deleted-user placeholder.
            if (cached != null) {
                nameTextView.setText(cached.getDisplayName());
                UserProperties userProperties = UserRepository.getCachedUser(message.getSessionId());
                if (userProperties == null || !userProperties.isDeleted()) {
                    Lazy lazyValue = ImageLoader.lazyImpl;
                    ImageLoader.loadImage(eG, avatarImageView, cached.getAvatarUrl(), R.mipmap.avatar_default, null, null, null, 112);
                } else {
                    Lazy lazyValue2 = ImageLoader.lazyImpl;
                    ImageLoader.loadCircleAvatar(eG, avatarImageView, null, R.mipmap.avatar_user_deleted, 28);
                }
            } else {
                // Cache miss: the raw session id is shown as the name.
                nameTextView.setText(message.getSessionId().toString());
                Lazy lazyValue3 = ImageLoader.lazyImpl;
                ImageLoader.loadCircleAvatar(eG, avatarImageView, null, R.mipmap.avatar_default, 28);
            }
            String callTypeText = AppUtils.stripNoiseChars("");
            nameTextView.setTextColor(ChatViewUtils.resolveThemeColor(R.color.common_color_m_2));
            // The attachment type picks the label and the info colour: a bill attachment gets the
            // video label in red; a plain call is grey when isHangUp is true and red otherwise; a
            // room call is grey with a duration and red without. Any other attachment keeps the
            // stripNoiseChars label and leaves the info colour as it was.
            if (message.getAttachment() instanceof CallBillAttachment) {
                callTypeText = ChatViewUtils.getString2(R.string.im_call_type_video);
                infoTextView.setTextColor(ChatViewUtils.resolveThemeColor(R.color.comm_red_ff));
            } else if (message.getAttachment() instanceof CallAttachment) {
                CallAttachment callAttachment = (CallAttachment) message.getAttachment();
                if (callAttachment.isHangUp()) {
                    infoTextView.setTextColor(ChatViewUtils.resolveThemeColor(R.color.comm_gray_9e));
                } else {
                    infoTextView.setTextColor(ChatViewUtils.resolveThemeColor(R.color.comm_red_ff));
                }
                CallType callType = callAttachment.getCallExtraInfo().getCallType();
                // Call types other than VIDEO and AUDIO fall to the default label.
                switch (callType) {
                    case VIDEO:
                        callTypeText = ChatViewUtils.getString2(R.string.im_call_type_video);
                        break;
                    case AUDIO:
                        callTypeText = ChatViewUtils.getString2(R.string.im_call_type_audio);
                        break;
                    default:
                        callTypeText = AppUtils.stripNoiseChars("");
                        break;
                }
            } else if (message.getAttachment() instanceof RoomCallAttachment) {
                RoomCallAttachment roomCallAttach = (RoomCallAttachment) message.getAttachment();
                callTypeText = ChatViewUtils.getString2(R.string.str_private_room);
                if (roomCallAttach.hasDuration()) {
                    infoTextView.setTextColor(ChatViewUtils.resolveThemeColor(R.color.comm_gray_9e));
                } else {
                    infoTextView.setTextColor(ChatViewUtils.resolveThemeColor(R.color.comm_red_ff));
                }
            }
            String durationText = AppUtils.stripNoiseChars("");
            Lazy lazyValue4 = MessageDurationHelper.lazyImpl;
            // Direction only picks the icon; it does not change the label or the colour.
            if (MessageDurationHelper.isIncomingCall(message)) {
                statusIconView.setImageResource(R.mipmap.ic_history_incoming);
            } else {
                statusIconView.setImageResource(R.mipmap.ic_history_outgoing);
            }
            // Text is built as durationText, then the type label in square brackets, then the
            // message time formatted by TimeUtil.getDateTimeString with the stripNoiseChars
            // pattern.
            infoTextView.setText(durationText + '[' + callTypeText + "]" + TimeUtil.getDateTimeString(message.getTime(), AppUtils.stripNoiseChars("yyy$y/M%M/d&d H'H:m(m")));
            // Listeners are created again on every bind so each one holds the current message; the
            // avatar opens the profile, while the name and the info text both open the chat
            // session.
            avatarImageView.setOnClickListener(new CallHistoryAvatarClickListener(avatarImageView, this, message, context));
            nameTextView.setOnClickListener(new CallHistoryNameClickListener(nameTextView, this, message, context));
            infoTextView.setOnClickListener(new CallHistoryMessageClickListener(infoTextView, this, message, context));
        }
    }
}
