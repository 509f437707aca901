/*
 * Binds UserInfo items to live-wall cards. Each bind cancels any tag image request left on the
 * recycled view, then sets name, level, country, game background and icon, and a coin or diamond
 * count. It also records the wall picture as not yet loaded and starts its rounded load with a
 * PicLoadCallback, which records success under the same fields. The static loadedPics map is
 * shared by every adapter instance and by that callback. Each bind also preloads the picture six
 * positions ahead.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics.params.FormatHelper;
import analytics.sender.ShowOptions;

import app.adapter.ItemViewHolder;
import app.adapter.SimpleItemAdapter;
import app.analytics.EventLogger;
import app.collect.AppUtils;
import app.util3.LevelIconUtils;
import app.util3.ResourceUtils;
import app.diagnostics.ActivityUtils;
import app.diagnostics.AppUtilsKt;
import com.bumptech.glide.request.RequestFutureTarget;
import app.imageload.ImageLoader;
import app.misc.ViewUtils;
import app.room.RoomInfo2;
import app.text.StringDecoder;
import app.text.TextHelpers;
import app.util4.Formats;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.LiveGameInfo;
import chat.beltevik.videocall.lib_commons.model.OperationTag;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public final class LiveWallAdapter extends SimpleItemAdapter<UserInfo, ItemViewHolder> {

    public static final String TAG = StringDecoder.stripNoiseChars("Gam$eWa%llA&dap'ter");
    // Image-wall pictures requested by the adapter, mapped to whether they finished loading
    public static final HashMap<RoomInfo2, Boolean> loadedPics = new HashMap<>();
    /**
     * Tag widths keyed by tag URL. convert only reads it, giving ivTag that width before its image
     * arrives; a missing URL gives width 0. The instance is passed on to CoverLoadListener.
     */
    public final HashMap<String, Integer> tagResCache;

    public LiveWallAdapter() {
        super(R.layout.item_live_wall, (List) null);
        this.tagResCache = new HashMap<>();
    }

    /**
     * An entry is stored only when both userId and picUrl are non-null and non-empty. Calling
     * again with equal key fields replaces the earlier flag, so the false written at bind time can
     * later become true.
     */
    public static void recordPicLoaded(String userId, String picUrl, String gameId, String liveId, long reqId, boolean success) {
        if (userId != null && userId.length() != 0 && picUrl != null && picUrl.length() != 0) {
            loadedPics.put(new RoomInfo2(userId, picUrl, gameId, 0, null, 0, reqId, liveId, null, 312), success);
        }
    }

    @Override
    public final void convert(ItemViewHolder baseViewHolder, UserInfo userInfo) {
        if (baseViewHolder != null && userInfo != null) {
            ImageView ivAvatar = (ImageView) baseViewHolder.getView(R.id.ivAvatar);
            View liveMaskBg = baseViewHolder.getView(R.id.liveMaskBg);
            ImageView gameMaskBg = (ImageView) baseViewHolder.getView(R.id.gameMaskBg);
            TextView tvDiamond = (TextView) baseViewHolder.getView(R.id.tvDiamond);
            LinearLayout tvLiveStatus = (LinearLayout) baseViewHolder.getView(R.id.liveStatusLayout);
            TextView tvName = (TextView) baseViewHolder.getView(R.id.tvName);
            ImageView ivCountry = (ImageView) baseViewHolder.getView(R.id.ivCountryIcon);
            ImageView ivLevel = (ImageView) baseViewHolder.getView(R.id.ivLevel);
            ImageView ivGameIcon = (ImageView) baseViewHolder.getView(R.id.ivGameIcon);
            OperationTag operationTag = userInfo.getOperationTag();
            ImageView ivTag = (ImageView) baseViewHolder.getView(R.id.ivTag);

            // Cancel a tag image request still bound to this recycled view
            try {
                Object tag = ivTag.getTag();
                // Only a RequestFutureTarget is cancelled, the kind the submit call below stores
                // on this view, so a rebind stops the earlier row's request. Any other tag is just
                // cleared.
                Future requestFuture = tag instanceof RequestFutureTarget ? (RequestFutureTarget) tag : null;
                if (requestFuture != null) {
                    requestFuture.cancel(true);
                }
                ivTag.setTag(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Rows without an operation tag get width 0 and a hidden ivTag. The drawable is
            // cleared in every case, so a recycled row never shows the previous user's tag.
            if (operationTag == null) {
                ViewUtils.setWidth(0, ivTag);
            }

            AppUtilsKt.setVisible(ivTag, operationTag != null);
            ivTag.setImageDrawable(null);
            if (operationTag != null) {
                Integer width = tagResCache.get(operationTag.getTagUrl());

                ViewUtils.setWidth(width == null ? 0 : width, ivTag);

                // The analytics event and the tag request are issued only when isValidContext
                // returns false for the adapter's context. The returned future is stored as
                // ivTag's tag, where the next bind finds and cancels it.
                boolean activityNotRunning = !ActivityUtils.isValidContext(context);
                if (activityNotRunning) {
                    String sho = StringDecoder.stripNoiseChars("sho$w");
                    String gam = StringDecoder.stripNoiseChars("gam$e");
                    String liveId = userInfo.getLiveId();
                    EventLogger putTwoTranslated = new EventLogger(StringDecoder.stripNoiseChars("act$ion%_re&com'men(d"));
                    FormatHelper.putTwoTranslated("eve$nt_%act&ion", putTwoTranslated, sho, "typ$e", gam);
                    putTwoTranslated.putParam(StringDecoder.stripNoiseChars("roo$m"), liveId);
                    ShowOptions.Defaults.invokeWithDefaults(putTwoTranslated, false, 3);
                    // Integer.MIN_VALUE requests the image at its original size
                    ivTag.setTag(Glide.with(context).load(operationTag.getTagUrl())
                            .listener(new CoverLoadListener(ivTag, this, operationTag)).submit(Integer.MIN_VALUE, Integer.MIN_VALUE));
                }
            }

            tvName.setText(userInfo.getDisplayName());
            LevelIconUtils.loadLevelIcon(userInfo.getLiveLevel(), ivLevel, true);

            final String picUrl = userInfo.getImageWallPicUrl();
            String userId = userInfo.getUid();
            LiveGameInfo liveGameInfo = userInfo.getLiveGameInfo();
            String gameId = liveGameInfo != null ? liveGameInfo.getId() : null;
            long reqId = userInfo.getReqId();
            // The picture is marked as not loaded before the request starts. PicLoadCallback
            // overwrites it with true on success, using the same uid, URL, game id, live id and
            // request id.
            recordPicLoaded(userId, picUrl, gameId, userInfo.getLiveId(), reqId, false);

            // The callback's constructor takes the game id in its liveId position, which keeps its
            // success record aligned with the one just written.
            ImageLoader.loadRounded(
                    context,
                    ivAvatar,
                    picUrl,
                    12f, R.mipmap.bg_image_wall_default_pic,
                    null,
                    new PicLoadCallback(userId, picUrl, this, gameId, userInfo),
                    96);

            String countryIcon = userInfo.getCountryIcon();

            // The country icon is shown and loaded only for a non-null, non-blank URL; otherwise
            // it is hidden, so a recycled row keeps no old flag.
            if (countryIcon != null && !TextHelpers.isBlank(countryIcon)) {
                ViewUtils.makeVisible(ivCountry);
                ImageLoader.loadImage(ivCountry.getContext(), ivCountry, userInfo.getCountryIcon(), null, null, null, null, 120);
            } else {
                ViewUtils.makeGone(ivCountry);
            }

            // Every card shows the game mask and game icon and hides the live mask and live
            // status. Missing game info passes a null URL to the loader.
            ViewUtils.makeGone(liveMaskBg);
            ViewUtils.makeVisible(gameMaskBg);
            ViewUtils.makeVisible(ivGameIcon);

            LiveGameInfo bgGameInfo = userInfo.getLiveGameInfo();
            ImageLoader.loadImage(
                    gameMaskBg.getContext(),
                    gameMaskBg,
                    bgGameInfo != null ? bgGameInfo.getBgUrl() : null,
                    null, null, null, null, 120
            );

            LiveGameInfo iconGameInfo = userInfo.getLiveGameInfo();
            ImageLoader.loadImage(
                    ivGameIcon.getContext(),
                    ivGameIcon,
                    iconGameInfo != null ? iconGameInfo.getIcon() : null,
                    null, null, null, null, 120
            );

            // Interview mode pairs the coin icon with getDisplaySpecie; otherwise the diamond icon
            // is paired with getUserCostCoins. Both counts go through formatCountK.
            tvDiamond.setCompoundDrawablesWithIntrinsicBounds(
                    AppUtils.isInterviewMode() ? ResourceUtils.getDrawableById(R.mipmap.ic_live_wall_item_coin) : ResourceUtils.getDrawableById(R.mipmap.icon_diamond_26), null, null
                    , null
            );
            tvDiamond.setText(AppUtils.isInterviewMode() ?
                    Formats.formatCountK(Integer.valueOf(userInfo.getDisplaySpecie()))
                    :
                    Formats.formatCountK(Integer.valueOf(userInfo.getUserCostCoins())));
            ViewUtils.makeGone(tvLiveStatus);
            ViewUtils.makeVisible(tvDiamond);

            // Preload the picture six items ahead
            if (data.size() > baseViewHolder.getLayoutPosition() + 6) {
                ImageLoader.preload(context, data.get(baseViewHolder.getLayoutPosition() + 6).getImageWallPicUrl());
            }
        }
    }
}
