/*
 * Shows a message whose type the list cannot render, as a tips text in a rounded container.
 * bindContentView takes the text from an UnknownMsgProvider attachment, or else from a string
 * resource. It then sets the spacer, margins and corners from two flags. The fill style, chosen
 * when the session id matches one decoded constant, centers the bubble with 8dp on each side.
 * Otherwise the bubble is offset to the sender's side. inflateContentView must assign the view
 * fields first; until then they stay null, and bindContentView skips each null one.
 */
package com.netease.nim.uikit.business.session.viewholder;

import text.StringDecoder;

import app.diagnostics.AppUtilsKt;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chat.beltevik.videocall.R;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.session.custom.UnknownMsgProvider;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 未知消息
 */
public class MsgViewHolderUnknown extends MsgViewHolderBase {

    private TextView tvUnsupportedContent;
    private View spacer;
    private View clMsgContainer;

    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * A null session id counts as no match.
     */
    private boolean isCampaignUser() {
        String sessionId = message.getSessionId();
        if (sessionId == null) return false;
        return sessionId.equals(StringDecoder.decode("999$999%98"));
    }

    private boolean isFillStyle() {
        return isCampaignUser();
    }

    @Override
    public void bindContentView() {
        // Prefer the attachment's own unsupported tips, else the default text.
        String tips = StringDecoder.decode("");
        // An attachment's tips are used only when they are non-empty.
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof UnknownMsgProvider) {
            UnknownMsgProvider provider = (UnknownMsgProvider) attachment;
            String provided = provider.getUnsupportedTips();
            if (!TextUtils.isEmpty(provided)) tips = provided;
        }
        // The resource fallback is used only when no non-empty text was found and a context is
        // present.
        if (context != null && TextUtils.isEmpty(tips)) {
            tips = context.getString(R.string.msg_default_unsupported_tips);
        }

        if (tvUnsupportedContent != null) tvUnsupportedContent.setText(tips);
        if (spacer != null) spacer.setVisibility(isFillStyle() ? View.VISIBLE : View.GONE);
        if (clMsgContainer != null && context != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) clMsgContainer.getLayoutParams();
            if (layoutParams != null) {
                // Worked margins: fill style gives 8dp start and 8dp end. A received message gives
                // 0 start and 60dp end, pinning it to the start edge. A sent message gives 60dp
                // start and 0 end.
                int startMargin = isFillStyle() ? (int) AppUtilsKt.dpToPxFloat(8) : (isReceivedMessage() ? 0 : (int) AppUtilsKt.dpToPxFloat(60));
                int endMargin = isFillStyle() ? (int) AppUtilsKt.dpToPxFloat(8) : (isReceivedMessage() ? (int) AppUtilsKt.dpToPxFloat(60) : 0);
                layoutParams.setMarginStart(startMargin);
                layoutParams.setMarginEnd(endMargin);
                clMsgContainer.setLayoutParams(layoutParams);
            }

            int radius = (int) AppUtilsKt.dpToPxFloat(8);
            // RoundRectShape takes eight radii as x/y pairs, clockwise from the top-left corner.
            // The non-fill array zeroes only the first pair, so the top-left corner stays square
            // and the other three are rounded by 8dp.
            float[] outerRadius = isFillStyle()
                    ? new float[]{(float) radius, (float) radius, (float) radius, (float) radius, (float) radius, (float) radius, (float) radius, (float) radius}
                    : new float[]{0f, 0f, (float) radius, (float) radius, (float) radius, (float) radius, (float) radius, (float) radius};
            RoundRectShape roundRectShape = new RoundRectShape(outerRadius, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            shapeDrawable.getPaint().setColor(context.getColor(R.color.color_F8EDCE));
            clMsgContainer.setBackground(shapeDrawable);
        }
    }

    @Override
    public void inflateContentView() {
        tvUnsupportedContent = view.findViewById(R.id.tv_unsupported_content);
        spacer = view.findViewById(R.id.spacer);
        clMsgContainer = view.findViewById(R.id.clUnknownMsgContainer);
    }

    @Override
    public boolean isShowHeadImage() {
        // The avatar is hidden in chat rooms and in the fill style.
        return message.getSessionType() != SessionTypeEnum.ChatRoom && !isFillStyle();
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_unknown;
    }
}
