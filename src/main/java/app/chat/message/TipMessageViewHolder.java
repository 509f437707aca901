package app.chat.message;

import android.widget.TextView;

import chat.beltevik.videocall.R;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;

/**
 * Row of a tip message: centered, with no avatar, showing the message's own text. It uses the
 * centered tip layout of the AI end tip row.
 */
public final class TipMessageViewHolder extends MsgViewHolderBase {
    public TextView tipsView;

    public TipMessageViewHolder(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        super(adapter);
    }

    @Override
    public final int getContentResId() {
        return R.layout.nim_message_item_ai_end;
    }

    @Override
    public final boolean isShowHeadImage() {
        return false;
    }

    @Override
    public final boolean isMiddleItem() {
        return true;
    }

    @Override
    public final void inflateContentView() {
        this.tipsView = (TextView) findViewById(R.id.tvTips);
    }

    @Override
    public final void bindContentView() {
        this.tipsView.setText(this.message.getContent());
    }
}
