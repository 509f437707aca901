/*
 * Callback object whose meaning depends on which interface method is called and, for tab setup, on
 * kind. onConfigureTab builds a custom tab view, either for a PrivateRoomTabFragment with a list
 * of themes (kind 0) or for an IntimacyGroupFragment with its pager adapter (any other kind). a7
 * treats owner as an HourRankFragment2 and payload as its adapter, and moves the selected rank
 * tab. invoke forwards an audio attributes change to an AnalyticsListener, using owner as the
 * event time and payload as the attributes.
 */
package app.live.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.eventbus.EventBus;
import app.imageload.ImageLoader;
import app.text.StringDecoder;
import app.util3.ResourceUtils;

import chat.intimacy.IntimacyGroupFragment;
import chat.room.ui.HourRankFragment2;
import chat.room.ui.ValueHolder;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.data.model.privat.PrivateRoomThemeInfo;
import chat.beltevik.videocall.lib_commons.model.ImContactsTag;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy, fha.u_2.u_3, ListenerSet.Event {
    /**
     * owner and payload are cast differently by each method and kind. Each instance must therefore
     * be built with the pair the calling method expects, or the cast fails.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public TabConfigurator(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                PrivateRoomTabFragment privateRoomFragment = (PrivateRoomTabFragment) owner;
                List themes = (List) payload;
                int initialTab = PrivateRoomTabFragment.INITIAL_TAB;
                View inflate = privateRoomFragment.getLayoutInflater().inflate(R.layout.item_private_sub_tab, null);
                View subLayout = inflate.findViewById(R.id.subLayout);
                TextView textView = (TextView) inflate.findViewById(R.id.ivSubTitle);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.ivSubIcon);
                // The tab position must lie inside the themes list; List.get throws
                // IndexOutOfBoundsException otherwise.
                PrivateRoomThemeInfo privateRoomThemeInfo = (PrivateRoomThemeInfo) themes.get(i);
                textView.setText(privateRoomThemeInfo.getThemeName());
                kotlin.Lazy lazyInstance = ImageLoader.lazyInstance;
                ImageLoader.loadImage(privateRoomFragment.requireActivity(), imageView, privateRoomThemeInfo.getThemeIconUrl(), null, null, null, null, 120);
                // Each new tab is given the unselected look here, the same one
                // TabSelectionListener.onTabUnselected restores later.
                PrivateRoomTabFragment.styleTab(subLayout, textView);
                tab.setCustomView(inflate);
                return;
            default:
                IntimacyGroupFragment intimacyFragment = (IntimacyGroupFragment) owner;
                IntimacyGroupFragment.IntimacyPagerAdapter fragmentAdapter = (IntimacyGroupFragment.IntimacyPagerAdapter) payload;
                kotlin.reflect.KProperty<Object>[] delegatedProperties = IntimacyGroupFragment.delegatedProperties;
                View inflate2 = intimacyFragment.getLayoutInflater().inflate(R.layout.item_party_follow_sub_tab, null);
                TextView view = (TextView) inflate2.findViewById(R.id.tvSubTab);
                // getOrNull turns an out-of-range position into the decoded fallback label instead
                // of an exception. A tag whose name is null gets the same fallback.
                ImContactsTag imContactsTag = kotlin.collections.CollectionsKt.getOrNull(fragmentAdapter.tags, i);
                String name = imContactsTag == null ? null : imContactsTag.getName();
                if (name == null) {
                    name = StringDecoder.decode("");
                }
                view.setText(name);
                IntimacyGroupFragment.styleTab(view);
                tab.setCustomView(inflate2);
                return;
        }
    }

    @Override
    public final void a7(fha.u_2 baseAdapter, View view, int i) {
        HourRankFragment2 rankFragment = (HourRankFragment2) this.owner;
        fha.u_2 adapter = (fha.u_2) this.payload;
        // The old index is kept so that both the newly selected row and the previously selected
        // row are redrawn. Tapping the current tab notifies the same row twice.
        int previousTab = rankFragment.selectedTab;
        rankFragment.selectedTab = i;
        adapter.notifyItemChanged(i);
        adapter.notifyItemChanged(previousTab);
        TextView textView = rankFragment.rankDescView;
        int selectedTab = rankFragment.selectedTab;
        // Tab 1 gets str_rank_hour_desc_t and tab 2 gets str_rank_hour_desc_s. Any other index,
        // including 0, gets str_rank_hour_desc_o.
        String desc = selectedTab != 1 ? selectedTab != 2 ? ResourceUtils.getString(R.string.str_rank_hour_desc_o) : ResourceUtils.getString(R.string.str_rank_hour_desc_s) : ResourceUtils.getString(R.string.str_rank_hour_desc_t);
        textView.setText(desc);
        // When an element exists at i, it is cast to a Pair and its second value, read as a
        // Number, is posted in a ValueHolder before trackTabShow runs. With no element, neither
        // step happens.
        kotlin.Pair pair = (kotlin.Pair) kotlin.collections.CollectionsKt.getOrNull(adapter.ha, i);
        if (pair != null) {
            EventBus eventBus = EventBus.INSTANCE;
            EventBus.post(new ValueHolder(((Number) pair.getSecond()).intValue()));
            rankFragment.trackTabShow();
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioAttributesChanged((AnalyticsListener.EventTime) this.owner, (AudioAttributes) this.payload);
    }
}
