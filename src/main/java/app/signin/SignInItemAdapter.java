/*
 * Renders each day of a sign-in calendar: the reward icon, day label and count. Day 7 is drawn
 * larger than the other days, and each day is styled by its status. convert loads the icon, sets
 * margins and sizes, and then picks one of three looks. applySelected holds the highlighted look
 * that several branches share. currentDay and lightTheme are read only at bind time, so they must
 * be set before rows are bound, or the list must be rebound after a change. onCanSignIn gets the
 * root view of each bound day that reports it can be signed in.
 */
package app.signin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.diagnostics.AppUtilsKt;
import app.imageload.ImageLoader;
import app.misc.ViewUtils;
import app.util3.ResourceUtils;

import kotlin.Lazy;
import kotlin.Unit;

import chat.streammet.videocall.R;
import chat.streammet.videocall.lib_commons.model.signin.SignInItem;
import chat.streammet.videocall.lib_commons.model.signin.SignInReward;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.jvm.functions.Function1;

public final class SignInItemAdapter extends BaseQuickAdapter {
    /**
     * Compared with SignInItem.getDay() for status 0 and 2. A matching row is highlighted instead
     * of getting its status look.
     */
    public int currentDay;
    public Function1<? super View, Unit> onCanSignIn;
    /**
     * Pixel sizes are computed once per adapter. The int cast truncates, so a result of 112.7f
     * becomes 112. Day 7 uses the big icon and root width, the other days use the normal sizes,
     * and all days share rootHeight.
     */
    public final int normalIconWidth = (int) AppUtilsKt.dpToPxFloat(50);
    public final int normalIconHeight = (int) AppUtilsKt.dpToPxFloat(41);
    public final int bigIconWidth = (int) AppUtilsKt.dpToPxFloat(74);
    public final int bigIconHeight = (int) AppUtilsKt.dpToPxFloat(49);
    public final int normalRootWidth = (int) AppUtilsKt.dpToPxFloat(58);
    public final int bigRootWidth = (int) AppUtilsKt.dpToPxFloat(120);
    public final int rootHeight = (int) AppUtilsKt.dpToPxFloat(71);
    /**
     * When true, the highlighted row gets a white background with dark count text. Otherwise it
     * gets the can-sign-in background with white text.
     */
    public boolean lightTheme;

    public SignInItemAdapter() {
        super(R.layout.item_sign_in, null);
    }

