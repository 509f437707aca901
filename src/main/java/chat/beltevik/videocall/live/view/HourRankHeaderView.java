/*
 * Fills a three-slot leaderboard header from a ranked list. The constructor inflates the layout
 * into this view and looks up each slot's avatar, decoration, name, score, placeholder, background
 * and status animation. setRankData stores the rank type and hides all decorations. Then, by list
 * size, it either resets each slot to its empty look or fills it through setTop1Data, setTop2Data
 * or setTop3Data. Each fill shows the slot's texts and decoration, loads the avatar, nickname and
 * shortened score, shows the status animation only for an in-live entry, and attaches click
 * listeners built from this view and the entry.
 */
package chat.beltevik.videocall.live.view;

import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.gift.action.RankItemClickListener;
import app.gift.action.RankItemTapListener;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.BizInfo;
import chat.beltevik.videocall.lib_commons.model.RankExtendInfo;
import chat.beltevik.videocall.lib_commons.model.RankItemInfo;

import com.airbnb.lottie.LottieAnimationView;
import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper;

import kotlin.Unit;

import app.dialog.DialogActionClickListener;
import app.dialog.PermissionDialogClickListener;
import app.dialog.RankClickAction;

import kotlin.jvm.functions.Function1;

import app.imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.misc.ViewUtils;

import app.ui.ActionClickListener2;

import app.diagnostics.AppUtilsKt;

public final class HourRankHeaderView extends ConstraintLayoutWrapper {
    /**
     * Avatar of each slot; an empty slot shows the default avatar image and has no click listener.
     */
    public ImageView avatarOne;
    public ImageView avatarThree;
    public ImageView avatarTwo;
    /**
     * Background image of each slot; it gets a click listener when the slot is filled and loses it
     * when the slot is reset.
     */
    public ImageView bgRankOne;
    public ImageView bgRankThree;
    public ImageView bgRankTwo;
    public TextView coinOne;
    public TextView coinThree;
    public TextView coinTwo;
    /**
     * Decoration over each avatar; hidden at the start of every setRankData call and shown again
     * only for filled slots.
     */
    public ImageView decorationOne;
    public ImageView decorationThree;
    public ImageView decorationTwo;
    /**
     * Placeholder text, shown only while its slot has no entry.
     */
    public TextView emptyOne;
    public TextView emptyThree;
    public TextView emptyTwo;
    /**
     * Stored by its setter and handed out by its getter; no method in this class calls it.
     */
    public Function1<? super RankItemInfo, Unit> onHeaderItemClickListener;
    public Function1<? super RankItemInfo, Unit> onItemClickListener;
    public TextView nameOne;
    public TextView nameThree;
    public TextView nameTwo;
    /**
     * Status animation of each slot; visible only for an entry flagged as in live.
     */
    public LottieAnimationView statusOne;
    public LottieAnimationView statusThree;
    public LottieAnimationView statusTwo;
    /**
     * Stays -1 until setRankData runs; setStatusAnimation treats every value but 2, including -1,
     * as the live animation.
     */
    public int rankType = -1;
    public ConstraintLayout rootContainer;

