/*
 * One-shot attach listener that pushes a tag list into IntimacyGroupFragment's pager adapter once
 * the tab layout is attached to a window. On its first attach it unregisters itself, replaces the
 * adapter's tags with the joined list and tells the adapter to redraw.
 */
package chat.intimacy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import core.StringDecoder;

import Lists.ListJoiner;

import app.util3.AppLogger;

import java.util.List;

public final class ImageTabAttachListener implements View.OnAttachStateChangeListener {
    public final IntimacyGroupFragment holder;
    public final List items;
    /**
     * Stored as a plain View because it is only used to register and remove this listener.
     */
    public final View tabLayout;

    public ImageTabAttachListener(TabLayout tabLayout, IntimacyGroupFragment imageHolder, List tagList) {
        this.tabLayout = tabLayout;
        this.holder = imageHolder;
        this.items = tagList;
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        final List list = this.items;
        // The listener is removed before the update, so the refresh runs on the first attach only,
        // even if the code below throws.
        this.tabLayout.removeOnAttachStateChangeListener(this);
        final IntimacyGroupFragment intimacyGroupFragment = this.holder;
        try {
            AppLogger.INSTANCE.debug(StringDecoder.decode("Int$ima%cyG&rou'pFr(agm)ent"), StringDecoder.decode("upd$ate%Int&ima'cyD(ata) ") + list);
            final IntimacyGroupFragment.IntimacyPagerAdapter adapter = intimacyGroupFragment.adapter;
            // A null adapter skips both the tag update and the refresh.
            if (adapter != null) {
                // The joined list replaces the adapter's previous tags outright.
                adapter.tags = ListJoiner.joinItems((Iterable) list);
            }

            // The same adapter field is read again as a RecyclerView.Adapter to reach
            // notifyDataSetChanged.
            final RecyclerView.Adapter adapter2 = intimacyGroupFragment.adapter;

            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
        } catch (Throwable t) {
            // A failed refresh is ignored; the list keeps its old content.
        }
    }
}
