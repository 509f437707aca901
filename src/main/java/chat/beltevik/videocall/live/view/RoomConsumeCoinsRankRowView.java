/*
 * Shows a horizontally scrollable row of overlapping 36dp avatars, one for each rank entry, inside
 * a single inner frame. setData first makes the frame's child count match the list by trimming
 * children from the end or appending new AvatarImageViews. Only when the count changed does it
 * redo margins and click wiring. It then binds every entry to a child in reverse order, so entry 0
 * lands on the last child. That child has zero margin and, being added last to a FrameLayout, is
 * drawn above the others. The frame's child count is the only record of how many avatars exist.
 */
package chat.beltevik.videocall.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import app.gift.action.RankRowClickListener;
import app.gift.action.RoomConsumeCoinsRank;
import app.ui.UtilsKt;
import app.util3.ClickUtils;
import app.wrapper.ValueWrapper;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import collections.EmptyList;

import java.util.Iterator;
import java.util.List;

public final class RoomConsumeCoinsRankRowView extends HorizontalScrollView {
    /**
     * Callback taking an index and a rank entry, stored by setOnItemClickListener. Each
     * RankRowClickListener is given this view together with a child index.
     */
    public Function2<? super Integer, ? super RoomConsumeCoinsRank, Unit> onItemClickListener;
    /**
     * HorizontalScrollView accepts a single direct child, so every avatar lives in this frame. Its
     * child count is what getCurrentUserSize reports.
     */
    public final FrameLayoutWrapper rankContainer;
    /**
     * Holds the last list passed to setData and starts as an empty list.
     */
    public List<RoomConsumeCoinsRank> rankData;

    public RoomConsumeCoinsRankRowView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.rankContainer = new FrameLayoutWrapper(ctx);
        this.addView(this.rankContainer);
        this.rankData = EmptyList.INSTANCE;
    }

    private final int getCurrentUserSize() {
        return this.rankContainer.getChildCount();
    }

    public final void setData(List<RoomConsumeCoinsRank> data) {
        this.rankData = data;
        // Taken before any child is added or removed. A call with the same number of entries skips
        // relayout and click rewiring and only rebinds content.
        boolean countChanged = data.size() != this.getCurrentUserSize();
        ViewGroup container = this.rankContainer;
        if (data.size() < this.getCurrentUserSize()) {
            // Remove the surplus avatars from the end
            int startIndex = this.getCurrentUserSize() - 1;
            int endIndex = data.size();
            // Walks down from the last child to index data.size() inclusive. With 5 children and 2
            // entries it removes indices 4, 3 and 2 and leaves 2. An empty list removes every
            // child down to index 0.
            if (endIndex <= startIndex) {
                while (true) {
                    if (container.getChildAt(startIndex) != null) {
                        container.removeViewAt(startIndex);
                    }
                    if (startIndex == endIndex) {
                        break;
                    }
                    startIndex--;
                }
            }
        } else if (data.size() > this.getCurrentUserSize()) {
            // New avatars are appended at the end, after the children already present, so existing
            // views are reused.
            int missing = data.size() - this.getCurrentUserSize();
            for (int i = 0; i < missing; i++) {
                AvatarImageView avatar = new AvatarImageView(this.getContext(), null, 6, 0);
                avatar.setFrameBoxRatio(0.6666667F);
                avatar.setCashLevelTextSizeDp(5.0F);
                container.addView(avatar);
            }
        }

        if (countChanged) {
            int childCount = this.getCurrentUserSize();
            for (int i = 0; i < childCount; i++) {
                View child = container.getChildAt(i);
                AvatarImageView view = child instanceof AvatarImageView ? (AvatarImageView) child : null;
                if (view != null) {
                    // A fresh 36dp square params object replaces whatever params the child had, so
                    // margins from an earlier size never linger.
                    ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(UtilsKt.dpToPx(36), UtilsKt.dpToPx(36));
                    // Avatars overlap; earlier children are shifted further to the right
                    int positionReversed = this.getCurrentUserSize() - i - 1;
                    // With 3 children, child 0 gets 48dp, child 1 gets 24dp and child 2 gets 0dp.
                    // With a 24dp step on 36dp avatars, neighbours overlap by 12dp.
                    layoutParams.setMarginStart(UtilsKt.dpToPx(24) * positionReversed);
                    view.setLayoutParams(layoutParams);
                    // The listener gets the child index i. Because binding is reversed, child i
                    // shows entry count - 1 - i; with 3 children, child 0 shows entry 2.
                    ClickUtils.setThrottledClickListener(view.getAvatarImage(), new RankRowClickListener(this, i));
                }
            }
        }

        // Item i is bound to the child in reverse order, so the first item is leftmost and drawn on top
        int index = 0;
        Iterator<RoomConsumeCoinsRank> iterator = data.iterator();
        while (iterator.hasNext()) {
            RoomConsumeCoinsRank item = iterator.next();
            // With 3 entries, entry 0 is bound to child 2, entry 1 to child 1 and entry 2 to child
            // 0.
            View child = container.getChildAt(this.getCurrentUserSize() - 1 - index);
            AvatarImageView view = child instanceof AvatarImageView ? (AvatarImageView) child : null;
            if (view != null) {
                String avatarUrl = item.avatarUrl;
                Integer placeholderRes = R.mipmap.avatar_default_round;
                // Loads avatarUrl, using the default round avatar resource as the placeholder.
                AvatarImageView.showPlaceholder$default(view, avatarUrl, new ValueWrapper(placeholderRes), 10);
                int displayLevelThreshold = item.displayLevelThreshold;
                boolean isAnchor = item.isAnchor;
                view.updateCashLevel(item.level, displayLevelThreshold, isAnchor);
                // Entries 0, 1 and 2 get the first, second and third rank frames and their
                // animated frame hidden.
                if (index == 0) {
                    view.getAvatarFrameImage().setImageResource(R.mipmap.ic_room_consume_rank_top1);
                    view.hideSvgaFrame();
                }
                if (index == 1) {
                    view.getAvatarFrameImage().setImageResource(R.mipmap.ic_room_consume_rank_top2);
                    view.hideSvgaFrame();
                }
                if (index == 2) {
                    view.getAvatarFrameImage().setImageResource(R.mipmap.ic_room_consume_rank_top3);
                    view.hideSvgaFrame();
                }
                // Later entries have their frame image cleared with resource 0. Avatar views are
                // reused across calls, so a view that once showed a top-three frame would
                // otherwise keep it.
                if (index > 2) {
                    view.getAvatarFrameImage().setImageResource(0);
                }
            }
            index++;
        }
    }

    public final void setOnItemClickListener(Function2<? super Integer, ? super RoomConsumeCoinsRank, Unit> listener) {
        this.onItemClickListener = listener;
    }
}