    public HourRankHeaderView(FragmentActivity context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflates with attach set to true, so the layout's views become children of this view
        // before the lookups below run.
        LayoutInflaters.from(context).inflate(R.layout.item_hour_rank_header_view, this, true);
        // While this view has no parent, getRootView returns the view itself, so these lookups
        // search the children just inflated.
        View rootView = getRootView();
        if (rootView != null) {
            this.rootContainer = (ConstraintLayout) rootView.findViewById(R.id.rootContainer);
            this.decorationOne = (ImageView) rootView.findViewById(R.id.ivDecorationOne);
            this.decorationTwo = (ImageView) rootView.findViewById(R.id.ivDecorationTwo);
            this.decorationThree = (ImageView) rootView.findViewById(R.id.ivDecorationThree);
            this.coinOne = (TextView) rootView.findViewById(R.id.tvCoinOne);
            this.nameOne = (TextView) rootView.findViewById(R.id.tvNameOne);
            this.avatarOne = (ImageView) rootView.findViewById(R.id.ivAvatarOne);
            this.emptyOne = (TextView) rootView.findViewById(R.id.tvEmptyOne);
            this.statusOne = (LottieAnimationView) rootView.findViewById(R.id.statusOne);
            this.statusTwo = (LottieAnimationView) rootView.findViewById(R.id.statusTwo);
            this.statusThree = (LottieAnimationView) rootView.findViewById(R.id.statusThree);
            this.coinTwo = (TextView) rootView.findViewById(R.id.tvCoinTwo);
            this.nameTwo = (TextView) rootView.findViewById(R.id.tvNameTwo);
            this.avatarTwo = (ImageView) rootView.findViewById(R.id.ivAvatarTwo);
            this.emptyTwo = (TextView) rootView.findViewById(R.id.tvEmptyTwo);
            this.coinThree = (TextView) rootView.findViewById(R.id.tvCoinThree);
            this.nameThree = (TextView) rootView.findViewById(R.id.tvNameThree);
            this.avatarThree = (ImageView) rootView.findViewById(R.id.ivAvatarThree);
            this.emptyThree = (TextView) rootView.findViewById(R.id.tvEmptyThree);
            this.bgRankOne = (ImageView) rootView.findViewById(R.id.bgRankOne);
            this.bgRankTwo = (ImageView) rootView.findViewById(R.id.bgRankTwo);
            this.bgRankThree = (ImageView) rootView.findViewById(R.id.bgRankThree);
            FrameLayout avatarFrameOne = (FrameLayout) rootView.findViewById(R.id.frAvatarOne);
            FrameLayout avatarFrameTwo = (FrameLayout) rootView.findViewById(R.id.frAvatarTwo);
            FrameLayout avatarFrameThree = (FrameLayout) rootView.findViewById(R.id.frAvatarThree);
        }
    }

    /**
     * Rank type 2 gets the party animation at 45 by 22 dp; any other value gets the live animation
     * at 35 by 14 dp.
     */
    public static void setStatusAnimation(LottieAnimationView lottieAnimationView, int i) {
        int i2;
        if (i == 2) {
            ViewUtils.setSize(lottieAnimationView, (int) AppUtilsKt.dpToPxFloat(45), (int) AppUtilsKt.dpToPxFloat(22));
            i2 = R.raw.anim_user_party_status;
        } else {
            ViewUtils.setSize(lottieAnimationView, (int) AppUtilsKt.dpToPxFloat(35), (int) AppUtilsKt.dpToPxFloat(14));
            i2 = R.raw.anim_user_live_status;
        }
        lottieAnimationView.setAnimation(i2);
    }

