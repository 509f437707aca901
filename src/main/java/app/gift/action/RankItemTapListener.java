/*
 * Click listener that passes its stored rank item to the header view's onItemClickListener, read
 * at click time; a null callback makes the click do nothing.
 */
package app.gift.action;

import android.view.View;

import chat.beltevik.videocall.lib_commons.model.RankItemInfo;
import chat.beltevik.videocall.live.view.HourRankHeaderView;
import kotlin.jvm.functions.Function1;

public final class RankItemTapListener implements View.OnClickListener {
  public final HourRankHeaderView headerView;

  public final RankItemInfo item;
  public RankItemTapListener(HourRankHeaderView holder, RankItemInfo theme) {
    super();
    this.headerView = holder;
    this.item = theme;
  }

  @Override
  public void onClick(View view) {
    Function1 l = this.headerView.onItemClickListener;
    if (l != null) {
      l.invoke(this.item);
    }
  }
}
