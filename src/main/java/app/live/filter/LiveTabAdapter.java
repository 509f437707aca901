/*
 * ViewPager2 adapter that builds a LiveWallFragment page for each entry in host.subTabs. When that
 * list is empty it shows a single default page. Both getItemCount and createFragment read the
 * host's list on every call, so the page count and the page contents follow the list's current
 * state.
 */
package app.live.filter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.TransParams;

public final class LiveTabAdapter extends FragmentStateAdapter {
    /**
     * Its subTabs list is read directly on every call; the adapter keeps no list of its own.
     */
    public final LiveFilterGroupFragment host;

    public LiveTabAdapter(LiveFilterGroupFragment host, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.host = host;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        Fragment fragment;
        // This covers the empty case (getItemCount reports 1) and any position past the end. For
        // example, with 2 sub tabs, position 2 falls back to a default page with no tag or mode
        // type.
        if (host.subTabs.isEmpty() || host.subTabs.size() <= position) {
            int flags = LiveWallFragment.FLAGS;
            fragment = LiveWallFragment.ZERO.newInstance(StringDecoder.stripNoiseChars("liv$e_v%ide&o_p'age"), null, null, null, null, 30);
        } else {
            int flags = LiveWallFragment.FLAGS;
            String pageType = StringDecoder.stripNoiseChars("liv$e_v%ide&o_p'age");
            TransParams transParams = host.subTabs.get(position).getTransParams();
            String str = null;
            // Tag and mode type are read separately from the same tab's transParams. A missing
            // transParams or a null value is replaced by the stripNoiseChars fallback instead of
            // passing null on.
            String tag = transParams != null ? transParams.getTag() : null;
            if (tag == null) {
                tag = StringDecoder.stripNoiseChars("");
            }
            TransParams transParams2 = host.subTabs.get(position).getTransParams();
            if (transParams2 != null) {
                str = transParams2.getModeType();
            }
            if (str == null) {
                str = StringDecoder.stripNoiseChars("");
            }
            fragment = LiveWallFragment.ZERO.newInstance(pageType, null, null, tag, str, 6);
        }
        return fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // There is always at least one page: an empty list counts as 1 so the pager can show the
        // default page from createFragment.
        return !host.subTabs.isEmpty() ? host.subTabs.size() : 1;
    }
}
