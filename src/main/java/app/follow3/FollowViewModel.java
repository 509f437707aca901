/*
 * Holds the follow tab's paging state and list result. FollowLoader reads pager for each request,
 * writes pager.offset and hasMore from each page, and publishes the built rows through
 * resultLiveData, which starts with null.
 */
package app.follow3;

import androidx.lifecycle.ViewModel;

import app.paging2.PageInfo2;

import app.state3.ObservableValue;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.streammet.videocall.lib_commons.model.followtab.FollowItemInfo;

public final class FollowViewModel extends ViewModel {
  public final PageInfo2 pager = new PageInfo2(0L, 20L, 25);

  /**
   * True before any page has loaded; FollowLoader overwrites it after every successful page and
   * clears it on a NetException.
   */
  public boolean hasMore = true;

  public final ObservableValue<RefreshInfo<FollowItemInfo>> resultLiveData;

  public FollowViewModel() {
    resultLiveData = new ObservableValue(null);
  }
}
