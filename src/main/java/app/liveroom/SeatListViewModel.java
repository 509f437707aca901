/*
 * Holds two RankList holders, guestList and micList, each created with 0.
 */
package app.liveroom;

import app.error2.ListHolder;
import app.live.model2.RankList;
import app.ui2.MainThreadViewModel;

public final class SeatListViewModel extends MainThreadViewModel<RankList> {
    public final ListHolder<RankList> guestList = new ListHolder<>(0);
    public final ListHolder<RankList> micList = new ListHolder<>(0);
}
