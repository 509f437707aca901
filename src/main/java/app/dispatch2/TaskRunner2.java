/*
 * Runs one of eight deferred actions on a single target, picked by kind, with no separate
 * argument. The branches refresh a banner, redraw a gift popup, write an app profile, fail a
 * live-room join that has not reached the RTC channel, invoke a stored Function0, restore the gift
 * panel's tab choice, and build and show a floating live-room window; the default hands the target
 * to c_2.aM. The floating-window branch reads shared state from FloatWindowManager and
 * MainApplication and registers the built window with OverlayRegistry before showing it.
 */
package app.dispatch2;

import static app.text.AppUtils.stripNoiseChars;

import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import chat.beltevik.videocall.R;

import com.google.android.material.tabs.TabLayout;
import com.netease.nimlib.session.reliable.c_2;
import com.beltevik.lib.images.LayoutInflaters;

import java.util.ArrayList;

import Builders.BooleanAppender;
import app.call2.CallController;
import kotlin.jvm.functions.Function0;
import app.camera2.MicGiftPopupComponents;
import app.chat.floatwindow.FloatAttachListener;
import app.chat.floatwindow.FloatWindowManager;
import app.chat.floatwindow.GlobalLiveParamModel;
import app.chat.floatwindow.MiniWindowClickListener;
import app.chat.session3.GiftPanelFragment;
import app.concurrent.ProfileExecutor;
import app.context2.MainApplication;
import app.util4.DisplayUtils;
import app.floatbuilder.FloatWindow;
import app.geometry.Anchor;
import app.geometry.GameMode;
import app.geometry.ShowPattern;
import app.live.rtc.RtcManager;
import app.liveroom3.LiveRoomController;
import handle.OverlayHandle;
import app.registry.OverlayRegistry;
import strings.StringUtils;
import app.util3.AppLogger;
import live.room.ui.BaseLivePusher;
import unnamed.FragmentedMp4Factory;

public final class TaskRunner2 implements java.lang.Runnable {
    public final int kind;
    public final Object target;

