/*
 * Renders the settlement ranking after a game. Each row shows a rank label whose background and
 * text color depend on the rank, the player's nickname, and the coin reward shortened to two
 * decimals.
 */
package app.achieve;

import android.graphics.Color;
import android.widget.TextView;

import app.live.model2.RankedUser;
import app.text.AppUtils;

import chat.beltevik.videocall.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;

public final class GameRankSettleAdapter extends BaseQuickAdapter<RankedUser, BaseViewHolder> {
    public GameRankSettleAdapter() {
        super(R.layout.item_game_rank_settle_list, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, RankedUser rankedUser) {
        int i;
        int i2;
        RankedUser rankedUser2 = rankedUser;
        if (baseViewHolder != null) {
            int rank = rankedUser2.getRank();
            // Ranks 1, 2 and 3 each get their own background and color. Every other rank,
            // including 0 or negative values, shares the top4 look.
            if (rank != 1) {
                if (rank != 2) {
                    if (rank != 3) {
                        i = Color.parseColor(AppUtils.stripNoiseChars("#7A$79D%8"));
                        i2 = R.mipmap.bg_game_rank_top4;
                    } else {
                        i = Color.parseColor(AppUtils.stripNoiseChars("#C3$660%0"));
                        i2 = R.mipmap.bg_game_rank_top3;
                    }
                } else {
                    i = Color.parseColor(AppUtils.stripNoiseChars("#66$7D8%F"));
                    i2 = R.mipmap.bg_game_rank_top2;
                }
            } else {
                i = Color.parseColor(AppUtils.stripNoiseChars("#B9$5F0%0"));
                i2 = R.mipmap.bg_game_rank_top1;
            }
            baseViewHolder.getView(R.id.tvRank).setBackgroundResource(i2);
            ((TextView) baseViewHolder.getView(R.id.tvRank)).setTextColor(i);
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.stripNoiseChars("TOP"));
            // The rank number is appended to the label prefix, so rank 5 ends in 5.
            sb.append(rankedUser2.getRank());
            baseViewHolder.setText(R.id.tvRank, sb.toString());
            baseViewHolder.setText(R.id.tvNickName, rankedUser2.getNickname());
            int rewardCoins = rankedUser2.getRewardCoins();
            String format;
            // From one million up, the amount is shown in millions. For example, 2,345,678 gives
            // floor(234.5678)/100 = 2.34. Flooring truncates rather than rounds.
            if (rewardCoins >= 1000000) {
                double m = Math.floor(rewardCoins / 10000.0) / 100.0;
                format = String.format(AppUtils.stripNoiseChars("%.2$fM"), Arrays.copyOf(new Object[]{Double.valueOf(m)}, 1));
            } else {
                // Below one million, the amount is shown in thousands. For example, 12,345 gives
                // floor(1234.5)/100 = 12.34, and 999,999 gives 999.99.
                double m2 = Math.floor(rewardCoins / 10.0) / 100.0;
                format = String.format(AppUtils.stripNoiseChars("%.2$fK"), Arrays.copyOf(new Object[]{Double.valueOf(m2)}, 1));
            }
            baseViewHolder.setText(R.id.tvRewardCoins, format);
        }
    }
}