    /**
     * Turns slot one from its empty look into a filled one: it hides the placeholder text and
     * shows the name, score and decoration that setRankData or an earlier reset had hidden.
     */
    private final void setTop1Data(final RankItemInfo data) {
        TextView textView = this.emptyOne;
        if (textView == null) {
            textView = null;
        }
        ViewUtils.makeGone(textView);
        TextView textView2 = this.nameOne;
        if (textView2 == null) {
            textView2 = null;
        }
        ViewUtils.makeVisible(textView2);
        TextView textView3 = this.coinOne;
        if (textView3 == null) {
            textView3 = null;
        }
        ViewUtils.makeVisible(textView3);
        ImageView imageView = this.decorationOne;
        if (imageView == null) {
            imageView = null;
        }
        ViewUtils.makeVisible(imageView);
        ImageView imageView2 = this.decorationOne;
        // No URL is passed, only this slot's own image resource, so the decoration does not depend
        // on the entry.
        ImageLoader.loadCircleAvatar(getContext(), imageView2 != null ? imageView2 : null, null, R.mipmap.ic_decoration_o, 28);
        ImageView imageView3 = this.avatarOne;
        if (imageView3 == null) {
            imageView3 = null;
        }
        // Loads slot one's avatar from the entry's avatar URL.
        loadAvatar(imageView3, data);
        TextView textView4 = this.nameOne;
        if (textView4 == null) {
            textView4 = null;
        }
        RankExtendInfo rankExtend = data.getRankExtend();
        // A missing rank extend gives setText a null, which leaves the name empty instead of
        // keeping the previous entry's name.
        textView4.setText(rankExtend != null ? rankExtend.getNickName() : null);
        TextView textView5 = this.coinOne;
        if (textView5 == null) {
            textView5 = null;
        }
        // The score goes through formatShortCount instead of being shown as the raw number.
        textView5.setText(AppUtilsKt.formatShortCount(data.getScore()));
        LottieAnimationView lottieAnimationView = this.statusOne;
        LottieAnimationView lottieAnimationView2 = lottieAnimationView == null ? null : lottieAnimationView;
        RankExtendInfo rankExtend2 = data.getRankExtend();
        BizInfo biz;
        // True only when the rank extend and its biz info are both present and the in-live flag is
        // set; in every other case the animation is hidden.
        AppUtilsKt.setVisible(lottieAnimationView2, (rankExtend2 == null || (biz = rankExtend2.getBiz()) == null || !biz.getInLive()) ? false : true);
        LottieAnimationView lottieAnimationView3 = this.statusOne;
        // Reads the rankType stored by setRankData, so a fill that runs before any setRankData
        // call gets the live animation.
        setStatusAnimation(lottieAnimationView3 != null ? lottieAnimationView3 : null, this.rankType);
        ImageView imageView4 = this.bgRankOne;
        if (imageView4 == null) {
            imageView4 = null;
        }
        // The background and the avatar each get a listener object built from this view and the
        // entry bound by this call, so a tap refers to the entry from the latest fill; the leading
        // int is passed through as it stands.
        imageView4.setOnClickListener(new DialogActionClickListener(2, this, data));
        ImageView imageView5 = this.avatarOne;
        (imageView5 != null ? imageView5 : null).setOnClickListener(new ActionClickListener2(4, this, data));
    }

    /**
     * Same steps as setTop1Data for slot two, with slot two's views, its own decoration image and
     * its own listener classes on the background and the avatar.
     */
    private final void setTop2Data(final RankItemInfo data) {
        TextView textView = this.emptyTwo;
        if (textView == null) {
            textView = null;
        }
        ViewUtils.makeGone(textView);
        TextView textView2 = this.nameTwo;
        if (textView2 == null) {
            textView2 = null;
        }
        ViewUtils.makeVisible(textView2);
        TextView textView3 = this.coinTwo;
        if (textView3 == null) {
            textView3 = null;
        }
        ViewUtils.makeVisible(textView3);
        ImageView imageView = this.decorationTwo;
        if (imageView == null) {
            imageView = null;
        }
        ViewUtils.makeVisible(imageView);
        ImageView imageView2 = this.decorationTwo;
        ImageLoader.loadCircleAvatar(getContext(), imageView2 != null ? imageView2 : null, null, R.mipmap.ic_decoration_t, 28);
        ImageView imageView3 = this.avatarTwo;
        if (imageView3 == null) {
            imageView3 = null;
        }
        loadAvatar(imageView3, data);
        TextView textView4 = this.nameTwo;
        if (textView4 == null) {
            textView4 = null;
        }
        RankExtendInfo rankExtend = data.getRankExtend();
        textView4.setText(rankExtend != null ? rankExtend.getNickName() : null);
        TextView textView5 = this.coinTwo;
        if (textView5 == null) {
            textView5 = null;
        }
        textView5.setText(AppUtilsKt.formatShortCount(data.getScore()));
        LottieAnimationView lottieAnimationView = this.statusTwo;
        LottieAnimationView lottieAnimationView2 = lottieAnimationView == null ? null : lottieAnimationView;
        RankExtendInfo rankExtend2 = data.getRankExtend();
        BizInfo biz;
        AppUtilsKt.setVisible(lottieAnimationView2, (rankExtend2 == null || (biz = rankExtend2.getBiz()) == null || !biz.getInLive()) ? false : true);
        LottieAnimationView lottieAnimationView3 = this.statusTwo;
        setStatusAnimation(lottieAnimationView3 != null ? lottieAnimationView3 : null, this.rankType);
        ImageView imageView4 = this.bgRankTwo;
        if (imageView4 == null) {
            imageView4 = null;
        }
        // Listener objects for slot two carry this view and the current entry, like slot one's.
        imageView4.setOnClickListener(new PermissionDialogClickListener(2, this, data));
        ImageView imageView5 = this.avatarTwo;
        (imageView5 != null ? imageView5 : null).setOnClickListener(new RankItemClickListener(this, data));
    }

