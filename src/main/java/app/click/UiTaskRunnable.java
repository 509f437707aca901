/*
 * Packs several unrelated UI tasks into one Runnable type, picking the task by taskId and casting
 * target to the type that task needs. Id 0 selects the profile's initial tab, 1 shows the soft
 * keyboard for a view, 3 runs SummonTask on a dispatcher, and 4 sends a close event to a web
 * bridge. Id 5 works out a height for the PK rank list, 6 shows the next gallery media, and 7
 * calls MessageListPanelEx.b5 on a panel. Any other id, 2 included, treats target as an
 * OverlayManager pending action and runs it, so each id must be paired with a target of the
 * matching type or the cast throws ClassCastException.
 */
package app.click;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import app.call.preview.UserInfoVideoActivity;

import chat.beltevik.videocall.R;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;

import coroutines.DispatchersHolder;

import live.room.ui.LiveGalleryController;

import app.jsbridge.WebBridge;
import app.jsbridge.WebEvent;

import kotlin.NoWhenBranchMatchedException;

import app.util3.AppLogger;

import overlay.OverlayManager;

import app.live.pk.PkRankFragment;

import screen.ScreenMetrics;

import upload.SummonManager;
import summon.SummonTask;

import tasks.TaskRunner;

import text.StringDecoder;

import app.diagnostics.ActivityUtils;
import app.diagnostics.AppUtilsKt;

import usertab.UserInfoTab;

public final class UiTaskRunnable implements Runnable {
    /**
     * Chooses the branch in run; ids without a case of their own, such as 2 or 8, fall to the
     * default branch.
     */
    public final int taskId;
    public final Object target;

    public UiTaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        Object obj = this.target;
        switch (i) {
            case 0:
                UserInfoVideoActivity activity = (UserInfoVideoActivity) obj;
                UserInfoTab selectedTab = activity.tab;
                // A null tab means no initial tab was set, and the task ends without changing the
                // selection.
                if (selectedTab != null) {
                    AppLogger.instance.d(StringDecoder.stripNoiseChars("Use$rIn%foA&ct"), StringDecoder.stripNoiseChars("ini$tUs%erI&nfo'Tab(: ") + selectedTab);
                    int position;
                    // Each tab constant is mapped to the string resource of its title, and that id
                    // is searched in tabTitles; only Moment and Information are handled, and a
                    // constant outside them would throw NoWhenBranchMatchedException.
                    switch (selectedTab) {
                        case Moment:
                            position = R.string.main_dynamic_square;
                            break;
                        case Information:
                            position = R.string.user_info_information;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    int indexOf = activity.tabTitles.indexOf(Integer.valueOf(position));
                    // indexOf gives -1 when that title was never added to tabTitles, and then
                    // nothing is selected.
                    if (indexOf >= 0) {
                        TabLayout tabLayout = activity.tabLayout;
                        if (tabLayout == null) {
                            tabLayout = null;
                        }
                        TabLayout.Tab tabAt = tabLayout.getTabAt(indexOf);
                        if (tabAt != null) {
                            tabAt.select();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                View inputView = (View) obj;
                Object systemService = inputView.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(inputView, 0);
                return;
            case 3:
                SummonManager summonManager = (SummonManager) obj;
                SummonManager summonInstance = SummonManager.INSTANCE;
                // The summon work is handed to the dispatcher from DispatchersHolder instead of
                // running on the thread that runs this Runnable.
                TaskRunner.INSTANCE.runOn(DispatchersHolder.getDispatcher(), SummonTask.INSTANCE);
                return;
            case 4:
                WebBridge bridge = (WebBridge) obj;
                bridge.eventHandler.invoke(WebEvent.CloseEvent.INSTANCE);
                return;
            case 5:
                PkRankFragment fragment = (PkRankFragment) obj;
                int[] iArr = new int[2];
                View rankList = fragment.leftRankList;
                if (rankList == null) {
                    rankList = null;
                }
                // getLocationInWindow writes x into index 0 and y into index 1; only the top edge
                // is used.
                rankList.getLocationInWindow(iArr);
                int i3 = iArr[1];
                // A top of 0 is treated as not positioned yet, so a fixed 360 dp converted to
                // pixels is stored instead.
                if (i3 == 0) {
                    fragment.rankType = (int) AppUtilsKt.dpToPxFloat(360);
                    return;
                }
                int screenHeight = ScreenMetrics.SCREEN_HEIGHT - i3;
                Handler mainHandler = ActivityUtils.mainHandler;
                FragmentActivity hostActivity = fragment.activity;
                if (hostActivity == null) {
                    hostActivity = null;
                }
                // Otherwise the value is the space from the list's top to the screen bottom plus
                // the system bar height; for example, a 2000 px screen, a top at 500 and a 100 px
                // bar give 1600.
                fragment.rankType = ActivityUtils.getSystemBarHeight(hostActivity) + screenHeight;
                return;
            case 6:
                ((LiveGalleryController) obj).showNextMedia();
                return;
            case 7:
                MessageListPanelEx.b5((MessageListPanelEx) obj);
                return;
            default:
                OverlayManager.PendingAction action = (OverlayManager.PendingAction) obj;
                OverlayManager overlayManager = OverlayManager.INSTANCE;
                StringDecoder.stripNoiseChars("");
                try {
                    action.execute();
                } catch (Throwable th) {
                    // failures of the pending action are ignored
                }
                return;
        }
    }
}
