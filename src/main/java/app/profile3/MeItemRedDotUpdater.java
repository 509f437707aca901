/*
 * Finds the first menu item in MeFragment's adapter whose picture resource id matches, optionally
 * hands it to a callback, sets its red-dot flag and refreshes only that row. If no item matches,
 * nothing changes.
 */
package app.profile3;

import chat.beltevik.videocall.lib_commons.model.MeItem;

import collections.IndexChecks;

import kotlin.jvm.functions.Function1;

public final class MeItemRedDotUpdater implements Runnable {
    public final MeFragment this$0;
    public final int $picResId;
    public final Function1 $callback;
    public final boolean $showRed;

    public MeItemRedDotUpdater(MeFragment this$0, int $picResId, Function1 $callback, boolean $showRed) {
        this.this$0 = this$0;
        this.$picResId = $picResId;
        this.$callback = $callback;
        this.$showRed = $showRed;
    }

    @Override
    public final void run() {
        MeFragment fragment = this.this$0;
        int index = 0;
        for (Object next : fragment.getMenuAdapter().items) {
            int nextIndex = index + 1;
            // index only becomes negative after counting past Integer.MAX_VALUE, and that case is
            // reported as an index overflow.
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            MeItem item = (MeItem) next;
            if (item.getPicResId() != $picResId) {
                index = nextIndex;
                continue;
            }
            // The callback sees the item before its red-dot flag is updated, and the loop stops
            // after the first match.
            Function1 callback = $callback;
            if (callback != null) {
                callback.invoke(item);
            }
            item.setShowRed($showRed);
            fragment.getMenuAdapter().notifyItemChanged(index);
            break;
        }
    }
}
