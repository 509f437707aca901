/*
 * Callback with three operations on FollowInfo lists: save a list with two flags, delete given
 * follows, or clear everything.
 */
package app.abtest;

import chat.beltevik.videocall.lib_commons.model.FollowInfo;

import java.util.List;

public interface FollowSyncCallback {
    void saveFollows(List<? extends FollowInfo> list, boolean z, boolean z2);
    void clearAll();
    void deleteFollows(List<? extends FollowInfo> list);
}
