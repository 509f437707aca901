/*
 * Adapts one target object to six callback interfaces, each method casting target to the type it
 * expects, so an instance only serves the interfaces whose cast succeeds. Item clicks open a rank
 * profile, refreshes reload a block list, apply evaluates a piecewise curve, and network events
 * and transforms are forwarded. Only onConfigureTab reads kind.
 */
package app.ui4;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.BlockListActivity;
import app.account.FollowActivity;

import kotlinx.coroutines.channels.Channel;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.RankItemInfo;

import lists.ListUtils;
import colorspace.TransferParameters;
import colorspace.TransferFunction;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.netease.nimlib.biz.msg.handler.n;
import com.netease.nimlib.chatroom.d_2;
import com.netease.nimlib.util.f;
import com.netease.nimlib.push.network.a;
import com.netease.nimlib.push.network.b;
import com.netease.nimlib.push.packet.b.c_2;
import com.beltevik.lib.images.LayoutInflaters;

import common.Pair2;
import coroutines.CoroutineLauncher;
import app.main2.BlockListRepository;
import app.main.MainVPComponent;
import app.main.TabLayoutInitializer;
import chat.room.ui.HourRankFragment;
import app.call.report.TextStyler;
import tabs.TextTabsFragment;
import text.AppUtils;
import unnamed.ChatHelperUtils;
import app.util3.AppLogger;

import java.util.ArrayList;
import java.util.List;

// Shared callback for several listener interfaces; kind selects the tab configuration behaviour.
public final class MultiPurposeCallback implements TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener,
        TransferFunction, BaseQuickAdapter.OnItemClickListener, f.a, a.a_2 {
    /**
     * Read only by onConfigureTab: 0 selects plain list titles, 3 the view-pager channel path, and
     * any other value the custom text-tab view.
     */
    public final int kind;
    /**
     * Object the callbacks act on; its runtime type must match the branch or interface method
     * being used, or a ClassCastException follows.
     */
    public final Object target;

    public MultiPurposeCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HourRankFragment fragment = (HourRankFragment) this.target;
        int type = HourRankFragment.DEFAULT_TYPE;
        // Items that are not RankItemInfo, including a null lookup result, open nothing.
        Object item = ListUtils.getOrNull(position, adapter.items);
        RankItemInfo info;
        if (item instanceof RankItemInfo) {
            info = (RankItemInfo) item;
        } else {
            info = null;
        }
        if (info != null) {
            fragment.openProfile(info.getUid());
        }
    }

    @Override
    public final void onRefresh() {
        BlockListRepository viewModel = ((BlockListActivity) target).viewModel;
        (viewModel == null ? null : viewModel).fetchBlocks(true, false);
    }

    @Override
    public final double apply(double x) {
        TransferParameters params = (TransferParameters) this.target;
        double a = params.a;
        // Piecewise curve: at or above d it returns (a*x + b) raised to gamma, and below d the
        // linear c*x. For example, with a=1, b=0, gamma=2, c=0.5 and d=0.5, x=0.8 gives 0.64 and
        // x=0.2 gives 0.1.
        return x >= params.d ? Math.pow(a * x + params.b, params.gamma) : x * params.c;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    List titles = (List) target;
                    int defaultTab = FollowActivity.DEFAULT_TAB;
                    // A null title leaves the tab text unchanged instead of failing.
                    String title = (String) ListUtils.getOrNull(position, titles);
                    if (title != null) {
                        tab.setText(title);
                    }
                    return;
                }
            case 3:
                {
                    MainVPComponent component = (MainVPComponent) target;
                    boolean debug = MainVPComponent.liveAndGameEnabled;
                    AppLogger.instance.d(AppUtils.stripNoiseChars("Mai$nVP%Com&pon'ent"),
                            AppUtils.stripNoiseChars("con$fig%ure&Tab' po(sit)ion*=") + position
                            + AppUtils.stripNoiseChars(", t$ab=") + tab
                            + AppUtils.stripNoiseChars(" ta$bCo%nfi&gCh'ann(el=") + component.pendingTabJob);
                    // The initializer coroutine is launched in the owner's lifecycle scope only
                    // while pendingTabJob is null.
                    if (component.pendingTabJob == null) {
                        CoroutineLauncher.launch(ChatHelperUtils.getLifecycleScope(component.owner), null, null,
                                new TabLayoutInitializer(component, null), 3);
                    }
                    // The field is read again after launching; if it is still null this tab is not
                    // queued, and offer never suspends, returning false without enqueueing when
                    // the channel cannot take the pair.
                    Channel tabEvents = component.pendingTabJob;
                    if (tabEvents != null) {
                        tabEvents.offer(new Pair2<>(tab, position));
                    }
                    return;
                }
            default:
                {
                    TextTabsFragment fragment = (TextTabsFragment) target;
                    String title = fragment.titles.get(position);
                    View view = LayoutInflaters.from(fragment.requireContext())
                            .inflate(R.layout.layout_text_tab_indicator, null);
                    TextView titleView = (TextView) view.findViewById(R.id.tvTextTabTitle);
                    titleView.setText(title);
                    // The tab at the fragment's selectedTab value gets the selected style with
                    // color_1B1624, and every other tab gets the unselected style with
                    // color_838388. Styling therefore reflects the selection only at configuration
                    // time.
                    if (position == ((Number) fragment.selectedTab.getValue()).intValue()) {
                        TextStyler.setStyle(titleView, true, R.color.color_1B1624, null);
                    } else {
                        TextStyler.setStyle(titleView, false, R.color.color_838388, null);
                    }
                    tab.setCustomView(view);
                    return;
                }
        }
    }

    @Override
    public final void onNetworkEvent(b.a event) {
        // Casts target and forwards the event unchanged to d_2.b5.
        d_2.b5((d_2) target, event);
    }

    @Override
    public final Object transform(Object o) {
        // Passes the target list and the input, cast to c_2, to n.n and returns its result.
        return n.n((ArrayList) target, (c_2) o);
    }
}
