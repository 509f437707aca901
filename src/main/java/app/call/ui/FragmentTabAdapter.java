/*
 * Feeds a ViewPager2 from the mutable list of FragmentProvider entries held in items. The page
 * count is the list size, each page's fragment is built by the provider at that position, and a
 * page's identity is its provider's item id. The base adapter uses those ids, through getItemId
 * and containsItem, to decide which saved fragments still belong to the list. Callers change items
 * directly and must then notify the adapter.
 */
package app.call.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import Lists.ListJoiner;
import ui.fragment.FragmentProvider;

import java.util.ArrayList;
import java.util.Iterator;

public final class FragmentTabAdapter extends FragmentStateAdapter {
    /**
     * Raw list that must hold only FragmentProvider objects, because every lookup below casts its
     * elements to that type.
     */
    public final ArrayList items;

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final boolean containsItem(long j) {
        ArrayList arrayList = this.items;
        Iterator it = arrayList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (((FragmentProvider) it.next()).getItemId() == j) {
                break;
            }
            i++;
        }
        return i >= 0;
    }

    public FragmentTabAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.items = new ArrayList();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final long getItemId(int position) {
        // When the lookup yields null, id 0 is reported instead of throwing.
        FragmentProvider provider = (FragmentProvider) ListJoiner.getOrNull(position, this.items);
        return provider != null ? provider.getItemId() : 0L;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        // The position must index an existing entry, since get is called without a check.
        return ((FragmentProvider) this.items.get(position)).invoke();
    }
}
