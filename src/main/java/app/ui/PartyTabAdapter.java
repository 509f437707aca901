/*
 * Drives a strip of party tabs and keeps per-tab wall state for the fragment that shows them. Each
 * row shows a tab's name, or its icon when the name is empty, styled by whether it is
 * selectedIndex. selectTab swaps currentParams and looks up the cached items, page number and
 * restore position stored under the new tab's state key. It passes them to onTabSelected along
 * with the old tab's key, then redraws both rows. The three maps are only read here; getters hand
 * them out for the caller to fill.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.imageload.ImageLoader;
import upload.ChatViewUtils;
import app.misc.ViewUtils;
import app.text.StringDecoder;
import app.ui.binding.ImageTextItemBinding;
import app.ui2.BindingViewHolderAdapter;
import app.util3.ActionClickListener;
import collections.ListsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import analytics.params.EventParams;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.LiveThemeSubTab;
import chat.beltevik.videocall.lib_commons.model.PartyWallItemInfo;
import chat.beltevik.videocall.lib_commons.model.TransParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PartyTabAdapter extends BindingViewHolderAdapter {

    public final Context context;
    public final List<LiveThemeSubTab> tabs;
    public final Function6<LiveThemeSubTab, List<PartyWallItemInfo>, Boolean, Integer, String, Integer, Unit> onTabSelected;
    public int selectedIndex = 0;

    /**
     * Page numbers per state key, read with a default of 1.
     */
    public final HashMap<String, Integer> tabUnreadCounts = new HashMap<>();
    /**
     * Restore positions per state key, read with a default of 0.
     */
    public final HashMap<String, Integer> tabHighlights = new HashMap<>();
    /**
     * Cached wall items per state key; a missing key tells the callback the tab has no cache yet.
     */
    public final HashMap<String, ArrayList<PartyWallItemInfo>> tabWallItems = new HashMap<>();
    /**
     * Parameters of the selected tab; null when the tab list was empty at construction.
     */
    public TransParams currentParams;

    public PartyTabAdapter(final Context context,
            List<LiveThemeSubTab> tabs,
            Function6<LiveThemeSubTab, List<PartyWallItemInfo>, Boolean, Integer, String, Integer, Unit> f5) {
        super(context);
        this.context = context;
        this.tabs = tabs;
        this.onTabSelected = (Function6<LiveThemeSubTab, List<PartyWallItemInfo>, Boolean, Integer, String, Integer, Unit>) (Function6) f5;
        LiveThemeSubTab firstTab = ListsHelper.firstOrNull(tabs);
        this.currentParams = firstTab != null ? firstTab.getTransParams() : null;
    }

    @Override
    public final int layoutId() {
        return R.layout.item_party_tab;
    }

    @Override
    public final int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public final void bindViewHolder(
            BindingViewHolderAdapter.BindingViewHolder vh,
            final int position) {
        ImageTextItemBinding binding = (ImageTextItemBinding) vh.getBinding();
        if (binding != null) {
            // The root view is tagged with its position before the range check, so the tag is set
            // even for a row that binds no tab.
            binding.rootView.setTag(position);
            if (position >= this.tabs.size()) {
                return;
            }
            LiveThemeSubTab tab = this.tabs.get(position);
            ImageView iconView = binding.iconView;
            TextView titleView = binding.titleView;
            // Tabs without a name show their icon instead.
            if (tab.getTagName().length() == 0) {
                ViewUtils.makeVisible(iconView);
                ViewUtils.makeGone(titleView);
                ImageLoader.loadImage(context, iconView, tab.getIconUrl(), null, null, null, null, 120);
                // Icons show selection by opacity, full for the selected tab and 0.4 otherwise;
                // text titles use ChatViewUtils.setTabSelected instead.
                iconView.setAlpha(this.selectedIndex == position ? 1.0f : 0.4f);
            } else {
                ViewUtils.makeGone(iconView);
                ViewUtils.makeVisible(titleView);
                titleView.setText(tab.getTagName());
                ChatViewUtils.setTabSelected(titleView, this.selectedIndex == position);
            }
        }
    }

    @Override
    /** The once-per-holder step is setupItemClick. */
    public final void bindItem(ViewDataBinding viewBinding) {
        setupItemClick(viewBinding);
    }

    public final void setupItemClick(ViewDataBinding viewBinding) {
        final ImageTextItemBinding binding = (ImageTextItemBinding) viewBinding;
        if (binding != null) {
            final RecoverCardClick click = new RecoverCardClick(binding, this);
            View rootView = binding.rootView;
            if (rootView != null) {
                // This ActionClickListener is the imported app.util3 class, which a single-type
                // import puts ahead of the app.ui class of the same name. It wraps the
                // RecoverCardClick built for this binding.
                rootView.setOnClickListener(new ActionClickListener(50L, click));
            }
        }
    }

    /**
     * Builds the map key from the current tab's tag followed by the game id of params, or of
     * currentParams when params is null. The tag part always comes from currentParams, so
     * selectTab must build the old tab's key before replacing currentParams.
     */
    public final String buildStateKey(TransParams params) {
        String str;
        String tag = this.currentTag();
        if (params == null) {
            params = this.currentParams;
        }
        if (params != null) {
            str = params.getGameId();
        } else {
            str = null;
        }
        return tag.concat(str == null ? StringDecoder.decode("") : str);
    }

    /** The selected tab's parameters, the page cache and page numbers under the names the wall fragment reads. */
    public final TransParams getTabInfo() {
        return this.currentParams;
    }

    public final String resolveTag(TransParams params) {
        return buildStateKey(params);
    }

    public final HashMap<String, ArrayList<PartyWallItemInfo>> getPageData() {
        return this.tabWallItems;
    }

    /** The restore positions (handed to the tab callback as its last argument) under the name the wall fragment records them by. */
    public final HashMap<String, Integer> getPositions() {
        return this.tabHighlights;
    }

    public final HashMap<String, Integer> getPageNums() {
        return this.tabUnreadCounts;
    }

    public final String currentTag() {
        String str;
        TransParams params = this.currentParams;
        if (params != null) {
            str = params.getTag();
        } else {
            str = null;
        }
        if (str == null) {
            str = StringDecoder.decode("");
        }
        return str;
    }

    /**
     * Switches to the tab at index; z marks a user tap and adds the click event. Re-selecting the
     * current tab, or passing an index outside the list, does nothing, not even the callback.
     */
    public final void selectTab(int index, boolean z) {
        String str2;
        if (this.selectedIndex == index) {
            return;
        }
        if (index < 0 || index >= this.tabs.size()) {
            return;
        }
        int oldIndex = this.selectedIndex;
        this.selectedIndex = index;
        // The old tab's key, built while currentParams still points at it; it reaches the callback
        // as the fifth argument.
        String str4 = buildStateKey(this.currentParams);
        LiveThemeSubTab tab = this.tabs.get(index);
        // currentParams is replaced inside this expression, so str5 is the new tab's key.
        String str5 = buildStateKey(this.currentParams = tab.getTransParams());
        // Example: a tab opened for the first time finds nothing in the maps, so the callback gets
        // null items, true for no cache, page 1 and position 0.
        Integer oldUnread = tabUnreadCounts.get(str5);
        if (oldUnread == null) {
            oldUnread = Integer.valueOf(1);
        }
        int oldUnreadVal = oldUnread.intValue();
        Integer oldHighlight = tabHighlights.get(str5);
        if (oldHighlight == null) {
            oldHighlight = Integer.valueOf(0);
        }
        int oldHighlightVal = oldHighlight.intValue();
        // Argument order: tab, cached items or null, whether the key is uncached, page number, old
        // key, restore position.
        this.onTabSelected.invoke(tab, this.tabWallItems.get(str5), !this.tabWallItems.containsKey(str5), oldUnreadVal, str4, oldHighlightVal);
        // The click event is logged only for user selections and carries the new tab's tag.
        if (z) {
            String clickEvent = StringDecoder.decode("cli$ck");
            TransParams params = this.currentParams;
            if (params != null) {
                str2 = params.getTag();
            } else {
                str2 = null;
            }
            if (str2 == null) {
                str2 = StringDecoder.decode("");
            }
            EventLogger eventLogger = new EventLogger(StringDecoder.decode("exp$lor%e_t&ab"));
            EventParams.putTwoTranslated("eve$nt_%act&ion", eventLogger, clickEvent, "tab$_ty%pe", str2);
            ShowOptions.defaults.invokeWithDefaults(eventLogger, false, 3);
        }
        // Both rows are redrawn so the old tab loses the selected style and the new one gains it.
        notifyItemChanged(oldIndex);
        notifyItemChanged(this.selectedIndex);
    }
}
