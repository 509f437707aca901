/*
 * Coroutine body that WallStatusLoader runs on the main dispatcher with a uid-to-status map. It
 * drops wall items whose anchor is no longer live and then adjusts where the first CMS banner
 * sits. It works in three passes over the adapter's items list. The first collects the items to
 * remove, the second removes each one with its own notifyItemRemoved, and the third finds the
 * first banner and may swap it with the item after it. It changes adapter.items directly.
 */
package app.live.filter;

import analytics.params.FormatHelper;

import app.text.StringDecoder;

import app.ui.LiveWallAdapter2;

import app.avatar3.AnchorStatus;

import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.LiveWallItemInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WallItemFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveWallFragment fragment;
    /**
     * Raw status code per uid. Items whose uid is missing from the map are kept.
     */
    public final Map<String, Integer> statusMap;

    public WallItemFilter(LiveWallFragment fragment, Map<String, Integer> statusMap, Continuation<? super WallItemFilter> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = fragment;
        this.statusMap = statusMap;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        WallItemFilter wallItemFilter = new WallItemFilter(this.fragment, this.statusMap, (Continuation) $completion);
        return (Continuation<Unit>) (Continuation) wallItemFilter;
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        return ((WallItemFilter) (Object) create((CoroutineScope) scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Removals are collected first and applied afterwards, so the adapter list is not changed
        // while the iterator walks it.
        ArrayList<LiveWallItemInfo> itemsToRemove = new ArrayList<>();
        int flags = LiveWallFragment.FLAGS;
        LiveWallFragment liveWallFragment = this.fragment;
        List<LiveWallItemInfo> items = liveWallFragment.getAdapter().items;
        Map<String, Integer> map = this.statusMap;
        Iterator<LiveWallItemInfo> iterator = items.iterator();
        // Collect anchor items that are no longer live; an error stops the scan
        while (iterator.hasNext()) {
            try {
                LiveWallItemInfo info = iterator.next();
                // Only items of type 0 are checked; any other item type is always kept.
                if (info.getItemType() == 0) {
                    Integer status = map.get(info.getUserInfo().getUid());
                    if (status != null) {
                        int intValue = status.intValue();
                        // In party mode, an item that is itself party-live is kept whatever its
                        // status. Otherwise the item is removed when its status is not
                        // AnchorStatus.Live. For example, in non-party mode a non-Live status is
                        // removed, and in party mode with isPartyLive true it stays.
                        if ((liveWallFragment.isPartyMode() && !info.isPartyLive() || !liveWallFragment.isPartyMode())
                                && UserProperties.Companion_3.getUserStatus(intValue) != AnchorStatus.Live) {
                            itemsToRemove.add(info);
                        }
                    }
                }
                continue;
            } catch (Exception e) {
                AppLogger logger = AppLogger.INSTANCE;
                String tag = StringDecoder.stripNoiseChars("xhs$-lo%g");
                FormatHelper.logError("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger, tag);
            }
            break;
        }
        Iterator<LiveWallItemInfo> removeIterator = itemsToRemove.iterator();
        int bannerIndex;
        while (true) {
            boolean hasNext = removeIterator.hasNext();
            // Reset to -1 on each check, so the loop always exits with -1, the "no banner" value
            // the search below may overwrite.
            bannerIndex = -1;
            if (!hasNext) {
                break;
            }
            try {
                LiveWallItemInfo info = removeIterator.next();
                // Each item is looked up by its current index with indexOf, which uses equals,
                // because earlier removals shift positions. An item no longer in the list is
                // skipped.
                int indexOf = liveWallFragment.getAdapter().items.indexOf(info);
                if (indexOf != -1) {
                    LiveWallAdapter2 adapter = liveWallFragment.getAdapter();
                    if (indexOf >= 0) {
                        if (indexOf < adapter.items.size()) {
                            adapter.items.remove(indexOf);
                            // Each removal is notified on its own at its current index, which
                            // keeps the notified positions in step with the list as it shrinks.
                            adapter.notifyItemRemoved(indexOf);
                        }
                        continue;
                    }
                }
                continue;
            } catch (Exception e) {
                AppLogger logger = AppLogger.INSTANCE;
                String tag = StringDecoder.stripNoiseChars("xhs$-lo%g");
                FormatHelper.logError("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, logger, tag);
            }
            break;
        }
        int position = 0;
        // Stops at the first CMS banner; any later banners are not looked at.
        for (LiveWallItemInfo info : liveWallFragment.getAdapter().items) {
            if (info.isCmsBanner()) {
                bannerIndex = position;
                break;
            }
            position++;
        }
        // A banner at index 1 or 3 swaps places with the item after it
        if (bannerIndex == 1 || bannerIndex == 3) {
            int size = liveWallFragment.getAdapter().items.size();
            int nextIndex = bannerIndex + 1;
            // There must be an item after the banner. For example, with the banner at 3 and 5
            // items, item 4 moves to 3 and the banner shifts to 4. With only 4 items nothing
            // moves.
            if (size > nextIndex) {
                LiveWallAdapter2 adapter = liveWallFragment.getAdapter();
                LiveWallItemInfo next = adapter.items.remove(nextIndex);
                adapter.items.add(bannerIndex, next);
                adapter.notifyItemMoved(nextIndex, bannerIndex);
            }
        }
        return Unit.INSTANCE;
    }
}
