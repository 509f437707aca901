/*
 * Photo feed state: PhotoPageLoader reads and advances paging, sets hasMore after each successful
 * page, and publishes each merged page or error into pageResult.
 */
package app.media.feed;

import androidx.lifecycle.ViewModel;

import app.paging2.PageInfo2;
import app.state3.ObservableValue;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;

import photo.PhotoItem;

public final class PhotoFeedViewModel extends ViewModel {
    public final PageInfo2 paging = new PageInfo2(0L, 20L, 25);
    public boolean hasMore = true;
    public final ObservableValue<RefreshInfo<PhotoItem>> pageResult = new ObservableValue<>(null);
}
