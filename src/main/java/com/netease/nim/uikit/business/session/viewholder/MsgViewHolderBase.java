package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;

/**
 * One row of the message list: the sender's avatar on its side, the message's own content view in
 * between, and the send state (progress or failure mark) and a tip line. Subclasses give the
 * content: its layout, how its views are found, and how a message fills them.
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    /** The whole row. */
    protected View itemView;
    /** The content view made from getContentResId. */
    protected View view;
    protected IMMessage message;
    protected int position;
    protected ImageView avatarLeft;
    protected ImageView avatarRight;
    protected FrameLayout contentContainer;
    protected ProgressBar progressBar;
    protected ImageView alertButton;
    protected TextView tvMessageItemTip;
    protected View.OnLongClickListener longClickListener;
    private LinearLayout bodyRow;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    public BaseMultiItemFetchLoadAdapter getAdapter() {
        return adapter;
    }

    /** The adapter as the message list's MsgAdapter (its chat screen type), for the rows that read it. */
    protected MsgAdapter getMsgAdapter() {
        return (MsgAdapter) adapter;
    }

    public abstract int getContentResId();

    public abstract void inflateContentView();

    public abstract void bindContentView();

    /**
     * The content view; by default inflated from getContentResId. A row whose getContentResId is
     * 0 sets its content with setGiftView in inflateContentView, so it starts with an empty frame.
     */
    public View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        int resId = getContentResId();
        if (resId == 0) {
            return new FrameLayout(parent.getContext());
        }
        return inflater.inflate(resId, parent, false);
    }

    /** Replaces the content view with the layout, as the gift message row sets its content. */
    protected void setGiftView(int layoutId) {
        contentContainer.removeView(view);
        view = LayoutInflater.from(context).inflate(layoutId, contentContainer, false);
        contentContainer.addView(view);
        view.setOnClickListener(v -> onItemClick());
    }

    public boolean isShowHeadImage() {
        return true;
    }

    public boolean isShowBubble() {
        return true;
    }

    /** A middle item (a tip) is centred, without avatars. */
    public boolean isMiddleItem() {
        return false;
    }

    public boolean isReceivedMessage() {
        return message != null && message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    public int getLayoutDirection() {
        return itemView == null ? View.LAYOUT_DIRECTION_LTR : itemView.getLayoutDirection();
    }

    /** Builds the row for the parent. */
    public View createView(ViewGroup parent) {
        context = parent.getContext();
        int avatarSize = dp(40);
        int gap = dp(8);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(gap, gap / 2, gap, gap / 2);
        bodyRow = new LinearLayout(context);
        bodyRow.setOrientation(LinearLayout.HORIZONTAL);
        bodyRow.setGravity(Gravity.CENTER_VERTICAL);
        avatarLeft = new ImageView(context);
        avatarRight = new ImageView(context);
        alertButton = new ImageView(context);
        alertButton.setImageResource(android.R.drawable.stat_notify_error);
        // A tap on the failure mark sends the message again through the chat screen.
        alertButton.setOnClickListener(v -> getMsgAdapter().getContainer().proxy.resendMessage(message));
        progressBar = new ProgressBar(context);
        contentContainer = new FrameLayout(context);
        bodyRow.addView(avatarLeft, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        bodyRow.addView(alertButton, new LinearLayout.LayoutParams(dp(20), dp(20)));
        bodyRow.addView(progressBar, new LinearLayout.LayoutParams(dp(20), dp(20)));
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        contentParams.setMargins(gap, 0, gap, 0);
        bodyRow.addView(contentContainer, contentParams);
        bodyRow.addView(avatarRight, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        row.addView(bodyRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvMessageItemTip = new TextView(context);
        tvMessageItemTip.setGravity(Gravity.CENTER_HORIZONTAL);
        tvMessageItemTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvMessageItemTip.setVisibility(View.GONE);
        row.addView(tvMessageItemTip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view = onCreateContentView(LayoutInflater.from(context), contentContainer);
        contentContainer.addView(view);
        view.setOnClickListener(v -> onItemClick());
        itemView = row;
        inflateContentView();
        return row;
    }

    /** A tap on the message's content view; rows that act on it override this. */
    public void onItemClick() {
    }

    /** Gives each of the views the width and height (a row's content size); null views are skipped. */
    protected void setLayoutParams(int width, int height, View... views) {
        for (View v : views) {
            if (v == null) {
                continue;
            }
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(width, height);
            } else {
                lp.width = width;
                lp.height = height;
            }
            v.setLayoutParams(lp);
        }
    }

    /** Shows the message at the position in the row. */
    public void bind(IMMessage msg, int pos) {
        message = msg;
        position = pos;
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END;
        view.setLayoutParams(params);
        avatarLeft.setVisibility(View.GONE);
        avatarRight.setVisibility(View.GONE);
        if (!middle && isShowHeadImage()) {
            setHeadImageView();
        }
        MsgStatusEnum status = msg.getStatus();
        progressBar.setVisibility(!received && status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        alertButton.setVisibility(!received && status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        tvMessageItemTip.setText(null);
        tvMessageItemTip.setVisibility(View.GONE);
        if (longClickListener != null) {
            view.setOnLongClickListener(longClickListener);
        }
        bindContentView();
    }

    /** Shows the sender's avatar on the sender's side, from the app's user info provider. */
    public void setHeadImageView() {
        ImageView avatar = isReceivedMessage() ? avatarLeft : avatarRight;
        avatar.setVisibility(View.VISIBLE);
        UserInfoProvider provider = NimClient.getOptions().userInfoProvider;
        UserInfo info = provider == null || message.getFromAccount() == null ? null : provider.getUserInfo(message.getFromAccount());
        String url = info == null ? null : info.getAvatar();
        if (TextUtils.isEmpty(url)) {
            avatar.setImageResource(android.R.drawable.sym_def_app_icon);
        } else {
            Glide.with(avatar).load(url).circleCrop().into(avatar);
        }
    }

    /**
     * Dresses a bubble: a wearable chat frame gives its background and four corner images;
     * otherwise the bubble takes the default background and the corners are hidden.
     */
    public void setChatFrameRsc(final View layout, ImageView leftTop, ImageView leftBottom, ImageView rightTop, ImageView rightBottom,
                                BagResItem frame, int defaultBackground, Object tag) {
        ImageView[] corners = {leftTop, leftBottom, rightTop, rightBottom};
        if (frame != null && frame.getChatFrame() != null) {
            String[] urls = {frame.getChatFrame().getUpperLeftUrl(), frame.getChatFrame().getLowerLeftUrl(),
                    frame.getChatFrame().getUpperRightUrl(), frame.getChatFrame().getLowerRightUrl()};
            for (int i = 0; i < corners.length; i++) {
                if (corners[i] != null) {
                    corners[i].setVisibility(View.VISIBLE);
                    Glide.with(corners[i]).load(urls[i]).into(corners[i]);
                }
            }
            if (layout != null) {
                Glide.with(layout).load(frame.getChatFrame().getBgUrl()).into(new CustomViewTarget<View, Drawable>(layout) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        layout.setBackground(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        layout.setBackgroundResource(defaultBackground);
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {
                        layout.setBackground(placeholder);
                    }
                });
            }
            if (layout != null && tag != null) {
                layout.setTag(tag);
            }
            return;
        }
        for (ImageView corner : corners) {
            if (corner != null) {
                corner.setVisibility(View.GONE);
            }
        }
        if (layout != null) {
            Glide.with(layout).clear(layout);
            layout.setBackgroundResource(defaultBackground);
            if (tag != null) {
                layout.setTag(tag);
            }
        }
    }

    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
