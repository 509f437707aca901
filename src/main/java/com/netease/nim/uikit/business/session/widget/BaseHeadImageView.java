/*
 * A circular avatar view loads images with Glide, as a bitmap, center-cropped, at a fixed size. It
 * uses the view's own size when that is known and a square thumbSize otherwise. A URL is first
 * resolved from a short NOS URL through NosService. If it contains one decoded host marker, it is
 * rewritten to a cropped NOS thumbnail, and the bitmap is then loaded into this view.
 * loadBuddyAvatar chooses which account's avatar to show, and subclasses supply the account-based
 * lookup. Each load returns early when ActivityUtils reports the context as invalid.
 */
package com.netease.nim.uikit.business.session.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.context.AppContextHolder;

import app.diagnostics.ActivityUtils;

import text.StringDecoder;

import chat.beltevik.videocall.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.netease.nim.uikit.business.session.module.list.MessageListUserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.nos.model.NosThumbParam;
import com.netease.nimlib.sdk.nos.util.NosThumbImageUtil;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 用户头像组件。
 */
public abstract class BaseHeadImageView extends CircleImageView {
    protected static final int DEFAULT_AVATAR_RES_ID = R.mipmap.avatar_default;

    /**
     * Both sizes are read once, when the class is initialized. AppContextHolder.appContext must
     * therefore be set before this class is first used.
     */
    public static final int DEFAULT_AVATAR_THUMB_SIZE = (int) AppContextHolder.appContext.getResources().getDimension(R.dimen.avatar_max_size);

    public static final int DEFAULT_AVATAR_NOTIFICATION_ICON_SIZE = (int) AppContextHolder.appContext.getResources().getDimension(R.dimen.avatar_notification_size);

    public void changeAvatar(int resId, int thumbSize) {
        Context context = getContext();
        if (ActivityUtils.isContextInvalid(context)) {
            return;
        }
        BaseRequestOptions<?> requestOptions = new RequestOptions().centerCrop();
        int width = getWidth();
        int height = getHeight();
        // Uses the laid-out size only when both sides are positive; a view not yet laid out with
        // thumbSize 120 is decoded at 120x120.
        if (width > 0 && height > 0) requestOptions = requestOptions.override(width, height); else requestOptions = requestOptions.override(thumbSize, thumbSize);
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        // FIX_BITMAP_SIZE_TO_REQUESTED_DIMENSIONS makes Glide return a bitmap of exactly the
        // override size.
        builder.load(resId).apply(requestOptions).set(Downsampler.FIX_BITMAP_SIZE_TO_REQUESTED_DIMENSIONS, Boolean.TRUE).into(this);
    }

    private static String makeAvatarThumbNosUrl(String url, int thumbSize) {
        // A null or empty url is returned unchanged, and so is any url when thumbSize is zero or
        // negative.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // With thumbSize 100, the url becomes a 100x100 crop thumbnail.
        url = thumbSize > 0 ? NosThumbImageUtil.makeImageThumbUrl(url, NosThumbParam.ThumbType.Crop, thumbSize, thumbSize) : url;
        return url;
    }

    public static String makeAvatarThumbUrl(int width, String url) {
        String thumbNosUrl = makeAvatarThumbNosUrl(url, width);
        return thumbNosUrl;
    }

    public static void loadImageIntoView(BaseHeadImageView iv, String url, int defaultResId, int thumbSize) {
        iv.loadImage(url, defaultResId, thumbSize);
    }

    private void loadImage(String url, int defaultResId, int thumbSize) {
        // The placeholder and error images are both defaultResId, so an empty or failing url still
        // shows the default avatar.
        BaseRequestOptions<?> requestOptions = new RequestOptions().centerCrop().placeholder(defaultResId).error(defaultResId);
        // Here the measured size is used, not the laid-out size that changeAvatar reads.
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        if (measuredWidth > 0 && measuredHeight > 0) requestOptions = requestOptions.override(measuredWidth, measuredHeight); else requestOptions = requestOptions.override(thumbSize, thumbSize);
        Context context = getContext();
        if (ActivityUtils.isContextInvalid(context)) {
            return;
        }
        Glide.with(context).asBitmap().load(url).apply(requestOptions).set(Downsampler.FIX_BITMAP_SIZE_TO_REQUESTED_DIMENSIONS, Boolean.TRUE).into(this);
    }

    public void changeUrlBeforeLoad(final String url, final int defaultResId, final int thumbSize) {
        // An empty url skips the short-URL lookup and goes straight to Glide, which falls back to
        // defaultResId.
        if (TextUtils.isEmpty(url)) {
            loadImage(url, defaultResId, thumbSize);
            return;
        }
        // The lookup is asynchronous, and the image loads when the callback arrives.
        NIMClient.getService(NosService.class).getOriginUrlFromShortUrl(url).setCallback(new RequestCallbackWrapper<String>() {
            @Override
            public void onResult(int code, String result, Throwable exception) {
                // The result is used whatever the result code. An empty result keeps the url as
                // given.
                String originUrl = TextUtils.isEmpty(result) ? url : result;
                // Only urls containing the decoded marker are turned into thumbnail urls of
                // thumbSize; others load as they are.
                originUrl = originUrl.contains(StringDecoder.decode("net$eas%e.i&m")) ? makeAvatarThumbUrl(thumbSize, originUrl) : originUrl;
                loadImageIntoView(BaseHeadImageView.this, originUrl, defaultResId, thumbSize);
            }
        });
    }

    /**
     * 显示消息发送者头像，机器人发送的消息使用机器人账号
     * @param message 消息
     */
    public void loadBuddyAvatar(IMMessage message, MessageListUserInfoProvider userInfoProvider) {
        // The sender's account is used by default.
        String account = message.getFromAccount();
        if (message.getMsgType() == MsgTypeEnum.robot) {
            // The cast assumes every robot-type message carries a RobotAttachment.
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            // Only messages the robot itself sent switch to the robot account.
            if (attachment.isRobotSend()) {
                account = attachment.getFromRobotAccount();
            }
        }
        loadBuddyAvatar(account, userInfoProvider);
    }

    public abstract void loadBuddyAvatar(String account, MessageListUserInfoProvider userInfoProvider);

    public BaseHeadImageView(Context context) {
        super(context);
    }

    public BaseHeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseHeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
