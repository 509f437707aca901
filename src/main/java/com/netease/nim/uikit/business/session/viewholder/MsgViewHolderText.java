package com.netease.nim.uikit.business.session.viewholder;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/** A text message in a bubble, emoji drawn, colored by side. */
public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView bodyText;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, parent.getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    @Override
    public void inflateContentView() {
        bodyText = (TextView) view;
    }

    @Override
    public void bindContentView() {
        boolean received = isReceivedMessage();
        int background = received ? NimUIKitImpl.getOptions().messageLeftBackground : NimUIKitImpl.getOptions().messageRightBackground;
        bodyText.setBackgroundResource(isShowBubble() ? background : 0);
        bodyText.setTextColor(context.getResources().getColor(received ? NimUIKitImpl.getOptions().messageLeftTxtColor
                : NimUIKitImpl.getOptions().messageRightTxtColor, null));
        MoonUtil.expressionProcessor(context, bodyText, message.getContent(), 0);
    }
}