    /**
     * Builds new ConstraintLayout params from the icon's params, so rewardLight gets the same
     * constraints and margins. If rewardLight already has params, it keeps its own width and
     * height. The cast requires ConstraintLayout params, and both callers pass only that type.
     */
    private static void applyIconParams(ImageView rewardLight, ViewGroup.MarginLayoutParams params) {
        ViewGroup.LayoutParams old = rewardLight.getLayoutParams();
        ConstraintLayout.LayoutParams copy = new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) params);
        if (old != null) {
            copy.width = old.width;
            copy.height = old.height;
        }
        rewardLight.setLayoutParams(copy);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        SignInItem bean = (SignInItem) item;
        // If the holder or the bean is null, nothing is bound and the recycled row keeps its old
        // state.
        if (holder != null && bean != null) {
            ConstraintLayout rootView = (ConstraintLayout) holder.getView(R.id.root_view);
            ImageView rewardLight = (ImageView) holder.getView(R.id.sign_in_reward_light);
            ImageView rewardIcon = (ImageView) holder.getView(R.id.sign_in_reward_icon);
            ImageView selected = (ImageView) holder.getView(R.id.sign_in_selected);
            TextView signInDay = (TextView) holder.getView(R.id.sign_in_day);
            TextView rewardCount = (TextView) holder.getView(R.id.sign_in_reward_count);
            rewardCount.setText(bean.getCountText());
            signInDay.setText(bean.getDayText());
            Lazy loader = ImageLoader.lazyImpl;
            Context context = rewardIcon.getContext();
            SignInReward reward = bean.getReward();
            ViewGroup.MarginLayoutParams params = null;
            // A null reward passes a null image URL, with the default gift icon given as the
            // fallback resource.
            ImageLoader.loadImage(context, rewardIcon, reward != null ? reward.getBigImg() : null, R.mipmap.default_gift_icon, null, null, null, 112);
            // Day 7 gets a 2dp top margin and the big sizes. Every other day gets 10dp and the
            // normal sizes. Sizes are set on every bind because a recycled view may have been
            // sized for a different day.
            if (bean.getDay() == 7) {
                ViewGroup.LayoutParams layoutParams = rewardIcon.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    // The icon's own params object is edited and a copy of it is set on
                    // rewardLight, so both views get the same margins.
                    params = (ConstraintLayout.LayoutParams) layoutParams;
                }
                // If the icon's params are not ConstraintLayout params, the margins are skipped
                // but the sizes below are still applied.
                if (params != null) {
                    params.setMargins(0, AppUtilsKt.dpToPx(2), 0, 0);
                    rewardIcon.setLayoutParams(params);
                    applyIconParams(rewardLight, params);
                }

                ViewUtils.setSize(rewardIcon, this.bigIconWidth, this.bigIconHeight);
                ViewUtils.setSize(rootView, this.bigRootWidth, this.rootHeight);
            } else {
                ViewGroup.LayoutParams layoutParams = rewardIcon.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    params = (ConstraintLayout.LayoutParams) layoutParams;
                }
                if (params != null) {
                    params.setMargins(0, AppUtilsKt.dpToPx(10), 0, 0);
                    rewardIcon.setLayoutParams(params);
                    applyIconParams(rewardLight, params);
                }

                ViewUtils.setSize(rewardIcon, this.normalIconWidth, this.normalIconHeight);
                ViewUtils.setSize(rootView, this.normalRootWidth, this.rootHeight);
            }

            // Status 1 is always highlighted. Status 0 and 2 are highlighted only on currentDay.
            // Example: with currentDay 3, a status-2 row for day 2 shows the check mark, hides the
            // day label and sets the icon to alpha 0.5, while a status-2 row for day 3 is
            // highlighted. Any other status leaves the views as the recycled holder had them.
            switch (bean.getStatus()) {
            case 0:
                if (this.currentDay == bean.getDay()) {
                    this.applySelected(rewardLight, signInDay, rewardCount, selected, rewardIcon, rootView);
                } else {
                    rewardCount.setTextColor(ResourceUtils.getColorById(R.color.color_895151));
                    signInDay.setSelected(false);
                    rootView.setBackground(ResourceUtils.getDrawableById(R.drawable.sign_in_item_un_bg));
                    ViewUtils.makeGone(rewardLight);
                    ViewUtils.makeVisible(signInDay);
                    ViewUtils.makeGone(selected);
                    rewardIcon.setAlpha(1.0F);
                }
                break;
            case 1:
                this.applySelected(rewardLight, signInDay, rewardCount, selected, rewardIcon, rootView);
                break;
            case 2:
                if (this.currentDay == bean.getDay()) {
                    this.applySelected(rewardLight, signInDay, rewardCount, selected, rewardIcon, rootView);
                } else {
                    rewardCount.setTextColor(ResourceUtils.getColorById(R.color.color_B7B8B9));
                    rootView.setBackground(ResourceUtils.getDrawableById(R.drawable.sign_in_item_selected_bg));
                    ViewUtils.makeGone(rewardLight);
                    ViewUtils.makeGone(signInDay);
                    ViewUtils.makeVisible(selected);
                    rewardIcon.setAlpha(0.5F);
                }
            }

            // This runs on every bind, so the callback can fire again for the same day each time
            // its row is rebound.
            if (bean.canSignIn()) {
                Function1<? super View, Unit> callback = this.onCanSignIn;
                if (callback != null) {
                    callback.invoke(rootView);
                }
            }

        }
    }

    /**
     * Sets every view state that the other branches change (selection, visibility, alpha), so a
     * recycled row shows nothing left over from its previous day.
     */
    public final void applySelected(ImageView rewardLight, TextView signInDay, TextView rewardCount, ImageView selected, ImageView rewardIcon, ConstraintLayout rootView) {
        signInDay.setSelected(true);
        if (this.lightTheme) {
            rewardCount.setTextColor(ResourceUtils.getColorById(R.color.color_895151));
            rootView.setBackground(ResourceUtils.getDrawableById(R.drawable.sign_in_item_white_bg));
        } else {
            rootView.setBackground(ResourceUtils.getDrawableById(R.drawable.sign_in_item_can_sign_in_bg));
            rewardCount.setTextColor(ResourceUtils.getColorById(R.color.white));
        }

        ViewUtils.makeVisible(rewardLight);
        ViewUtils.makeVisible(signInDay);
        ViewUtils.makeGone(selected);
        rewardIcon.setAlpha(1.0F);
    }
}
