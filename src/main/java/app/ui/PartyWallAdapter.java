/*
 * A multi-type RecyclerView adapter for a party wall list. Rows of types 0 and 3 show a live
 * room's user card, type 1 hosts a CMS banner and type 2 shows an empty-list message; type 4 has
 * its own layout but convert binds nothing for it. convert dispatches on the view type, and
 * bindUserItem fills a card's tag, avatar, name, theme icon, audience count, income and status
 * icons, logging a show event when an operation tag is present. Banner lists wait in bannerMap and
 * are applied once through pendingBannerKey. The static roomFlags map, also exposed as
 * loadedCovers, is written by cacheRoomFlag for each bound card's room.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.internal.widget.IconGroupView;
import chat.beltevik.videocall.lib_commons.model.AudienceInfo;
import chat.beltevik.videocall.lib_commons.model.CmsBannerInfo;
import chat.beltevik.videocall.lib_commons.model.LiveIncomeInfo;
import chat.beltevik.videocall.lib_commons.model.LiveThemeInfo;
import chat.beltevik.videocall.lib_commons.model.LiveWallProfileInfo;
import chat.beltevik.videocall.lib_commons.model.OperationTag;
import chat.beltevik.videocall.lib_commons.model.PartyWallItemInfo;
import chat.beltevik.videocall.lib_commons.model.RefreshPartyInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType;
import chat.beltevik.videocall.lib_commons.widget.MarqueeTextView;

import java.util.HashMap;
import java.util.List;

import analytics.params.SizeUtils;
import analytics.sender.ShowOptions;
import app.adapter.BaseProductAdapter;
import app.adapter.baseViewHolders;
import app.analytics.EventLogger;
import app.chat.ui.CmsBannerHolder;
import app.diagnostics.ActivityUtils;
import app.diagnostics.AppUtilsKt;
import app.imageload.ImageLoader;
import app.live.filter.PartyWallFragment;
import app.misc.ViewUtils;
import app.res.ImageStyles;
import app.room.RoomInfo2;
import app.text.StringDecoder;
import app.util3.LevelIconUtils;
import app.util3.ResourceUtils;
import kotlin.Lazy;

public final class PartyWallAdapter extends BaseProductAdapter<PartyWallItemInfo> {

    /**
     * Handed to CmsBannerHolder when the banner row is first bound.
     */
    public final Fragment fragment;
    /**
     * Created on the first banner bind and reused afterwards, so each adapter holds at most one
     * banner holder.
     */
    public CmsBannerHolder bannerHolder;
    /**
     * Banner lists keyed by a string; convert only reads the entry named by pendingBannerKey.
     */
    public final HashMap<String, List<CmsBannerInfo>> bannerMap;
    /**
     * Key of the banner list still waiting to be applied; a non-empty value makes the next banner
     * bind look it up in bannerMap.
     */
    public String pendingBannerKey;
    /**
     * Computed once on first use and read as a Boolean that chooses both the diamond icon and
     * which income figure is shown.
     */
    public final Lazy anchorFlag;
    /**
     * Computed once on first use and read as a Number; a user's level must reach it for the level
     * icon to show.
     */
    public final Lazy levelThreshold;

    public PartyWallAdapter(PartyWallFragment fragment) {
        super(0, null);
        this.fragment = fragment;
        bannerMap = new HashMap<>();
        pendingBannerKey = StringDecoder.stripNoiseChars("");
        anchorFlag = kotlin.LazyKt.lazy(HashUtils.INSTANCE);
        levelThreshold = kotlin.LazyKt.lazy(SuspendGate.INSTANCE);
        // Types 0 and 3 share item_party_wall and are bound the same way in convert.
        addItemType(0, R.layout.item_party_wall);
        addItemType(1, R.layout.item_party_wall_cms_banner);
        addItemType(2, R.layout.item_common_empty_list);
        addItemType(3, R.layout.item_party_wall);
        addItemType(4, R.layout.item_you_may_like);
    }

    public static void cacheRoomFlag(String uid, String coverUrl, boolean add, long streamId, String liveId, RoomModeType mode) {
        // Rooms with a null or empty uid or cover URL are not recorded.
        if (uid == null || uid.length() == 0 || coverUrl == null || coverUrl.length() == 0) return;
        // Writes the add flag under a key built from uid, cover, stream id, live id and mode;
        // bindUserItem always passes false.
        roomFlags.put(new RoomInfo2(uid, coverUrl, null, 0, null, 0, streamId, liveId, mode, 60), add);
    }

    @Override
    public final void convert(baseViewHolders holder, Object o) {
        PartyWallItemInfo item = (PartyWallItemInfo) o;
        switch (holder.getItemViewType()) {
            case 0:
            case 3:
                bindUserItem(holder, item);
                return;
            case 1:
                // The banner holder is built only when the adapter's context is a FragmentActivity
                // and none exists yet; with any other context bannerHolder stays null.
                if ((context instanceof androidx.fragment.app.FragmentActivity) && bannerHolder == null) {
                    ConstraintLayout root = (ConstraintLayout) holder.getView(R.id.clLiveWallBannerItem);
                    CmsBannerHolder banner = new CmsBannerHolder(root, fragment, true);
                    banner.cmsId = StringDecoder.stripNoiseChars("cha$t_w%all");
                    bannerHolder = banner;
                }
                // An empty pendingBannerKey means there is nothing new to apply, so rebinding the
                // row leaves the current banners in place.
                if (pendingBannerKey.length() > 0) {
                    List<CmsBannerInfo> banners = bannerMap.get(pendingBannerKey);
                    if (banners != null) {
                        // The key is cleared only when a holder exists, so the banners stay
                        // pending for a later bind if no holder could be built.
                        if (bannerHolder != null) pendingBannerKey = StringDecoder.stripNoiseChars("");
                        CmsBannerHolder bannerView = bannerHolder;
                        if (bannerView != null) {
                            bannerView.setBanners(banners);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                holder.setText(R.id.tvEmptyTips, ResourceUtils.getStringById(R.string.str_no_rooms_followed));
                return;
            default:
                return;
        }
    }

    public final void bindUserItem(baseViewHolders holder, PartyWallItemInfo item) {
        UserInfo userInfo = item.getUserInfo();
        // A card without user info is left exactly as the recycled holder had it.
        if (userInfo == null) return;
        OperationTag dymicTag = item.getUserInfo() != null ? item.getUserInfo().getOperationTag() : null;
        ImageView customTag = (ImageView) holder.getView(R.id.ivTag);
        ImageView marqueeTagBg = (ImageView) holder.getView(R.id.ivTopTagBg);
        MarqueeTextView marqueeTagText = (MarqueeTextView) holder.getView(R.id.tvTopTag);

        String tagText = dymicTag != null ? dymicTag.getContent() : null;
        // The marquee tag is used only when the operation tag has both non-empty content text and
        // a non-empty background URL; anything less falls back to the image tag.
        if (tagText == null || tagText.length() == 0 ||
                dymicTag == null || dymicTag.getContentBgUrl() == null || dymicTag.getContentBgUrl().length() == 0) {
            // Use custom icon branch
            ViewUtils.makeGone(marqueeTagBg);
            ViewUtils.makeGone(marqueeTagText);
            ViewUtils.setWidth(item.getTagWidth(), customTag);
            // The image tag is visible only if an operation tag exists. Its drawable is cleared
            // first so a recycled row does not show the previous row's image while the new one
            // loads.
            AppUtilsKt.setVisible(customTag, dymicTag != null);
            customTag.setImageDrawable(null);
            // Glide.with rejects a destroyed activity, so both the event log and the image load
            // are skipped for a destroyed context.
            if (dymicTag != null && !ActivityUtils.isContextDestroyed(context)) {
                String logAction = StringDecoder.stripNoiseChars("sho$w");
                String logCategory = StringDecoder.stripNoiseChars("par$ty");
                UserInfo info2 = item.getUserInfo();
                String logRoomId = info2 != null ? info2.getLiveId() : null;
                if (logRoomId == null) logRoomId = StringDecoder.stripNoiseChars("");
                EventLogger logger = new EventLogger(StringDecoder.stripNoiseChars("act$ion%_re&com'men(d"));
                SizeUtils.putTwoTranslated("eve$nt_%act&ion", logger, logAction, "typ$e", logCategory);
                logger.putParam(StringDecoder.stripNoiseChars("roo$m"), logRoomId);
                ShowOptions.Defaults.invokeWithDefaults(logger, false, 3);
                // The loaded tag image is delivered to a PartyWallImageTarget holding the tag view
                // and the item.
                com.bumptech.glide.Glide.with(context).load(dymicTag.getTagUrl()).into(new PartyWallImageTarget(customTag, item));
            }
        } else {
            // Use marquee tag branch
            ViewUtils.makeVisible(marqueeTagBg);
            ViewUtils.makeVisible(marqueeTagText);
            ViewUtils.makeGone(customTag);
            ImageLoader.loadImage(context, marqueeTagBg, dymicTag != null ? dymicTag.getContentBgUrl() : null, null, null, null, null, 120);
            marqueeTagText.setText(dymicTag != null ? dymicTag.getContent() : null);
            // A TextView marquee only scrolls while the view is selected, hence setSelected(true)
            // alongside setMarquee.
            marqueeTagText.setSelected(true);
            marqueeTagText.setMarquee(true);
        }

        // Avatar
        ImageView avatarView = (ImageView) holder.getView(R.id.iv_avatar);
        LiveWallProfileInfo profile = userInfo.getProfileInfo();
        String avatarUrl = profile != null ? profile.getCover() : null;
        // Records the room with flag false on every bind, before its cover load starts.
        cacheRoomFlag(userInfo.getUid(), avatarUrl, false, userInfo.getReqId(), userInfo.getLiveId(), RoomModeType.fromValue(userInfo.getRoomModeType()));
        // PartyJoinCallback receives the uid, cover URL and user info so the load result can be
        // tied to this room.
        ImageLoader.loadRounded(context, avatarView, avatarUrl, Float.valueOf(8f), ImageStyles.resolve(ImageStyles.Kind.Normal), null, new PartyJoinCallback(this, userInfo.getUid(), avatarUrl, userInfo), 96);

        // Name
        LiveWallProfileInfo nameInfo = userInfo.getProfileInfo();
        if (nameInfo != null) {
            String name = nameInfo.getTitle();
            holder.setText(R.id.tv_name, name != null ? name : StringDecoder.stripNoiseChars(""));
        }

        // Game tag icon
        LiveThemeInfo theme = userInfo.getThemeInfo();
        if (theme != null) {
            ImageView gameIcon = (ImageView) holder.getView(R.id.iv_game);
            // The theme icon keeps its space but turns invisible when the background URL is empty;
            // that URL must not be null, since length is called on it.
            gameIcon.setVisibility(theme.getBackgroundUrl().length() == 0 ? View.INVISIBLE : View.VISIBLE);
            ImageLoader.loadImage(context, gameIcon, theme.getBackgroundUrl(), null, null, null, null, 120);
        }

        // Audience count
        AudienceInfo audience = userInfo.getAudienceInfo();
        // Without audience info the count falls back to a default string instead of null.
        String countStr = audience != null ? Integer.valueOf(audience.getCount()).toString() : null;
        if (countStr == null) countStr = StringDecoder.stripNoiseChars("0");
        holder.setText(R.id.tv_count, countStr);

        // Income (diamond / anchor diamond)
        TextView incomeView = (TextView) holder.getView(R.id.tvDiamond);
        Lazy anchor = anchorFlag;
        // The icon follows anchorFlag: true gives the anchor diamond, false the plain diamond.
        incomeView.setCompoundDrawablesWithIntrinsicBounds(
                ((Boolean) anchor.getValue()) ? R.mipmap.icon_anchor_diamond_22 : R.mipmap.icon_diamond_22,
                0, 0, 0);
        // Pick-me status hides income, country and level icons and shows tvMelraRaStatus instead.
        AppUtilsKt.setVisible(incomeView, userInfo.getIncomeInfo() != null && !userInfo.isShowMelraRaStatus());
        String value;
        // The same flag picks the figure: the anchor value when true, the user's reward coins when
        // false, each shortened by formatShortCount. With no income info the text becomes null,
        // and the view is already hidden above.
        if (((Boolean) anchor.getValue())) {
            LiveIncomeInfo income = userInfo.getIncomeInfo();
            value = income != null ? AppUtilsKt.formatShortCount(income.getAnchorSpecie()) : null;
        } else {
            LiveIncomeInfo income = userInfo.getIncomeInfo();
            value = income != null ? AppUtilsKt.formatShortCount(income.getUserRewardCoins()) : null;
        }
        incomeView.setText(value);

        // Avatar group, country icon, level icon, pick-me status
        IconGroupView iconGroup = (IconGroupView) holder.getView(R.id.avatarGroup);
        ImageView countryIcon = (ImageView) holder.getView(R.id.ivCountryIcon);
        ImageView levelIcon = (ImageView) holder.getView(R.id.ivLevel);
        TextView melraRaView = (TextView) holder.getView(R.id.tvMelraRaStatus);

        String countryIconUrl = userInfo.getCountryIcon();
        AppUtilsKt.setVisible(countryIcon, countryIconUrl != null && countryIconUrl.length() != 0 && !userInfo.isShowMelraRaStatus());
        // With a threshold of 10, for example, level 9 hides the icon and level 10 shows it,
        // unless the status text is shown.
        AppUtilsKt.setVisible(levelIcon, userInfo.getLevel() >= ((Number) levelThreshold.getValue()).intValue() && !userInfo.isShowMelraRaStatus());

        AudienceInfo audienceInfo = userInfo.getAudienceInfo();
        List avatars = audienceInfo != null ? audienceInfo.getAvatarList() : null;
        iconGroup.setData(avatars);
        ImageLoader.loadImage(context, countryIcon, userInfo.getCountryIcon(), null, null, null, null, 120);
        // The level icon is loaded whatever its visibility; the third argument is the inverse of
        // isUser.
        LevelIconUtils.loadLevelIcon(userInfo.getLevel(), levelIcon, !userInfo.isUser());
        AppUtilsKt.setVisible(melraRaView, userInfo.isShowMelraRaStatus());
    }

    /**
     * Static, so shared by every adapter instance; this class only adds or overwrites entries and
     * never removes them.
     */
    public static final HashMap<RoomInfo2, Boolean> roomFlags = new HashMap<>();

    /** The row click listener ({@link #getOnItemClickListener()}), under the wall fragment's name. */
    public final OnItemClickListener getEventHandler() {
        return getOnItemClickListener();
    }

    public final void setEventHandler(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    /** {@link #roomFlags} (set true once a room's cover has loaded) under the name the wall fragment reads it by. */
    public static final HashMap<RoomInfo2, Boolean> loadedCovers = roomFlags;

    /**
     * Starts loading the cover of every room of a fetched page into the image cache, so the rows
     * show them at once; rooms without a cover are skipped.
     */
    public static void preloadCovers(RefreshPartyInfo<UserInfo> info) {
        List<UserInfo> rooms = info.getList();
        // A page with no list does nothing.
        if (rooms == null) return;
        for (UserInfo room : rooms) {
            LiveWallProfileInfo profile = room.getProfileInfo();
            String cover = profile != null ? profile.getCover() : null;
            if (cover != null) {
                // Preloading uses the application instance, so it needs no view or activity
                // context.
                ImageLoader.INSTANCE.preload(DatingApplication.instance, cover);
            }
        }
    }
}