    /**
     * Unlike the sibling task classes, the target comes before the kind here.
     */
    public TaskRunner2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean startDefault;
        int i = this.kind;
        boolean hasGroup = false;
        Application application = null;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((BannerFragment) obj).refreshState();
                return;
            case 1:
                MicGiftPopupComponents micGiftPopupComponents = (MicGiftPopupComponents) obj;
                // The pending update is cleared before the anchor check, so it is null after this
                // task whether or not the popup is shown.
                micGiftPopupComponents.pendingUpdate = null;
                if (micGiftPopupComponents.getAnchor() != null) {
                    String label = micGiftPopupComponents.buildLabel();
                    micGiftPopupComponents.show(micGiftPopupComponents.target, label);
                    // The popup is shown with the built label first and refreshed only afterwards.
                    micGiftPopupComponents.refresh();
                    return;
                }
                return;
            case 2:
                androidx.profileinstaller.ProfileInstaller.writeProfile((Context) obj, new ProfileExecutor(0), androidx.profileinstaller.u_2.b5);
                return;
            case 3:
                LiveRoomController liveRoomController = (LiveRoomController) obj;
                // The controller is failed with code 1000 and an error is logged only while
                // RtcManager.inChannel is still false; once in the channel nothing happens.
                if (!RtcManager.inChannel) {
                    liveRoomController.fail(1000, stripNoiseChars("tim$e o%ut"));
                    AppLogger appLogger = AppLogger.instance;
                    appLogger.e(stripNoiseChars("xhs$-Gl%oba&lLi'veC(ont)rol*ler"), stripNoiseChars("tim$e o%ut:&not' Jo(inC)han*nel"));
                    return;
                }
                return;
            case 4:
                Function0 action = (Function0) obj;
                String pusherTag = BaseLivePusher.TAG;
                // The stored action runs on whatever thread executes this task.
                action.invoke();
                return;
            case 5:
                GiftPanelFragment giftPanelFragment = (GiftPanelFragment) obj;
                int defaultTab = GiftPanelFragment.defaultTabIndex;
                AppLogger appLogger2 = AppLogger.instance;
                String stripNoiseChars = stripNoiseChars("Gif$tPa%nel&Fra'g");
                // The debug line joins the start flag, the current tab type and the selected gift
                // group, closed by a brace.
                StringBuilder sb = new StringBuilder();
                sb.append(stripNoiseChars("ope$nBa%gAt&Sta'rt="));
                BaseBundle arguments = giftPanelFragment.getArguments();
                // A missing arguments bundle counts as false for the start flag.
                if (arguments != null) {
                    startDefault = arguments.getBoolean(stripNoiseChars("ope$n_b%ag_&at_'sta(rt"));
                } else {
                    startDefault = false;
                }
                BooleanAppender.appendBoolean(sb, startDefault, " mC$urr%ent&Sel'ect(Tab)Tag*=");
                FragmentedMp4Factory.appendTwoStrings(sb, giftPanelFragment.currentTabType, " se$lec%tGi&ftG'rou(p=");
                sb.append(giftPanelFragment.getSelectedGiftGroup());
                sb.append('}');
                appLogger2.d(stripNoiseChars, sb.toString());
                BaseBundle arguments2 = giftPanelFragment.getArguments();
                // The flag is read again; when true only the bag tab is selected and the group
                // check below never runs, and a null tab means nothing is selected.
                if (arguments2 != null && arguments2.getBoolean(stripNoiseChars("ope$n_b%ag_&at_'sta(rt"))) {
                    TabLayout.Tab tab = giftPanelFragment.getBagTab();
                    if (tab != null) {
                        tab.select();
                        return;
                    }
                    return;
                }
                String str = giftPanelFragment.getSelectedGiftGroup();
                // Otherwise the current tab is selected only for a selected gift group that is
                // non-null and not blank.
                if (str != null && !StringUtils.isBlank(str)) {
                    hasGroup = true;
                }
                if (hasGroup) {
                    TabLayout.Tab tab2 = giftPanelFragment.getCurrentTab();
                    if (tab2 != null) {
                        tab2.select();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                GlobalLiveParamModel globalLiveParamModel = (GlobalLiveParamModel) obj;
                // Entering the room is skipped when no report callback is set, but the floating
                // window is still built and shown.
                LiveRoomController liveRoomController2 = FloatWindowManager.reportCallback;
                if (liveRoomController2 != null) {
                    liveRoomController2.enterRoom(globalLiveParamModel, stripNoiseChars("typ$e_f%loa&t"));
                }
                Application application2 = MainApplication.instance;
                // The layout is inflated without a parent and tagged with its own layout id.
                View inflate = LayoutInflaters.from(application2).inflate(R.layout.layout_global_float, null);
                inflate.setTag(Integer.valueOf(R.layout.layout_global_float));
                FloatWindow.Builder floatBuilder = new FloatWindow.Builder();
                // Both offsets go through scaleByDensity with -2 and -80, so the window's start
                // position scales with screen density.
                float scaleByDensity = DisplayUtils.scaleByDensity(-2);
                float scaleByDensity2 = DisplayUtils.scaleByDensity(-80);
                floatBuilder.offsetX = scaleByDensity;
                floatBuilder.offsetY = scaleByDensity2;
                floatBuilder.showPattern = ShowPattern.APP;
                Application application3 = MainApplication.instance;
                if (application3 != null) {
                    application = application3;
                }
                if (!(application instanceof Application)) {
                    application = (Application) application.getApplicationContext();
                }
                floatBuilder.application = application;
                floatBuilder.gravity = 0;
                floatBuilder.layoutView = inflate;
                floatBuilder.draggable = true;
                // The builder's filters start from the manager's history list, added in its
                // current order.
                ArrayList history = FloatWindowManager.appJointLazy.getValue().getHistory();
                floatBuilder.filters.addAll(history);
                floatBuilder.attachToEdge = true;
                floatBuilder.anchor = Anchor.RIGHT_OR_BOTTOM;
                // applyAnchor runs right after the anchor is set, so it acts on RIGHT_OR_BOTTOM.
                floatBuilder.applyAnchor();
                floatBuilder.showAnimation = true;
                floatBuilder.mode = GameMode.Normal;
                // The attach listener is given the inflated view and the room model used above.
                floatBuilder.attachListener = new FloatAttachListener(inflate, globalLiveParamModel);
                MiniWindowClickListener miniWindowClickListener = new MiniWindowClickListener();
                floatBuilder.clickable = true;
                floatBuilder.clickListener = miniWindowClickListener;
                floatBuilder.animationDuration = 100L;
                floatBuilder.hasShadow = false;
                String stripNoiseChars2 = stripNoiseChars("tag$_fl%oat&_pi'p");
                // A non-empty tag is required; an empty one throws IllegalStateException and the
                // window is never built or shown.
                if (stripNoiseChars2.length() > 0) {
                    floatBuilder.tag = stripNoiseChars2;
                    (OverlayRegistry.create(floatBuilder.build())).show();
                    return;
                }
                throw new IllegalStateException(stripNoiseChars("tag$ nu%ll &err'or").toString());
            default:
                c_2.aM((c_2) obj);
                return;
        }
    }
}
