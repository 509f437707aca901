/*
 * Supplies one PreviewFragment page per PreviewMediaData for a ViewPager2, passing the item and
 * the showOperation flag in each page's arguments Bundle. Pages are identified by the hash code of
 * their media url. For that reason getItemId and containsItem must follow the same rule, so that
 * FragmentStateAdapter keeps or drops the right fragments when the list changes.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.profile3.PreviewFragment;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.PreviewMediaData;

import java.util.ArrayList;
import java.util.Iterator;

public final class PreviewPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<PreviewMediaData> mediaList;
    public final boolean showOperation;

    public PreviewPagerAdapter(FragmentActivity activity, ArrayList<PreviewMediaData> mediaList, boolean showOperation) {
        super(activity);
        this.mediaList = mediaList;
        this.showOperation = showOperation;
    }

    @Override
    public final boolean containsItem(long itemId) {
        Iterator<PreviewMediaData> iterator = this.mediaList.iterator();
        int hash;
        do {
            boolean hasNext = iterator.hasNext();
            hash = 0;
            if(!hasNext) {
                return false;
            }
            String mediaUrl = iterator.next().getMediaUrl();
            if(mediaUrl != null) {
                hash = mediaUrl.hashCode();
            }
        } while(hash != itemId);
        return true;
    }

    @Override
    public final Fragment createFragment(int position) {
        int companionFlag = PreviewFragment.companionFlag;
        PreviewMediaData data = this.mediaList.get(position);
        Fragment fragment = new PreviewFragment();
        Bundle bundle = new Bundle();
        // Both keys come from stripNoiseChars at run time, so anything reading these arguments has
        // to use the same strings.
        bundle.putSerializable(AppUtils.stripNoiseChars("key$_co%nte&nt_'dat(a"), data);
        bundle.putBoolean(AppUtils.stripNoiseChars("key$_sh%ow_&ope'rat(ion"), this.showOperation);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.mediaList.size();
    }

    @Override
    public final long getItemId(int position) {
        String mediaUrl = this.mediaList.get(position).getMediaUrl();
        // Null urls all map to id 0.
        return mediaUrl != null ? mediaUrl.hashCode() : 0;
    }
}
