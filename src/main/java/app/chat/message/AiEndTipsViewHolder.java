/*
 * Shows a hint row with no head image. Its text comes from the HintAttachment carried by the
 * message and is set on each bind once tvTips has been found during inflation.
 */
package app.chat.message;

import android.widget.TextView;

import chat.attachment.HintAttachment;

import chat.beltevik.videocall.R;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;

public final class AiEndTipsViewHolder extends MsgViewHolderBase {
    public TextView tipsView;

    public AiEndTipsViewHolder(BaseMultiItemFetchLoadAdapter<?, ?> baseMultiItemFetchLoadAdapter) {
        super(baseMultiItemFetchLoadAdapter);
    }

    @Override
    public final int getContentResId() {
        return R.layout.nim_message_item_ai_end;
    }

    @Override
    public final boolean isShowHeadImage() {
        return false;
    }

    /**
     * Returning true lays the row out as a middle item instead of a left or right bubble, which
     * matches isShowHeadImage returning false.
     */
    @Override // com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
    public final boolean isMiddleItem() {
        return true;
    }

    @Override
    public final void inflateContentView() {
        this.tipsView = (TextView) findViewById(R.id.tvTips);
    }

    @Override
    public final void bindContentView() {
        // Without an attachment the tips text is left unchanged. The cast below assumes that any
        // attachment on this message type is a HintAttachment.
        if (this.message.getAttachment() == null) {
            return;
        }
        this.tipsView.setText(((HintAttachment) this.message.getAttachment()).getHintMsg());
    }
}
