/*
 * Click listener that passes its stored rank item to the header view's header-item callback. The
 * callback is read at click time, so one set later is still used, and nothing happens while it is
 * null.
 */
package app.gift.action;

import android.view.View;

import chat.beltevik.videocall.lib_commons.model.RankItemInfo;
import chat.beltevik.videocall.live.view.HourRankHeaderView;
import kotlin.jvm.functions.Function1;

public final class RankItemClickListener implements View.OnClickListener {
  public final HourRankHeaderView headerView;

  public final RankItemInfo item;
  public RankItemClickListener(HourRankHeaderView holder, RankItemInfo theme) {
    super();
    this.headerView = holder;
    this.item = theme;
  }

  @Override
  public void onClick(View view) {
    Function1 l = this.headerView.onHeaderItemClickListener;
    if (l != null) {
      l.invoke(this.item);
    }
  }
}
