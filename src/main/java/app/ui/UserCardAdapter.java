/*
 * Binds user cards for an image wall: name, age badge, country icon, rounded wall picture, live,
 * party or online status, video button, certification, offer badges and an operation tag image.
 * Each bind also records the picture request in the static requestCache, keyed by uid and picture
 * url, and preloads the picture six cards ahead. The listener accessors forward to
 * BaseQuickAdapter's own listeners under other names. loadStates and picLoadStates are the same
 * map as requestCache.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.imageload.ImageLoader;
import app.misc.ViewUtils;
import app.room.CacheEntry;
import app.room.RoomInfo2;
import app.text.StringDecoder;
import app.util3.AppLogger;
import app.util3.DrawableUtils;
import app.viewkit.ContextChecker;
import app.viewkit.ViewHelper;
import logging.LogHelper;
import strings.StringUtils;
import com.bumptech.glide.request.RequestFutureTarget;
import upload.ChatViewUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.OperationTag;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.List;

public final class UserCardAdapter extends BaseQuickAdapter {

    /** The load-more listener, as a property under the name the image wall sets it by (setOnLoadMoreListener). */
    private RequestLoadMoreListener loadMoreListener;

    public RequestLoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    /**
     * The listener is kept in the field for the getter and also registered with the base adapter.
     */
    public void setLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        setOnLoadMoreListener(listener);
    }

    /** The child-click listener (the cards' video button), under the name the recommend wall sets it by. */
    public OnItemChildClickListener getItemClickHandler() {
        return getOnItemChildClickListener();
    }

    public void setItemClickHandler(OnItemChildClickListener listener) {
        setOnItemChildClickListener(listener);
    }

    /**
     * The row click listener under the name the recommend wall (ImageWallFragment2) sets it by;
     * hands on to setOnItemClickListener.
     */
    public OnItemClickListener getRequestCache() {
        return getOnItemClickListener();
    }

    public void setRequestCache(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public UserCardAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        UserInfo user = (UserInfo) item;
        ImageView ivCert, ivCountryIcon, ivAvatar;
        TextView tvName, tvAge;

        if (user == null || helper == null) {
            return;
        }
        ivCert = (ImageView) helper.getView(R.id.iv_cer);
        ivCountryIcon = (ImageView) helper.getView(R.id.ivCountryIcon);
        ivAvatar = (ImageView) helper.getView(R.id.ivAvatar);
        tvName = (TextView) helper.getView(R.id.tvName);
        tvAge = (TextView) helper.getView(R.id.tvAge);

        if (user.getCountryIcon() == null || StringUtils.isEmpty(user.getCountryIcon())) {
            ViewUtils.makeGone(ivCountryIcon);
        } else {
            ViewUtils.makeVisible(ivCountryIcon);
            ImageLoader.loadImage(ivCountryIcon.getContext(), ivCountryIcon, user.getCountryIcon(), null, null, null, null, 120);
        }


        tvName.setText(user.getDisplayName());
        helper.setText(R.id.tvName, user.getDisplayName());
        if (user.isMale()) {
            tvAge.setBackground(DrawableUtils.getDrawableById(R.drawable.shape_recommend_man_age_bg));
        } else {
            tvAge.setBackground(DrawableUtils.getDrawableById(R.drawable.shape_recommend_age_bg));
        }
        tvAge.setText(String.valueOf(user.getAge()));
        // The age badge shows when the age is positive or a gender is set, so a male or female
        // user with age 0 still shows it with 0.
        tvAge.setVisibility(user.getAge() > 0 || user.isMale() || user.isFemale() ? View.VISIBLE : View.GONE);

        String url = user.getImageWallPicUrl();
        String element = user.getUid();
        // Each bind stamps a new CacheEntry with the current time.
        CacheEntry cacheEntry = new CacheEntry(System.currentTimeMillis(), 10);
        long reqId = user.getReqId();
        int callRebateMinute = user.getCallRebateMinute();
        // A record is stored only when both the uid and the picture url are non-empty.
        if (element != null && element.length() != 0
                && url != null && url.length() != 0) {
            requestCache.put(new RoomInfo2(element, url, null, 0, null, callRebateMinute, reqId, StringDecoder.decode(""), null, 284), cacheEntry);
        }
        AppLogger logger = AppLogger.INSTANCE;
        String tag = StringDecoder.decode("Ima$geW%all&Ada'pte(r");
        LogHelper.logConcat("beg$in %loa&dIm'age( pi)cUr*l=", new StringBuilder(), url, logger, tag);
        ImageLoader.loadRounded(mContext, ivAvatar, url, 12f, R.mipmap.bg_image_wall_default_pic, null, new UserPicLoadCallback(user, url), 96);
        // Preload the picture of the card six positions ahead.
        if (mData.size() > helper.getLayoutPosition() + 6) {
            UserInfo preloadUser = (UserInfo) mData.get(helper.getLayoutPosition() + 6);
            ImageLoader.preload(mContext, preloadUser.getImageWallPicUrl());
        }
        TextView tvOnlineStatus = (TextView) helper.getView(R.id.tvOnlineStatus);
        LinearLayout tvLiveStatus = (LinearLayout) helper.getView(R.id.tvLiveStatus);
        LottieAnimationView iv_live_label = (LottieAnimationView) helper.getView(R.id.iv_live_label);
        TextView tvPartyStatus = (TextView) helper.getView(R.id.tvPartyStatus);
        // Live wins over party, and party over online; only the live branch starts the label
        // animation and only the online branch cancels it.
        if (user.isLivingStatus()) {
            ViewUtils.makeVisible(tvLiveStatus);
            ViewUtils.makeGone(tvOnlineStatus);
            ViewUtils.makeGone(tvPartyStatus);
            iv_live_label.playAnimation();
        } else if (user.isPartyStatus()) {
            ViewUtils.makeVisible(tvPartyStatus);
            ViewUtils.makeGone(tvLiveStatus);
            ViewUtils.makeGone(tvOnlineStatus);
        } else {
            ViewUtils.makeGone(tvLiveStatus);
            ViewUtils.makeGone(tvPartyStatus);
            ViewUtils.makeVisible(tvOnlineStatus);
            iv_live_label.cancelAnimation();
            ChatViewUtils.setStatusText(tvOnlineStatus, user.getUserOnlineStatus());
        }
        // Registers ivVideo for the child-click listener set through setItemClickHandler.
        helper.addOnClickListener(R.id.ivVideo);
        LottieAnimationView ivVideo = (LottieAnimationView) helper.getView(R.id.ivVideo);
        int num = 6;
        if (ivVideo != null) {
            // Only the 1st and 4th card of every six animate the video icon.
            int controlState = helper.getAdapterPosition() + 1;
            if (controlState % num == 1 || controlState % num == 4) {
                ivVideo.playAnimation();
            } else {
                // A recycled view may still be playing, so the animation is cancelled and rewound
                // to its first frame.
                ivVideo.cancelAnimation();
                ivVideo.setFrame(0);
            }
        }
        ivCert.setVisibility(user.isReal() ? View.VISIBLE : View.GONE);
        helper.setVisible(R.id.ivFreeCard, user.getCanExperienceCall());
        // The half-off badge shows only when the free card does not, and only for a positive
        // rebate.
        helper.setVisible(R.id.iv50Off,
                !user.getCanExperienceCall() && user.getCallRebateMinute() > 0);
        OperationTag operationTag = user.getOperationTag();
        ImageView ivTag = (ImageView) helper.getView(R.id.ivTag);
        try {
            // Cancel a tag image request still pending from a previous bind.
            Object oldTarget = ivTag.getTag();
            // ivTag's view tag holds the Glide future of the last tag request; cancelling it stops
            // the request made for the view's previous user.
            if (oldTarget instanceof RequestFutureTarget) {
                ((RequestFutureTarget) oldTarget).cancel(true);
            }
            ivTag.setTag(null);
        } catch (Exception e) {
            AppLogger.INSTANCE.error(StringDecoder.decode("Ima$geW%all&Ada'pte(r"), StringDecoder.decode("can$cel% er&ror"));
        }
        ViewUtils.setWidth(user.getTagWidth(), ivTag);
        ViewHelper.setVisible(ivTag, operationTag != null);
        // The old image is cleared before the new request, so a card without a tag, or with a
        // pending load, shows nothing.
        ivTag.setImageDrawable(null);
        // No request starts for a destroyed context, since Glide.with rejects a destroyed
        // activity.
        if (operationTag != null && !ContextChecker.isDestroyed(mContext)) {
            // Integer.MIN_VALUE for both sizes is Glide's original-size marker; the future is
            // stored as the tag for the next bind to cancel.
            ivTag.setTag(com.bumptech.glide.Glide.with(mContext)
                    .load(operationTag.getTagUrl())
                    .listener(new GlideRequestListener(ivTag, user))
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE));
        }
    }

    /**
     * Shared by all instances and not cleared in this class. It is declared before loadStates and
     * picLoadStates because static fields initialise in text order, and the aliases would
     * otherwise be null.
     */
    public static final HashMap<RoomInfo2, CacheEntry> requestCache = new HashMap<>();

    /** addData under the name the photo wall appends a further page by. */
    public final void addAll(List list) {
        addData(list);
    }

    /** {@link #requestCache} under the name the photo wall reads the load records by. */
    public static final HashMap<RoomInfo2, CacheEntry> loadStates = requestCache;

    /** {@link #requestCache} under the name the recommend wall reads the load records by. */
    public static final HashMap<RoomInfo2, CacheEntry> picLoadStates = requestCache;
}
