/*
 * ViewPager2 adapter that creates one VideoContentFragment per RecoVideoEntity in items, passing
 * the entity and its position as arguments. Item ids are derived from the video URL, with 0 for a
 * null URL, and containsItem applies the same rule. FragmentStateAdapter relies on that match to
 * keep or drop saved fragments when items changes, and two videos with equal URLs share an id.
 * items has no initial value, so it must be assigned before the pager queries the adapter.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.text.StringDecoder;
import app.video.flow.VideoContentFragment;

import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecoVideoPagerAdapter extends FragmentStateAdapter {
    public ArrayList<RecoVideoEntity> items;

    // Item ids are the hash codes of the video URLs
    @Override
    public final boolean containsItem(long itemId) {
        // Linear scan over items. The int hash is widened to long, so it compares equal to the ids
        // returned by getItemId.
        boolean found = false;
        Iterator<RecoVideoEntity> it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            RecoVideoEntity next = it.next();
            String videoUrl = next.getVideoUrl();
            int hash = videoUrl == null ? 0 : videoUrl.hashCode();
            if (hash != itemId) {
                continue;
            } else {
                found = true;
                break;
            }
        }
        return found;
    }

    public RecoVideoPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final Fragment createFragment(int position) {
        int i = VideoContentFragment.DEFAULT_POSITION;
        RecoVideoEntity entity = items.get(position);
        VideoContentFragment fragment = new VideoContentFragment();
        Bundle bundle = new Bundle();
        // The entity is stored through putSerializable, so it must be Serializable.
        bundle.putSerializable(StringDecoder.decode("key$_da%ta"), entity);
        // The position is the index at the time the fragment is created.
        bundle.putInt(StringDecoder.decode("key$_po%sit&ion"), position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int i) {
        String videoUrl = items.get(i).getVideoUrl();
        return videoUrl == null ? 0 : videoUrl.hashCode();
    }
}
