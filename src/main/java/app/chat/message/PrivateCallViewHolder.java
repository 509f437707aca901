/*
 * Renders a private-room call message as a chat bubble. Bubble side, icon, text colour and frame
 * depend on whether the message was received and on the chat frames held statically in
 * ImUserExtInfo. The text comes from a RoomCallAttachment when one is present. Views are found
 * once in inflateContentView and reused on every bind.
 */
package app.chat.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.ImUserExtInfo;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import chat.attachment.RoomCallAttachment;

public final class PrivateCallViewHolder extends MsgViewHolderBase {
    public ImageView typeImage;
    public TextView stateText;
    /**
     * These four corner images, together with callLayout, are handed to setChatFrameRsc, which
     * decorates the bubble with the chosen chat frame.
     */
    public ImageView bubbleLeftTop;
    public ImageView bubbleLeftBottom;
    public ImageView bubbleRightTop;
    public ImageView bubbleRightBottom;
    public LinearLayout callLayout;

    public PrivateCallViewHolder(BaseMultiItemFetchLoadAdapter<?, ?> baseMultiItemFetchLoadAdapter) {
        super(baseMultiItemFetchLoadAdapter);
    }

    @Override
    public final int getContentResId() {
        return R.layout.item_nim_private_room;
    }

    @Override
    public final void inflateContentView() {
        this.typeImage = (ImageView) findViewById(R.id.message_item_private_call_type_img);
        this.stateText = (TextView) findViewById(R.id.message_item_private_call_state);
        this.bubbleLeftTop = (ImageView) findViewById(R.id.bubbleLeftTop);
        this.bubbleLeftBottom = (ImageView) findViewById(R.id.bubbleLeftBottom);
        this.bubbleRightTop = (ImageView) findViewById(R.id.bubbleRightTop);
        this.bubbleRightBottom = (ImageView) findViewById(R.id.bubbleRightBottom);
        this.callLayout = (LinearLayout) findViewById(R.id.message_item_private_call_layout);
    }

    @Override
    public final void bindContentView() {
        if (this.message.getAttachment() == null) {
            // When there is no attachment the method returns at once. The styling, the text and
            // the hiding of the progress bar and alert button below are all skipped.
            return;
        }
        if (isReceivedMessage()) {
            // friendChatFrame is static and shared by every holder, so changing it restyles all
            // received rows on their next bind.
            BagResItem bagResItem = ImUserExtInfo.friendChatFrame;
            // A wearable friend frame switches a received row to the right-type icon and white
            // text. Otherwise it gets the left icon and the configured left text colour.
            if (bagResItem != null && bagResItem.canWear()) {
                this.typeImage.setImageResource(R.drawable.nim_right_type_private_room);
                this.stateText.setTextColor(this.stateText.getResources().getColor(R.color.white, null));
            } else {
                this.typeImage.setImageResource(R.drawable.nim_left_type_private_room);
                this.stateText.setTextColor(this.stateText.getResources().getColor(NimUIKitImpl.getOptions().messageLeftTxtColor, null));
            }
            // Received rows pass the friend frame with the left background as the alternative.
            // Sent rows below pass mineChatFrame with the right background.
            setChatFrameRsc(this.callLayout, this.bubbleLeftTop, this.bubbleLeftBottom, this.bubbleRightTop, this.bubbleRightBottom, ImUserExtInfo.friendChatFrame, NimUIKitImpl.getOptions().messageLeftBackground, null);
        } else {
            this.typeImage.setImageResource(R.drawable.nim_right_type_private_room);
            this.stateText.setTextColor(this.stateText.getResources().getColor(NimUIKitImpl.getOptions().messageRightTxtColor, null));
            setChatFrameRsc(this.callLayout, this.bubbleLeftTop, this.bubbleLeftBottom, this.bubbleRightTop, this.bubbleRightBottom, ImUserExtInfo.mineChatFrame, NimUIKitImpl.getOptions().messageRightBackground, null);
        }
        // Only a RoomCallAttachment supplies text. Any other attachment type leaves the label's
        // previous text in place.
        if (this.message.getAttachment() instanceof RoomCallAttachment) {
            RoomCallAttachment roomCallAttachment = (RoomCallAttachment) this.message.getAttachment();
            this.stateText.setText(roomCallAttachment.getContent());
        }
        // Both indicators are hidden on every bind that gets this far, whatever the message's send
        // status.
        this.progressBar.setVisibility(View.GONE);
        this.alertButton.setVisibility(View.GONE);
    }
}
