/*
 * Renders an AV chat message row. The base holder inflates item_nim_avchat, inflateContentView
 * finds the state label in it, and each bind with an attachment present rewrites that label's
 * text.
 */
package app.chat.message;

import android.widget.ImageView;
import android.widget.TextView;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;

public class AVChatViewHolder extends MsgViewHolderBase {
    /**
     * Assigned in inflateContentView. bindContentView dereferences it without a check, so
     * inflation must run before the first bind.
     */
    public TextView stateText;

    public AVChatViewHolder(BaseMultiItemFetchLoadAdapter<?, ?> baseMultiItemFetchLoadAdapter) {
        super(baseMultiItemFetchLoadAdapter);
    }

    @Override
    public final int getContentResId() {
        return R.layout.item_nim_avchat;
    }

    @Override
    public final void inflateContentView() {
        ImageView imageView = (ImageView) findViewById(R.id.message_item_avchat_type_img);
        this.stateText = (TextView) findViewById(R.id.message_item_avchat_state);
    }

    @Override
    public final void bindContentView() {
        // A message with no attachment leaves the label as it was, which on a recycled row is the
        // previous message's text.
        if (this.message.getAttachment() == null) {
            return;
        }
        this.stateText.setText(AppUtils.stripNoiseChars(""));
    }
}
