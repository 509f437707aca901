/*
 * Tab listener for PrivateRoomTabFragment's theme tabs. When a tab is selected, its custom view's
 * title color and background are changed. Then, if the view model's theme list has a theme at that
 * position, an EventLogger event is sent naming the source screen, the intimate list and the
 * theme. When a tab is unselected, the same two views go to PrivateRoomTabFragment.styleTab.
 * Reselecting a tab does nothing.
 */
package app.live.filter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.EventLogger;
import app.analytics.sender.EventSender;
import upload.ChatViewUtils;
import analytics.params.EventParams;
import app.text.StringDecoder;
import app.tracking.FollowTypes;
import app.tracking.TabType;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.data.model.privat.PrivateRoomThemeInfo;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final PrivateRoomTabFragment host;

    public TabSelectionListener(PrivateRoomTabFragment privateRoomTabFragment) {
        this.host = privateRoomTabFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ConstraintLayout constraintLayout;
        TextView textView;
        TabType tabType;
        // A null tab is ignored here, whereas onTabUnselected still calls styleTab with null
        // views.
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        if (customView == null) {
            constraintLayout = null;
        } else {
            constraintLayout = (ConstraintLayout) customView.findViewById(R.id.subLayout);
        }
        View customView2 = tab.getCustomView();
        if (customView2 == null) {
            textView = null;
        } else {
            textView = (TextView) customView2.findViewById(R.id.ivSubTitle);
        }
        // Either view may be missing from the custom view, and each is styled only if it was
        // found.
        if (textView != null) {
            textView.setTextColor(ChatViewUtils.resolveThemeColor(R.color.common_color_5));
        }
        if (constraintLayout != null) {
            constraintLayout.setBackgroundResource(R.drawable.bg_tab_selected_14);
        }
        int initialTab = PrivateRoomTabFragment.INITIAL_TAB;
        PrivateRoomTabFragment privateRoomTabFragment = this.host;
        // If the theme list is not loaded yet or has no theme at this position, the new styling
        // stays but no event is sent.
        List<PrivateRoomThemeInfo> value = privateRoomTabFragment.getTabViewModel().themes.a7();
        if (value == null) {
            return;
        }
        PrivateRoomThemeInfo privateRoomThemeInfo = kotlin.collections.CollectionsKt.getOrNull(value, tab.getPosition());
        if (privateRoomThemeInfo == null) {
            return;
        }
        // The liveRoomViewModel value identifies the source screen. A null value is replaced with
        // the decoded fallback before the switch.
        String from = privateRoomTabFragment.liveRoomViewModel.getValue();
        if (from == null) {
            from = StringDecoder.decode("");
        }
        // hashCode picks a case and equals confirms it, so a different string with a matching hash
        // still gets no tab type. Three source values map to ANCHOR_LIVE_TAB, PHOTO_TAB and
        // PARTY_TAB; every other value maps to null.
        switch (from.hashCode()) {
            case -1236467134:
                if (from.equals(StringDecoder.decode("liv$e_g%rou&p_t'ab"))) {
                    tabType = TabType.ANCHOR_LIVE_TAB;
                    break;
                }
                tabType = null;
                break;
            case -847657976:
                if (from.equals(StringDecoder.decode("pho$to_%tab"))) {
                    tabType = TabType.PHOTO_TAB;
                    break;
                }
                tabType = null;
                break;
            case 1188674492:
                if (from.equals(StringDecoder.decode("par$ty_%gro&up_'tab"))) {
                    tabType = TabType.PARTY_TAB;
                    break;
                }
                tabType = null;
                break;
            default:
                tabType = null;
                break;
        }
        String firstTab;
        // An unknown source, or a tab type whose key is null, gives the decoded fallback as the
        // first tab value.
        if (tabType == null || (firstTab = tabType.getKey()) == null) {
            firstTab = StringDecoder.decode("");
        }
        FollowTypes intimateList = FollowTypes.INTIMATE_LIST;
        String secondTab = intimateList.getKey();
        String themeName = privateRoomThemeInfo.getThemeName();
        // selectTab joins the intimate list key and the theme name with a hyphen; for example, key
        // A and theme B give A-B.
        String selectTab = intimateList.getKey() + "-" + privateRoomThemeInfo.getThemeName();
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("tab$_cl%ick"));
        EventParams.putPairs("fir$st_%tab", eventLogger, firstTab, "sec$ond%_ta&b", secondTab);
        EventParams.putPairs("thi$rd_%tab", eventLogger, themeName, "sel$ect%_ta&b", selectTab);
        EventSender.INSTANCE.send(eventLogger, false, 3);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = null;
        View customView;
        ConstraintLayout constraintLayout;
        if (tab != null && (customView = tab.getCustomView()) != null) {
            constraintLayout = (ConstraintLayout) customView.findViewById(R.id.subLayout);
        } else {
            constraintLayout = null;
        }
        if (tab != null) {
            View customView2 = tab.getCustomView();
            if (customView2 != null) {
                textView = (TextView) customView2.findViewById(R.id.ivSubTitle);
            }
        }
        int initialTab = PrivateRoomTabFragment.INITIAL_TAB;
        this.host.getClass();
        // A null tab or a missing view means styleTab receives null for that argument.
        PrivateRoomTabFragment.styleTab(constraintLayout, textView);
    }
}
