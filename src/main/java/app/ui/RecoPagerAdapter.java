package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import common.Lists;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * ViewPager2 adapter that builds pages from factories. Item ids are tracked so that
 * FragmentStateAdapter can match existing pages after the list changes.
 */
public final class RecoPagerAdapter extends FragmentStateAdapter {
    public final List<Integer> pageIds;

    public final ArrayList itemIds;
    public final ArrayList factories;
    public final HashSet<Long> containedIds;
    public final ArrayList createdFragments;

    public RecoPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList arrayList) {
        super(fragmentManager, lifecycle);
        this.pageIds = arrayList;
        this.itemIds = new ArrayList<>();
        this.factories = new ArrayList<>();
        this.containedIds = new HashSet<>();
        this.createdFragments = new ArrayList<>();
    }

    /**
     * The page is inserted at index i in both itemIds and factories so the two lists stay aligned.
     * i must lie between 0 and the current size. The factory may be typed to give any object (the
     * tab factories are {@code () -> Any}); createFragment takes its result as the Fragment.
     */
    public final void addFragment(int i, Function0<?> fragmentFactory, long j) {
        this.containedIds.add(j);
        this.itemIds.add(i, Long.valueOf(j));
        this.factories.add(i, fragmentFactory);
    }

    /** The pages created so far ({@link #createdFragments}), under the name the live tab pages clear them by. */
    public final ArrayList getFragments() {
        return this.createdFragments;
    }

    /** The ids of the pages held ({@link #containedIds}), under the name the live tab pages clear them by. */
    public final HashSet<Long> getPages() {
        return this.containedIds;
    }

    @Override
    public final boolean containsItem(long j) {
        return this.containedIds.contains(j);
    }

    @Override
    public final Fragment createFragment(int i) {
        List<Integer> list = this.pageIds;
        Integer num;
        Long id;
        // An id from pageIds at this position is also added to containedIds when the page is
        // created, so containsItem accepts it. A null list or a missing entry adds nothing.
        if (list != null && (num = Lists.getOrNull(i, list)) != null) {
            id = (long) num.intValue();
        } else {
            id = null;
        }
        if (id != null) {
            this.containedIds.add(id);
        }
        Fragment fragmentInvoke = (Fragment) ((Function0) this.factories.get(i)).invoke();
        this.createdFragments.add(fragmentInvoke);
        return fragmentInvoke;
    }

    @Override
    public final int getItemCount() {
        // The count follows factories, which addFragment keeps the same length as itemIds.
        return this.factories.size();
    }

    @Override
    public final long getItemId(int i) {
        ArrayList arrayList = this.itemIds;
        // A position past the end of itemIds returns 0 instead of throwing.
        if (arrayList.size() <= i) {
            arrayList = null;
        }
        if (arrayList != null) {
            return ((Number) arrayList.get(i)).longValue();
        }
        return 0L;
    }
}
