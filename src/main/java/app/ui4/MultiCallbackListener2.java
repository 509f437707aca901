/*
 * One object serving eight callback interfaces; the constructor's target is cast to whatever each
 * callback needs, and kind chooses the branch where one interface serves several screens. It
 * converts colour transfer values, forwards activity results and player analytics events, builds
 * coupon tab views, routes list item clicks, child clicks and load-more requests, and shuts the
 * camera registry down for a CallbackToFutureAdapter. Each method expects target to be the
 * matching type for the place that registered it; a mismatch fails with a ClassCastException at
 * call time.
 */
package app.ui4;

import app.account.BlockListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import camera.ThreadConfig;
import androidx.camera.core.impl.CameraInternal;
import camera.CameraRegistry;
import chat.room.ui.HourRankFragment;
import Lists.ListJoiner;
import app.dispatch2.DualTaskRunnable;
import app.dispatch2.TaskRunnable2;
import app.executor.CameraExecutors;
import app.futures.FutureUtils;
import app.galvivia.FollowRelation;
import app.graphics.DoubleTransform;
import colorspace.TransferParameters;
import app.graphics.TransformUtils;
import app.main2.UserProfileViewModel2;
import app.profile3.UserInfoEditFragment;
import app.profile.ProfileLauncher;
import app.click.ClickDispatchListener;
import app.result.ResultCallback;
import app.tabs.CouponTabsFragment;
import app.call.preview.UserQueryActivity;
import app.util3.ResourceUtils;
import app.live.filter.PrivateWallListFragment;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.RankItemInfo;
import chat.beltevik.videocall.lib_commons.model.SettingOption;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;

public final class MultiCallbackListener2 implements ResultCallback, ListenerSet.Event, DoubleTransform, TabLayoutMediator.TabConfigurationStrategy, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, CallbackToFutureAdapter.Resolver {

    public final Object target;

    public final int kind;

    public MultiCallbackListener2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final double transform(double value) {
        // Applies the transfer function described by the target's TransferParameters to one
        // channel value.
        return TransformUtils.apply((TransferParameters) target, value);
    }

    @Override
    public final void onResult(Object obj) {
        ((Function1) target).invoke((ActivityResult) obj);
    }

    @Override
    public final void invoke(Object obj) {
        // n7 (shrunk): one of the collector's posted (event time)-only events, a private lambda of the
        // served ExoPlayer whose name doesn't show which; GUESS: the DRM session release.
        ((AnalyticsListener) obj).onDrmSessionReleased((AnalyticsListener.EventTime) target);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        FragmentActivity activity;
        android.view.View view;
        // getOrNull returns null for a position outside the title list, so extra tabs keep their
        // default view and the method returns early.
        Integer num = ListJoiner.getOrNull(i, CouponTabsFragment.tabTitleResIds);
        if (num == null) {
            return;
        }
        CouponTabsFragment this$0 = (CouponTabsFragment) target;
        String stringById = ResourceUtils.getStringById(num);
        // The fragment may be detached when the mediator configures tabs; with no activity there
        // is no inflater, the view stays null and the tab is left unchanged.
        activity = this$0.getActivity();
        if (activity != null) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            if (layoutInflater != null) {
                view = layoutInflater.inflate(R.layout.layout_tab_coupon_sub, null);
            } else {
                view = null;
            }
        } else {
            view = null;
        }
        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.tvTitle);
            if (textView != null) {
                textView.setText(stringById);
            }
            tab.setCustomView(view);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (kind) {
            case 1: {
                Object item = baseQuickAdapter.data.get(i);
                if (item instanceof UserInfo) {
                    // Kind 1 is the user query screen: only UserInfo items open a profile, with
                    // the item's uid and the Query relation; other item types are ignored.
                    ProfileLauncher.launch((UserQueryActivity) target, ((UserInfo) item).getUid(), FollowRelation.Query, null, null, null, 56);
                }
                break;
            }
            default: {
                // Every other kind is the profile edit screen, where a click selects the setting
                // option at that position.
                UserProfileViewModel2 settingViewModel = ((UserInfoEditFragment) target).getSettingViewModel();
                ArrayList<SettingOption> list = settingViewModel.options.getValue();
                if (list != null) {
                    SettingOption option = ListJoiner.getOrNull(i, list);
                    if (option != null) {
                        androidx.lifecycle.MutableLiveData<SettingOption> selected = settingViewModel.selectedOption;
                        selected.setValue(option);
                        // Resetting to null right after the option means a later observer sees
                        // null instead of a replay of the last choice, so observers must skip null
                        // values.
                        selected.setValue(null);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ThreadConfig runtime = (ThreadConfig) target;
        CameraRegistry registry = runtime.registry;
        Object lock = registry.lock;
        ListenableFuture future;
        // Holding the registry lock makes the check of the camera map, the reuse or creation of
        // releaseFuture and the clearing of the map one step against other threads using the same
        // lock.
        synchronized (lock) {
            if (registry.cameras.isEmpty()) {
                // With no open cameras, a release still in progress is awaited; if none exists, an
                // already completed future lets shutdown go on at once.
                future = registry.releaseFuture;
                if (future == null) {
                    future = FutureUtils.immediateFuture(null);
                }
            } else {
                // The release future is created only once and stored, so a second shutdown call
                // during a release waits on the same future rather than starting another.
                future = registry.releaseFuture;
                if (future == null) {
                    future = CallbackToFutureAdapter.getFuture(new ClickDispatchListener(registry, 1));
                    registry.releaseFuture = future;
                }
                // Move every open camera to the releasing set and release it
                registry.releasingCameras.addAll(registry.cameras.values());
                for (CameraInternal camera : registry.cameras.values()) {
                    // Each camera's own release future gets a DualTaskRunnable listener on the
                    // default camera executor, given the registry and that camera.
                    camera.release().addListener(new DualTaskRunnable(1, registry, camera), CameraExecutors.defaultExecutor());
                }
                // The map is cleared while still under the lock, so the same cameras are not
                // released twice by a later call.
                registry.cameras.clear();
            }
        }
        // The completer is handed on only once the registry's release future finishes, and then
        // runs on the runtime's executor.
        future.addListener(new TaskRunnable2(1, runtime, completer), runtime.executor);
        // CallbackToFutureAdapter uses this returned object as a tag describing the future, for
        // example in its toString.
        return "CameraX shutdownInternal";
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        HourRankFragment this$0 = (HourRankFragment) target;
        // Only taps on the avatar view are handled; every other child view click is ignored.
        if (view.getId() == R.id.ivAvatar) {
            RankItemInfo rankItemInfo = null;
            Object orNull = ListJoiner.getOrNull(i, baseQuickAdapter.data);
            // An out-of-range position or an item that is not a RankItemInfo leaves rankItemInfo
            // null, so nothing happens.
            if (orNull instanceof RankItemInfo) {
                rankItemInfo = (RankItemInfo) orNull;
            }
            if (rankItemInfo != null) {
                this$0.handleHeaderClick(rankItemInfo);
            }
        }
    }

    @Override
    public final void onLoadMoreRequested() {
        switch (kind) {
            default: {
                PrivateWallListFragment fragment = (PrivateWallListFragment) target;
                // The flag is set before loadData(false) is called, so that call already finds a
                // load-more in progress.
                fragment.loadingMore = true;
                fragment.loadData(false);
                break;
            }
            case 0: {
                BlockListActivity this$0 = (BlockListActivity) target;
                // Kind 0 is the block list, where load-more fetches the next page with both flags
                // false.
                this$0.viewModel.fetchBlocks(false, false);
                break;
            }
        }
    }
}
