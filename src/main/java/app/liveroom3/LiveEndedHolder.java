/*
 * Controller for the live-ended overlay. bindView looks up the overlay's views and wires their
 * click handlers, resetViews hides the overlay and clears the anchor details, and bindAnchor fills
 * name, country, age badge, level icon, avatar and cover from an AnchorInfo. A reset happens on
 * each new room info and on a CodedStatus with code 4121 received on the main thread. The view
 * fields stay null until bindView runs, so resetViews and bindAnchor depend on it having run
 * first.
 */
package app.liveroom3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.greenrobot.eventbus.Subscribe;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import app.eventbus.BindEventBus;

import app.imageload.ImageLoader;

import imageoptions.ImageOptions;

import app.live2.BaseLiveController;

import app.evromex.CodedStatus;

import org.greenrobot.eventbus.ThreadMode;

import text.AppUtils;

import app.transform.UnwatchableBadge;

import app.diagnostics.ActivityUtils;
import app.diagnostics.AppUtilsKt;

import app.util3.AppLogger;
import app.util3.LevelIconUtils;

@BindEventBus
public final class LiveEndedHolder extends BaseLiveController {

    /**
     * Log tag made of a prefix plus this class's simple name; NoOpClickListener also reads it.
     */
    public static final String TAG = AppUtils.stripNoiseChars("dq-").concat(LiveEndedHolder.class.getSimpleName());
    public ConstraintLayout endedContainer;
    public TextView nameView;
    public TextView locationView;
    public TextView ageView;
    public TextView followView;
    public TextView followTipsView;
    public ImageView avatarView;
    public ImageView levelView;
    public ImageView coverView;

    public LiveEndedHolder(View root, androidx.lifecycle.LifecycleOwner owner) {
        super(root, owner);
    }

    /** The lifecycle owner (the room's fragment or activity) this holder was made with, as the room top visibility step reads it. */
    public androidx.lifecycle.LifecycleOwner getFragment() {
        return owner;
    }

    @Override
    public final void onRelease() {

    }

    @Override
    public final void onRoomInfo(LiveRoomInfo id) {
        // Each new room info starts from the reset state, with the overlay gone and the previous
        // anchor's name cleared.
        resetViews();
    }

    @Override
    public final void bindView(View view) {
        endedContainer = view.findViewById(R.id.con_ended);
        avatarView = view.findViewById(R.id.iv_avatar_ended);
        coverView = view.findViewById(R.id.iv_cover_ended);
        nameView = view.findViewById(R.id.tv_name_ended);
        ageView = view.findViewById(R.id.tv_age_ended);
        levelView = view.findViewById(R.id.iv_level_ended);
        locationView = view.findViewById(R.id.tv_location_ended);
        followView = view.findViewById(R.id.tvFollow);
        followTipsView = view.findViewById(R.id.tvFollowTips);

        final View endTopView = view.findViewById(R.id.view_end_top);
        endTopView.setOnClickListener(new EndTopClickListener(endTopView));
        final View endBottomView = view.findViewById(R.id.view_end_bottom);
        endBottomView.setOnClickListener(new EndBottomClickListener(endBottomView));

        // Setting any listener makes the container clickable, so taps on the overlay are consumed
        // here and do not reach the views beneath it.
        endedContainer.setOnClickListener(new NoOpClickListener());

        // The listener keeps this holder so that it reads roomParams at tap time, not at bind
        // time.
        followView.setOnClickListener(new FollowClickListener(followView, this));
    }

    /**
     * Only the avatar, the name and the visibility of location, age and level are reset; the cover
     * image, the age badge and the follow views keep their last state.
     */
    public final void resetViews() {
        avatarView.setImageResource(R.mipmap.avatar_default_round);
        endedContainer.setVisibility(View.GONE);
        nameView.setText(AppUtils.stripNoiseChars(""));
        locationView.setVisibility(View.GONE);
        ageView.setVisibility(View.GONE);
        levelView.setVisibility(View.GONE);
        AppLogger.info(AppUtils.stripNoiseChars("dq-$liv%e"),
            AppUtils.stripNoiseChars("liv$e-e%nd,&res'etU(i"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveRoomEvent(CodedStatus event) {
        // Other codes, such as the 4122 posted by EndedRoomCoroutine, are ignored.
        if (event.code == 4121) {
            AppLogger.info(TAG, AppUtils.stripNoiseChars("EVE$NT_%ROO&M_I'NFO(_CH)ANG*E h+ide, li-ve .end"));
            resetViews();
        }
    }

    /**
     * Static helper that writes an AnchorInfo into an already bound holder's views; it does not
     * make endedContainer visible itself.
     */
    public static final void bindAnchor(LiveEndedHolder holder, AnchorInfo info) {
        if (!ActivityUtils.isAlive(holder.activity)) {
            ImageLoader.loadAvatar(holder.context, holder.avatarView,
                info.getAvatarUrl(),
                0f, 0, 0, false, false, 248);
            com.bumptech.glide.Glide.with(holder.context)
                .load(info.getAvatarUrl())
                .apply((ImageOptions) new ImageOptions().applyTransform(new UnwatchableBadge(25, 5), true))
                .into(holder.coverView);
        }

        // 基本信息
        holder.nameView.setText(info.getNickname());
        holder.nameView.setVisibility(View.VISIBLE);
        // Location is shown only for a non-empty country, but the text is set either way.
        if (info.getCountry() == null || info.getCountry().length() == 0) {
            holder.locationView.setVisibility(View.GONE);
        } else {
            holder.locationView.setVisibility(View.VISIBLE);
        }
        holder.locationView.setText(info.getCountry());
        // Age text and age visibility follow different rules: an age of 0 for a male anchor gives
        // a visible badge with empty text and the male icon.
        holder.ageView.setText(info.getAge() > 0 ? String.valueOf(info.getAge()) : AppUtils.stripNoiseChars(""));
        holder.ageView.setVisibility(info.getAge() > 0 || info.isMale() ||
            info.isFemale() ? View.VISIBLE : View.GONE);
        if (info.isMale()) {
            Drawable dra = androidx.appcompat.content.res.AppCompatResources.getDrawable(holder.context, R.mipmap.ic_pink_male_viewer);
            // If the drawable cannot be resolved, the background and icon are left from the
            // previous bind.
            if (dra != null) {
                holder.ageView.setBackgroundResource(R.drawable.bg_age_male);
                holder.ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(dra, null,
                    null, null);
            }
        } else if (info.isFemale()) {
            Drawable dra = androidx.appcompat.content.res.AppCompatResources.getDrawable(holder.context, R.mipmap.ic_pink_female_viewer);
            if (dra != null) {
                holder.ageView.setBackgroundResource(R.drawable.bg_age_female);
                holder.ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(dra, null,
                    null, null);
            }
        } else {
            // When neither gender is set, both the background and the icon are cleared, so an
            // earlier bind's badge does not carry over.
            holder.ageView.setBackgroundResource(0);
            holder.ageView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                null, null);
        }
        // The level view is shown for any level of 0 or more, while the icon is loaded for every
        // level, negative levels included.
        AppUtilsKt.setVisible(holder.levelView, info.getAnchorLevel() >= 0);
        LevelIconUtils.loadLevelIcon(info.getAnchorLevel(), holder.levelView, true);
    }
}