    /**
     * Same steps as setTop1Data for slot three, with slot three's views, its own decoration image
     * and its own listener classes.
     */
    private final void setTop3Data(final RankItemInfo data) {
        TextView textView = this.emptyThree;
        if (textView == null) {
            textView = null;
        }
        ViewUtils.makeGone(textView);
        TextView textView2 = this.nameThree;
        if (textView2 == null) {
            textView2 = null;
        }
        ViewUtils.makeVisible(textView2);
        TextView textView3 = this.coinThree;
        if (textView3 == null) {
            textView3 = null;
        }
        ViewUtils.makeVisible(textView3);
        ImageView imageView = this.decorationThree;
        if (imageView == null) {
            imageView = null;
        }
        ViewUtils.makeVisible(imageView);
        ImageView imageView2 = this.decorationThree;
        ImageLoader.loadCircleAvatar(getContext(), imageView2 != null ? imageView2 : null, null, R.mipmap.ic_decoration_s, 28);
        ImageView imageView3 = this.avatarThree;
        if (imageView3 == null) {
            imageView3 = null;
        }
        loadAvatar(imageView3, data);
        TextView textView4 = this.nameThree;
        if (textView4 == null) {
            textView4 = null;
        }
        RankExtendInfo rankExtend = data.getRankExtend();
        textView4.setText(rankExtend != null ? rankExtend.getNickName() : null);
        TextView textView5 = this.coinThree;
        if (textView5 == null) {
            textView5 = null;
        }
        textView5.setText(AppUtilsKt.formatShortCount(data.getScore()));
        LottieAnimationView lottieAnimationView = this.statusThree;
        LottieAnimationView lottieAnimationView2 = lottieAnimationView == null ? null : lottieAnimationView;
        RankExtendInfo rankExtend2 = data.getRankExtend();
        BizInfo biz;
        AppUtilsKt.setVisible(lottieAnimationView2, (rankExtend2 == null || (biz = rankExtend2.getBiz()) == null || !biz.getInLive()) ? false : true);
        LottieAnimationView lottieAnimationView3 = this.statusThree;
        setStatusAnimation(lottieAnimationView3 != null ? lottieAnimationView3 : null, this.rankType);
        ImageView imageView4 = this.bgRankThree;
        if (imageView4 == null) {
            imageView4 = null;
        }
        // Listener objects for slot three carry this view and the current entry, like those of the
        // other slots.
        imageView4.setOnClickListener(new RankItemTapListener(this, data));
        ImageView imageView5 = this.avatarThree;
        (imageView5 != null ? imageView5 : null).setOnClickListener(new RankClickAction(1, this, data));
    }

    /**
     * The unchecked cast holds for calls with a RankItemInfo argument, because the stored function
     * accepts RankItemInfo or a supertype of it.
     */
    @SuppressWarnings("unchecked")
    public final Function1<RankItemInfo, Unit> getOnHeaderItemClickListener() {
        return (Function1<RankItemInfo, Unit>) this.onHeaderItemClickListener;
    }

    @SuppressWarnings("unchecked")
    public final Function1<RankItemInfo, Unit> getOnItemClickListener() {
        return (Function1<RankItemInfo, Unit>) this.onItemClickListener;
    }

    /**
     * Passes the entry's avatar URL, or null when the entry has no rank extend; the remaining
     * arguments are the same for every slot.
     */
    public final void loadAvatar(ImageView imageView, RankItemInfo rankItemInfo) {
        RankExtendInfo rankExtend = rankItemInfo.getRankExtend();
        ImageLoader.loadAvatar(getContext(), imageView, rankExtend != null ? rankExtend.getAvatarUrl() : null, 0.0f, 0, 0, false, false, 248);
    }

    public final void setOnHeaderItemClickListener(Function1<? super RankItemInfo, Unit> function1) {
        this.onHeaderItemClickListener = function1;
    }

