/*
 * ViewPager2 adapter that creates one PurchaseTicketResponse page per theme in the given list.
 * Each page gets a Bundle holding its PrivateRoomThemeInfo as a Parcelable and the host's
 * liveRoomViewModel value as a String. That String is the same source value TabSelectionListener
 * reports.
 */
package app.live.filter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.text.StringDecoder;

import chat.beltevik.videocall.data.model.privat.PrivateRoomThemeInfo;

import java.util.List;

public final class ThemeTabsAdapter extends FragmentStateAdapter {
    public final List<PrivateRoomThemeInfo> themes;
    public final PrivateRoomTabFragment host;

    public ThemeTabsAdapter(List<PrivateRoomThemeInfo> list, PrivateRoomTabFragment privateRoomTabFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.themes = list;
        this.host = privateRoomTabFragment;
    }

    @Override
    public final Fragment createFragment(int i) {
        int initialPage = PurchaseTicketResponse.INITIAL_PAGE;
        // getOrNull means a position outside the list stores a null parcelable instead of
        // throwing. Positions below getItemCount always find a theme.
        PrivateRoomThemeInfo themeInfo = kotlin.collections.CollectionsKt.getOrNull(this.themes, i);
        String value = this.host.liveRoomViewModel.getValue();
        // A null source value is replaced with the decoded fallback, so the argument is always a
        // non-null String.
        String from = value == null ? StringDecoder.decode("") : value;
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.decode("pri$vat%e_w&all'_li(st_)par*ams"), themeInfo);
        bundle.putString(StringDecoder.decode("fro$m"), from);
        Fragment fragment = new PurchaseTicketResponse();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // The page count is read from the list on each call, so the list passed in decides how
        // many pages exist.
        return this.themes.size();
    }
}
