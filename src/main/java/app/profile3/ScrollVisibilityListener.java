/*
 * Scroll handler for MeFragment that does two things on every scroll change. It hides the more
 * icon when the scroll view sits at the bottom of its content. It also sends an invitation-reward
 * show event when the share menu row becomes fully visible. The fragment's inviteShown flag makes
 * the event go out once each time the row comes fully into view, and the flag is reset when the
 * row is partly or wholly off screen.
 */
package app.profile3;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.MeItem;

import java.util.List;
import java.util.ListIterator;

import app.analytics.EventLogger;

import analytics.sender.ShowOptions;

import app.diagnostics.MmkvStore;

import app.text.AppUtils;

import kotlin.Lazy;

public final class ScrollVisibilityListener implements View.OnScrollChangeListener {
    public final MeFragment this$0;

    public ScrollVisibilityListener(MeFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        MeFragment fragment = this.this$0;
        NestedScrollView scrollView = fragment.scrollViewHolder.getValue();
        // The more icon is hidden once the content is scrolled to its bottom.
        if (scrollView != null) {
            View childAt = scrollView.getChildAt(0);
            Lazy moreIconHolder = fragment.moreIconHolder;
            boolean atBottom = false;
            if (childAt != null) {
                int measuredHeight = childAt.getMeasuredHeight();
                int currentScrollY = scrollView.getScrollY();
                // Exact equality is required. Content 1500 px high in an 800 px view is at the
                // bottom at scrollY 700 but not at 699. With no child, atBottom stays false and
                // the icon stays visible.
                atBottom = measuredHeight == scrollView.getHeight() + currentScrollY;
            }
            ImageView moreIcon = (ImageView) moreIconHolder.getValue();
            if (moreIcon != null) {
                moreIcon.setVisibility(atBottom ? View.GONE : View.VISIBLE);
            }
        }
        // Last menu entry that carries the share icon.
        List<MeItem> menuItems = fragment.menuItems;
        MeItem meItem = null;
        if (menuItems != null) {
            // The list is walked backwards so that the last matching item is picked.
            ListIterator<MeItem> iterator = menuItems.listIterator(menuItems.size());
            while (iterator.hasPrevious()) {
                MeItem candidate = iterator.previous();
                if (candidate.getPicResId() == R.mipmap.ic_me_share) {
                    meItem = candidate;
                    break;
                }
            }
        }
        if (meItem != null) {
            View childAt = null;
            ViewGroup menuRecycler = fragment.getMenuRecycler();
            if (menuRecycler != null) {
                List<MeItem> menuItems2 = fragment.menuItems;
                // The item's position in menuItems is used directly as the recycler's child index.
                childAt = menuRecycler.getChildAt(menuItems2 != null ? menuItems2.indexOf(meItem) : 0);
            }
            // If there is no recycler or no child at that index, inviteShown is left unchanged.
            if (childAt != null) {
                Rect rect = new Rect();
                // A row counts as fully visible when its on-screen part is at least as tall as the
                // row itself.
                if (childAt.getGlobalVisibleRect(rect) && rect.bottom - rect.top >= childAt.getHeight()) {
                    // The stored flag must also be true. While it is false, a fully visible row
                    // sends nothing and leaves inviteShown as it was.
                    if (MmkvStore.getBooleanOrFalse(MmkvStore.INSTANCE, AppUtils.stripNoiseChars("ope$n_i%nvi&te_'sha(re")) && !fragment.inviteShown) {
                        String action = AppUtils.stripNoiseChars("sho$w");
                        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("Inv$ita%tio&n_r'ewa(rd"));
                        event.putParam(AppUtils.stripNoiseChars("eve$nt_%act&ion"), action);
                        ShowOptions.send(event, false, 3);
                        fragment.inviteShown = true;
                    }
                } else {
                    fragment.inviteShown = false;
                }
            }
        }
    }
}
