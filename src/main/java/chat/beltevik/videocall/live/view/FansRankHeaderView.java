/*
 * Builds the header of a fans ranking list with three slots, each showing an avatar with frame,
 * name, age badge, coin count, level icon, rank badge and a click area. The constructor inflates
 * layout_rank_enter_room, logs the root view, and then looks up every child through getRootView
 * into public fields. bindTop1 and bindTop2 fill the first two slots from a UserDetail. The third
 * slot's views are exposed through getters and aliases named for their caller. All binding goes
 * through the shared bindAvatar and bindAgeBadge helpers, and a header click callback is kept
 * through the listener accessors.
 */
package chat.beltevik.videocall.live.view;

import res.ResourceDrawables;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.dialog.MultiActionClickListener;

import app.util3.LevelIconUtils;
import app.util3.AppLogger;

import text.AppUtils;
import app.diagnostics.AppUtilsKt;

import app.gift.action.ActionClickListener;

import app.live.model2.UserDetail;

import app.chat.floatwindow.FanRankBadges;

import kotlin.Unit;

import app.wrapper.ValueWrapper;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.LevelConfig;
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;

import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class FansRankHeaderView extends ConstraintLayoutWrapper {
   public static final int DEFAULT_INDEX;
   /**
    * Stored and returned through the accessors at the end of the class; the getter narrows the ?
    * super String type with an unchecked cast.
    */
   public Function1<? super String, Unit> onHeaderItemClickListener;
   public ConstraintLayout rootContainer;
   public ConstraintLayout rankTop2Container;
   public AvatarImageView avatarTop2;
   public TextView emptyDataTop2Text;
   public ConstraintLayout rankTop3Container;
   public AvatarImageView avatarTop3;
   public TextView emptyDataTop3Text;
   public ImageView bgRankTop1;
   public ImageView bgRankTop2;
   public ImageView bgRankTop3;
   public AvatarImageView avatarTop1;
   public TextView nameTop1Text;
   public TextView ageTop1Text;
   public TextView coinTop1Text;
   public ImageView levelTop1Icon;
   public View clickTop1View;
   public ImageView rankTop1Icon;
   public TextView nameTop2Text;
   public TextView ageTop2Text;
   public TextView coinTop2Text;
   public ImageView levelTop2Icon;
   public View clickTop2View;
   public ImageView rankTop2Icon;
   public TextView nameTop3Text;
   public TextView ageTop3Text;
   public TextView coinTop3Text;
   public ImageView levelTop3Icon;
   public View clickTop3View;
   public ImageView rankTop3Icon;

   static {
      DEFAULT_INDEX = 0;
   }

   public FansRankHeaderView(FragmentActivity activity, AttributeSet attrs) {
      super(activity, attrs);
      View view = LayoutInflaters.from(activity).inflate(R.layout.layout_rank_enter_room, this, true);
      AppLogger logger = AppLogger.INSTANCE;
      String tag = AppUtils.stripNoiseChars("dq-$vie%w");
      // Logs getRootView() and the inflated view at debug level before the lookups that depend on
      // the root.
      StringBuilder message = (new StringBuilder()).append(AppUtils.stripNoiseChars("Gif$tLa%rge&Amo'unt(Flo)atV*iew+ ro,otV-iew.=")).append(this.getRootView()).append(AppUtils.stripNoiseChars(",ro$ot=")).append(view);
      logger.d(tag, message.toString());
      // Before this view is added to a parent, getRootView() returns this view itself, so the
      // lookups below search the children inflated just above.
      View rootView = this.getRootView();
      // Views stay null when there is no root view.
      if (rootView != null) {
         this.rootContainer = (ConstraintLayout)rootView.findViewById(R.id.rootContainer);
         this.rankTop2Container = (ConstraintLayout)rootView.findViewById(R.id.clRankTop2);
         this.avatarTop2 = (AvatarImageView)rootView.findViewById(R.id.ivAvatarTop2);
         this.emptyDataTop2Text = (TextView)rootView.findViewById(R.id.tvEmptyDataTop2);
         this.rankTop3Container = (ConstraintLayout)rootView.findViewById(R.id.clRankTop3);
         this.avatarTop3 = (AvatarImageView)rootView.findViewById(R.id.ivAvatarTop3);
         this.emptyDataTop3Text = (TextView)rootView.findViewById(R.id.tvEmptyDataTop3);
         this.bgRankTop1 = (ImageView)rootView.findViewById(R.id.bgRankTop1);
         this.bgRankTop2 = (ImageView)rootView.findViewById(R.id.bgRankTop2);
         this.bgRankTop3 = (ImageView)rootView.findViewById(R.id.bgRankTop3);
         this.avatarTop1 = (AvatarImageView)rootView.findViewById(R.id.ivAvatarTop1);
         this.nameTop1Text = (TextView)rootView.findViewById(R.id.tvNameTop1);
         this.ageTop1Text = (TextView)rootView.findViewById(R.id.tvAgeTop1);
         this.coinTop1Text = (TextView)rootView.findViewById(R.id.tvCoinTop1);
         this.levelTop1Icon = (ImageView)rootView.findViewById(R.id.ivLevelTop1);
         this.clickTop1View = rootView.findViewById(R.id.viewClickTop1);
         this.rankTop1Icon = (ImageView)rootView.findViewById(R.id.ivRankTop1);
         this.nameTop2Text = (TextView)rootView.findViewById(R.id.tvNameTop2);
         this.ageTop2Text = (TextView)rootView.findViewById(R.id.tvAgeTop2);
         this.coinTop2Text = (TextView)rootView.findViewById(R.id.tvCoinTop2);
         this.levelTop2Icon = (ImageView)rootView.findViewById(R.id.ivLevelTop2);
         this.clickTop2View = rootView.findViewById(R.id.viewClickTop2);
         this.rankTop2Icon = (ImageView)rootView.findViewById(R.id.ivRankTop2);
         this.nameTop3Text = (TextView)rootView.findViewById(R.id.tvNameTop3);
         this.ageTop3Text = (TextView)rootView.findViewById(R.id.tvAgeTop3);
         this.coinTop3Text = (TextView)rootView.findViewById(R.id.tvCoinTop3);
         this.levelTop3Icon = (ImageView)rootView.findViewById(R.id.ivLevelTop3);
         this.clickTop3View = rootView.findViewById(R.id.viewClickTop3);
         this.rankTop3Icon = (ImageView)rootView.findViewById(R.id.ivRankTop3);
         // The first-place container is looked up but kept only as a local.
         ConstraintLayout rankTop1Container = (ConstraintLayout)rootView.findViewById(R.id.clRankTop1);
      }
   }

   public static void bindAvatar(AvatarImageView view, String avatarUrl, BagResItem avatarFrame) {
      // When the frame is null, both the resource URL and the resource type passed to
      // loadAvatarWithFrame are null.
      String rscUrl = avatarFrame != null ? avatarFrame.getRscUrl() : null;
      String rscType = avatarFrame != null ? avatarFrame.getRscType() : null;
      Integer placeholder = R.mipmap.avatar_default_round;
      // The round default avatar id is boxed and wrapped in ValueWrapper before being handed over
      // as the placeholder.
      AvatarImageView.loadAvatarWithFrame(view, avatarUrl, rscUrl, rscType, null, new ValueWrapper(placeholder), 40);
   }

   /** {@link #bindAvatar} under the name the fans rank page calls for third place. */
   public static void loadAvatar(AvatarImageView view, String avatarUrl, BagResItem avatarFrame) {
      bindAvatar(view, avatarUrl, avatarFrame);
   }

   /** {@link #bindAgeBadge} under the name the fans rank page calls. */
   public final void bindAge(int age, TextView view, boolean isFemale) {
      bindAgeBadge(age, view, isFemale);
   }

   /** The third-place views under the names the fans rank page reads them by. */
   public final TextView getNickNameTop3() {
      return this.nameTop3Text;
   }

   public final TextView getAgeTop3() {
      return this.ageTop3Text;
   }

   public final TextView getCoinTop3() {
      return this.coinTop3Text;
   }

   public final ImageView getLevelTop3() {
      return this.levelTop3Icon;
   }

   public final View getItemTop3() {
      return this.clickTop3View;
   }

   public final ImageView getRankIconTop3() {
      return this.rankTop3Icon;
   }

   /**
    * Fills the second-place slot with the avatar and frame, nickname, age badge, short-formatted
    * coins, level icon, click handler and rank badge. The views must have been found in the
    * constructor and info must be non-null, otherwise these calls throw NullPointerException.
    */
   public final void bindTop2(UserDetail info, boolean userFans) {
      bindAvatar(this.avatarTop2, info.getAvatarUrl(), info.getAvatarFrame());
      this.nameTop2Text.setText(info.getNickname());
      TextView ageText = this.ageTop2Text;
      boolean isFemale = info.isFemale();
      this.bindAgeBadge(info.getAge(), ageText, isFemale);
      this.coinTop2Text.setText(AppUtilsKt.formatShortCount(info.getDisplayCoins()));
      List<LevelConfig> levelConfigs = LevelIconUtils.levelConfigs;
      // Ordinary users show their cash level and everyone else shows their specie level; isAnchor
      // is the inverse of isUser and is passed along so LevelIconUtils can tell the two cases
      // apart.
      int level = info.isUser() ? info.getCashLevel() : info.getSpecieLevel();
      boolean isAnchor = !info.isUser();
      LevelIconUtils.loadLevelIcon(level, this.levelTop2Icon, isAnchor);
      // Second place uses ActionClickListener with code 0, while first place uses
      // MultiActionClickListener with code 1; both receive this view and the UserDetail.
      this.clickTop2View.setOnClickListener(new ActionClickListener(0, this, info));
      // The badge resource depends on both the place number and userFans, so flipping userFans can
      // change the badge shown for the same place.
      this.rankTop2Icon.setImageResource(FanRankBadges.getRankIconRes(2, userFans));
   }

   /**
    * Follows the same steps as bindTop2 for first place, differing only in the views, the click
    * listener class and the rank number; keep the two in step when changing either.
    */
   public final void bindTop1(UserDetail info, boolean userFans) {
      bindAvatar(this.avatarTop1, info.getAvatarUrl(), info.getAvatarFrame());
      this.nameTop1Text.setText(info.getNickname());
      TextView ageText = this.ageTop1Text;
      boolean isFemale = info.isFemale();
      this.bindAgeBadge(info.getAge(), ageText, isFemale);
      this.coinTop1Text.setText(AppUtilsKt.formatShortCount(info.getDisplayCoins()));
      List<LevelConfig> levelConfigs = LevelIconUtils.levelConfigs;
      int level = info.isUser() ? info.getCashLevel() : info.getSpecieLevel();
      boolean isAnchor = !info.isUser();
      LevelIconUtils.loadLevelIcon(level, this.levelTop1Icon, isAnchor);
      this.clickTop1View.setOnClickListener(new MultiActionClickListener(1, this, info));
      this.rankTop1Icon.setImageResource(FanRankBadges.getRankIconRes(1, userFans));
   }

   /**
    * Example: age 23 with isFemale true sets bg_age_female as the background,
    * ic_fans_rank_age_female as the left drawable at its intrinsic size, and the text "23". A
    * false isFemale takes the male resources instead.
    */
   public final void bindAgeBadge(int age, TextView view, boolean isFemale) {
      Drawable drawable;
      if (isFemale) {
         view.setBackgroundResource(R.drawable.bg_age_female);
         Resources resources = getResources();
         ThreadLocal<TypedValue> tempTypedValue = ResourceDrawables.tempTypedValue;
         drawable = ResourceDrawables.Loader.getDrawable(resources, R.mipmap.ic_fans_rank_age_female, null);
      } else {
         view.setBackgroundResource(R.drawable.bg_age_male);
         Resources resources = getResources();
         ThreadLocal<TypedValue> tempTypedValue = ResourceDrawables.tempTypedValue;
         drawable = ResourceDrawables.Loader.getDrawable(resources, R.mipmap.ic_fans_rank_age_man, null);
      }

      // Only the left slot gets the icon, and the other three compound drawable slots are cleared
      // with null.
      view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
      view.setText(String.valueOf(age));
   }

   public final Function1<String, Unit> getOnHeaderItemClickListener() {
      // The cast is unchecked; callers get back the same object that was set, which may be null.
      return (Function1<String, Unit>) this.onHeaderItemClickListener;
   }

   public final void setOnHeaderItemClickListener(Function1<? super String, Unit> listener) {
      this.onHeaderItemClickListener = listener;
   }
}
