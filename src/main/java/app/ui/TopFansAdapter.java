/*
 * Binds RankItemInfo entries into item_gift_top_fans rows: nickname, rank, score, a rank label for
 * the top ten, a level icon gated by a preference threshold, a country icon and an avatar with an
 * optional frame. Each value taken from rankExtend or its biz goes through its own null-checked
 * chain and falls back to 0, false or null when a link is missing. The placeholder drawable given
 * at construction is wrapped anew for each avatar load.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.BizInfo;
import chat.beltevik.videocall.lib_commons.model.RankExtendInfo;
import chat.beltevik.videocall.lib_commons.model.RankItemInfo;
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.diagnostics.AppUtilsKt;
import app.prefs.AppPreferences;
import app.text.StringDecoder;
import app.util3.LevelIconUtils;
import app.wrapper.ValueWrapper;

public final class TopFansAdapter extends fha.u_2 {
   public final Drawable placeholder;

   public TopFansAdapter(Drawable placeholder) {
      super(R.layout.item_gift_top_fans, null);
      this.placeholder = placeholder;
   }

   @Override
   public final void bs(fha.dq_2 helper, Object o) {
      // The cast requires each element to be a RankItemInfo; any other type throws
      // ClassCastException.
      RankItemInfo item = (RankItemInfo) o;
      RankExtendInfo rankExtend = item.getRankExtend();
      String rscType = null;
      helper.a7(R.id.tvNickName, rankExtend != null ? rankExtend.getNickName() : null);
      helper.a7(R.id.tvRank, String.valueOf(item.getRank()));
      helper.a7(R.id.tvCoins, String.valueOf(item.getScore()));
      helper.a7(R.id.tvFansRank, StringDecoder.decode("TOP$ ") + item.getRank() + StringDecoder.decode(" Fa$n"));
      TextView tvFansRank = (TextView) helper.getView(R.id.tvFansRank);
      int rank = item.getRank();
      // The test is rank <= 10, so rank 10 shows the label and rank 11 hides it.
      AppUtilsKt.setVisible(tvFansRank, rank <= 10);
      RankExtendInfo rankExtend1 = item.getRankExtend();
      BizInfo biz;
      int level;
      if (rankExtend1 != null && (biz = rankExtend1.getBiz()) != null) {
         level = biz.getLevel();
      } else {
         level = 0;
      }

      // A missing rank extend or biz gives level 0, which passes this check only when the
      // AppPreferences threshold is 0 or lower.
      helper.bs(R.id.ivLevel, level >= AppPreferences.getDisplayLevelThreshold());
      RankExtendInfo rankExtend2 = item.getRankExtend();
      BizInfo biz1;
      int iconLevel;
      if (rankExtend2 != null && (biz1 = rankExtend2.getBiz()) != null) {
         iconLevel = biz1.getLevel();
      } else {
         iconLevel = 0;
      }

      RankExtendInfo rankExtend3 = item.getRankExtend();
      BizInfo biz2;
      boolean isAnchor;
      if (rankExtend3 != null && (biz2 = rankExtend3.getBiz()) != null && biz2.isAnchor()) {
         isAnchor = true;
      } else {
         isAnchor = false;
      }

      // The icon is loaded even when the check above fails.
      LevelIconUtils.loadLevelIcon(iconLevel, (ImageView) helper.getView(R.id.ivLevel), isAnchor);
      ImageView ivCountryIcon = (ImageView) helper.getView(R.id.ivCountryIcon);
      RankExtendInfo rankExtend4 = item.getRankExtend();
      BizInfo biz3;
      String couIcon;
      if (rankExtend4 != null && (biz3 = rankExtend4.getBiz()) != null) {
         couIcon = biz3.getCouIcon();
      } else {
         couIcon = null;
      }

      AppUtilsKt.setVisible(ivCountryIcon, !(couIcon == null || couIcon.length() == 0));
      RequestManager requestManager = Glide.with(eG);
      RankExtendInfo rankExtend5 = item.getRankExtend();
      BizInfo biz4;
      String countryIconUrl;
      if (rankExtend5 != null && (biz4 = rankExtend5.getBiz()) != null) {
         countryIconUrl = biz4.getCouIcon();
      } else {
         countryIconUrl = null;
      }

      // Glide is called even for a null or empty URL. A fresh into() on the same view replaces the
      // request left by an earlier bind of that view.
      requestManager.load(countryIconUrl).into(ivCountryIcon);
      AvatarImageView ivAvatar = (AvatarImageView) helper.getView(R.id.ivAvatar);
      RankExtendInfo rankExtend6 = item.getRankExtend();
      String avatarUrl = rankExtend6 != null ? rankExtend6.getAvatarUrl() : null;
      RankExtendInfo rankExtend7 = item.getRankExtend();
      BizInfo biz5;
      BagResItem avatarFrame;
      String rscUrl;
      if (rankExtend7 != null && (biz5 = rankExtend7.getBiz()) != null
            && (avatarFrame = biz5.getAvatarFrame()) != null) {
         rscUrl = avatarFrame.getRscUrl();
      } else {
         rscUrl = null;
      }

      RankExtendInfo rankExtend8 = item.getRankExtend();
      if (rankExtend8 != null) {
         BizInfo biz6 = rankExtend8.getBiz();
         if (biz6 != null) {
            BagResItem avatarFrame1 = biz6.getAvatarFrame();
            if (avatarFrame1 != null) {
               rscType = avatarFrame1.getRscType();
            }
         }
      }

      // Frame URL and type come from the same avatarFrame, and both are null when any link in the
      // chain is missing.
      AvatarImageView.loadAvatar(ivAvatar, avatarUrl, rscUrl, rscType, null, new ValueWrapper(this.placeholder), 40);
   }
}