    public final void setOnItemClickListener(Function1<? super RankItemInfo, Unit> function1) {
        this.onItemClickListener = function1;
    }

    /**
     * Uses at most the first three entries of the list; a null list throws at the size call.
     */
    public final void setRankData(int rankType, List<RankItemInfo> rankList) {
        ConstraintLayout constraintLayout = this.rootContainer;
        if (constraintLayout == null) {
            constraintLayout = null;
        }
        // The container is shown on every call, also for an empty list, which then shows three
        // empty slots.
        AppUtilsKt.setVisible(constraintLayout, true);
        // Stored before any fill, because each setTopNData call passes it to setStatusAnimation.
        this.rankType = rankType;
        ImageView imageView = this.decorationOne;
        if (imageView == null) {
            imageView = null;
        }
        // All decorations are hidden first and each fill shows its own again, so empty slots end
        // up without one.
        ViewUtils.makeGone(imageView);
        ImageView imageView2 = this.decorationTwo;
        if (imageView2 == null) {
            imageView2 = null;
        }
        ViewUtils.makeGone(imageView2);
        ImageView imageView3 = this.decorationThree;
        if (imageView3 == null) {
            imageView3 = null;
        }
        ViewUtils.makeGone(imageView3);
        int size = rankList.size();
        // No entries: every slot gets the default avatar, no click listeners, no name, score or
        // status, and its placeholder text.
        if (size == 0) {
            TextView textView = this.coinOne;
            if (textView == null) {
                textView = null;
            }
            ViewUtils.makeGone(textView);
            TextView textView2 = this.nameOne;
            if (textView2 == null) {
                textView2 = null;
            }
            ViewUtils.makeGone(textView2);
            ImageView imageView4 = this.avatarOne;
            if (imageView4 == null) {
                imageView4 = null;
            }
            imageView4.setImageResource(R.mipmap.bg_fans_rank_avatar_default);
            // Clearing both listeners stops taps on an empty slot from referring to the entry it
            // showed before.
            imageView4.setOnClickListener(null);
            this.bgRankOne.setOnClickListener(null);
            TextView textView3 = this.emptyOne;
            if (textView3 == null) {
                textView3 = null;
            }
            ViewUtils.makeVisible(textView3);
            LottieAnimationView lottieAnimationView = this.statusOne;
            if (lottieAnimationView == null) {
                lottieAnimationView = null;
            }
            ViewUtils.makeGone(lottieAnimationView);
            LottieAnimationView lottieAnimationView2 = this.statusTwo;
            if (lottieAnimationView2 == null) {
                lottieAnimationView2 = null;
            }
            ViewUtils.makeGone(lottieAnimationView2);
            LottieAnimationView lottieAnimationView3 = this.statusThree;
            if (lottieAnimationView3 == null) {
                lottieAnimationView3 = null;
            }
            ViewUtils.makeGone(lottieAnimationView3);
            TextView textView4 = this.coinTwo;
            if (textView4 == null) {
                textView4 = null;
            }
            ViewUtils.makeGone(textView4);
            TextView textView5 = this.nameTwo;
            if (textView5 == null) {
                textView5 = null;
            }
            ViewUtils.makeGone(textView5);
            ImageView imageView5 = this.avatarTwo;
            if (imageView5 == null) {
                imageView5 = null;
            }
            imageView5.setImageResource(R.mipmap.bg_fans_rank_avatar_default);
            imageView5.setOnClickListener(null);
            this.bgRankTwo.setOnClickListener(null);
            TextView textView6 = this.emptyTwo;
            if (textView6 == null) {
                textView6 = null;
            }
            ViewUtils.makeVisible(textView6);
            TextView textView7 = this.coinThree;
            if (textView7 == null) {
                textView7 = null;
            }
            ViewUtils.makeGone(textView7);
            TextView textView8 = this.nameThree;
            if (textView8 == null) {
                textView8 = null;
            }
            ViewUtils.makeGone(textView8);
            ImageView imageView6 = this.avatarThree;
            if (imageView6 == null) {
                imageView6 = null;
            }
            imageView6.setImageResource(R.mipmap.bg_fans_rank_avatar_default);
            imageView6.setOnClickListener(null);
            this.bgRankThree.setOnClickListener(null);
            TextView textView9 = this.emptyThree;
            TextView textView10 = textView9 != null ? textView9 : null;
            ViewUtils.makeVisible(textView10);
            return;
        }
        // One entry: slots two and three are reset as in the empty case, and slot one is filled.
        if (size == 1) {
            TextView textView11 = this.coinTwo;
            if (textView11 == null) {
                textView11 = null;
            }
            ViewUtils.makeGone(textView11);
            TextView textView12 = this.nameTwo;
            if (textView12 == null) {
                textView12 = null;
            }
            ViewUtils.makeGone(textView12);
            ImageView imageView7 = this.avatarTwo;
            if (imageView7 == null) {
                imageView7 = null;
            }
            imageView7.setImageResource(R.mipmap.bg_fans_rank_avatar_default);
            imageView7.setOnClickListener(null);
            this.bgRankTwo.setOnClickListener(null);
            TextView textView13 = this.emptyTwo;
            if (textView13 == null) {
                textView13 = null;
            }
            ViewUtils.makeVisible(textView13);
            TextView textView14 = this.coinThree;
            if (textView14 == null) {
                textView14 = null;
            }
            ViewUtils.makeGone(textView14);
            TextView textView15 = this.nameThree;
            if (textView15 == null) {
                textView15 = null;
            }
            ViewUtils.makeGone(textView15);
            ImageView imageView8 = this.avatarThree;
            if (imageView8 == null) {
                imageView8 = null;
            }
            imageView8.setImageResource(R.mipmap.bg_fans_rank_avatar_default);
            imageView8.setOnClickListener(null);
            this.bgRankThree.setOnClickListener(null);
            TextView textView16 = this.emptyThree;
            if (textView16 == null) {
                textView16 = null;
            }
            ViewUtils.makeVisible(textView16);
            // Slot one's status is left to setTop1Data, which sets its visibility from the entry.
            LottieAnimationView lottieAnimationView4 = this.statusTwo;
            if (lottieAnimationView4 == null) {
                lottieAnimationView4 = null;
            }
            ViewUtils.makeGone(lottieAnimationView4);
            LottieAnimationView lottieAnimationView5 = this.statusThree;
            LottieAnimationView lottieAnimationView6 = lottieAnimationView5 != null ? lottieAnimationView5 : null;
            ViewUtils.makeGone(lottieAnimationView6);
            setTop1Data(rankList.get(0));
            return;
        }
        // Three or more entries; a list of five, for example, fills slots one to three from
        // indices 0 to 2 and ignores indices 3 and 4.
        if (size != 2) {
            setTop1Data(rankList.get(0));
            setTop2Data(rankList.get(1));
            setTop3Data(rankList.get(2));
            return;
        }
        // Exactly two entries: slot three is reset, then slots one and two are filled.
        TextView textView17 = this.coinThree;
        if (textView17 == null) {
            textView17 = null;
        }
        ViewUtils.makeGone(textView17);
        TextView textView18 = this.nameThree;
        if (textView18 == null) {
            textView18 = null;
        }
        ViewUtils.makeGone(textView18);
        ImageView imageView9 = this.avatarThree;
        if (imageView9 == null) {
            imageView9 = null;
        }
        imageView9.setImageResource(R.mipmap.bg_fans_rank_avatar_default);
        imageView9.setOnClickListener(null);
        this.bgRankThree.setOnClickListener(null);
        TextView textView19 = this.emptyThree;
        if (textView19 == null) {
            textView19 = null;
        }
        ViewUtils.makeVisible(textView19);
        LottieAnimationView lottieAnimationView7 = this.statusThree;
        LottieAnimationView lottieAnimationView8 = lottieAnimationView7 != null ? lottieAnimationView7 : null;
        ViewUtils.makeGone(lottieAnimationView8);
        // Each fill touches only its own slot's views, so the two calls do not overwrite each
        // other.
        setTop1Data(rankList.get(0));
        setTop2Data(rankList.get(1));
    }
}
