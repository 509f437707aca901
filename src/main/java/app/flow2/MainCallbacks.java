/*
 * A single callback holder that implements six unrelated listener interfaces. Each callback casts
 * the one host field to a different type: WebBridge, ImageWallFragment2, InterestingInfoActivity,
 * AdjustTracker or FollowGroupFragment. An instance can therefore serve only the callback that
 * matches its host's class. Each handler reads and writes state directly on its host, such as the
 * image callback, the selected interests or the attribution fields.
 */
package app.flow2;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.adapter.InterestAdapter;
import app.adjust.AdjustTracker;
import app.analytics.EventLogger;
import app.call.ui.ImageWallFragment2;
import app.call2.CallController;
import app.call4.CallHelper;
import androidx.activity.result.ActivityResultCallback;
import app.constants.AppConstants;
import app.follow.FollowGroupFragment;
import app.call6.FunGamePlayType;
import app.jsbridge.WebBridge;
import app.profile.avatar.InterestingInfoActivity;
import app.tabs2.TabStyler;
import app.text.AppUtils;
import app.util3.AppLogger;
import app.util3.ToastUtils;

import Lists.ListJoiner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import analytics.sender.ShowOptions;

import unnamed.ChatHelperUtils;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class MainCallbacks implements InterestAdapter.OnItemClickListener2, TabLayoutMediator.TabConfigurationStrategy, BaseQuickAdapter.OnItemChildClickListener, ActivityResultCallback<ActivityResult>, FunGamePlayType.Listener, OnAttributionChangedListener {
    public final Object host;

    /**
     * Host is stored untyped. A callback invoked on a host of another class fails with
     * ClassCastException.
     */
    public MainCallbacks(Object host) {
        this.host = host;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        WebBridge this$0 = (WebBridge) this.host;
        ActivityResult result = obj;
        AtomicInteger atomicInteger = WebBridge.requestCounter;
        // -1 is Activity.RESULT_OK and 0 at the later check is Activity.RESULT_CANCELED.
        if (result.getResultCode() == -1) {
            Intent data2 = result.getData();
            ArrayList arrayList = new ArrayList();
            if (data2 != null) {
                // A multi-select result arrives as ClipData and all its items are collected.
                // Otherwise the single URI from getData is used if present.
                ClipData clipData = data2.getClipData();
                if (clipData != null) {
                    int itemCount = clipData.getItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        arrayList.add(clipData.getItemAt(i).getUri());
                    }
                } else {
                    Uri data3 = data2.getData();
                    if (data3 != null) {
                        arrayList.add(data3);
                    }
                }
            }
            AppLogger appLogger = AppLogger.instance;
            AppLogger.info(AppUtils.stripNoiseChars("JsB$rid%geC&all'bac(k"), AppUtils.stripNoiseChars("upl$oad%Fil&e u'ris(=") + arrayList.size());
            // With nothing picked, the waiting image callback gets a stripped empty string. The
            // callback is then cleared so it cannot fire a second time.
            if (arrayList.isEmpty()) {
                Function1<? super String, Unit> function1 = this$0.imageCallback;
                if (function1 != null) {
                    function1.invoke(AppUtils.stripNoiseChars(""));
                }
                this$0.imageCallback = null;
                return;
            }
            // Only the first URI goes on to openPhotoPicker even when several were selected. The
            // image callback is left in place here for that path to use.
            Uri uri = (Uri) arrayList.get(0);
            AppLogger.info(AppUtils.stripNoiseChars("JsB$rid%geC&all'bac(k"), AppUtils.stripNoiseChars("upl$oad%Pdf& ur'l=") + uri);
            CallController services = this$0.getServices();
            if (services != null) {
                FragmentActivity activity = this$0.activity;
                services.openPhotoPicker(activity, uri, ChatHelperUtils.getLifecycleScope(activity), this$0.uploadStatus);
            }
            return;
        }
        // A result code other than OK or canceled that still carries data leaves the image
        // callback untouched.
        if (result.getResultCode() == 0 || result.getData() == null) {
            Function1<? super String, Unit> function12 = this$0.imageCallback;
            if (function12 != null) {
                function12.invoke(AppUtils.stripNoiseChars(""));
            }
            this$0.imageCallback = null;
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ImageWallFragment2 this$0 = (ImageWallFragment2) this.host;
        int i2 = ImageWallFragment2.ZERO_VALUE;
        UserInfo userInfo = (UserInfo) this$0.getAdapter().getItem(i);
        // Only clicks on the ivVideo child of an existing item start a call; other child views are
        // ignored.
        if (userInfo != null && view.getId() == R.id.ivVideo) {
            FragmentActivity activity = this$0.getActivity();
            if (activity != null) {
                EventScene eventScene = EventScene.PhotoWallVideo;
                if (userInfo.isLivingStatus()) {
                    // This shared static is set before the call starts, and its value depends on
                    // whether the user is live.
                    AppConstants.value = AppUtils.stripNoiseChars("Pho$toW%all");
                } else {
                    AppConstants.value = AppUtils.stripNoiseChars("");
                }
                CallHelper.startNetCall(activity, userInfo.getUid(), null, eventScene, null, null, 0L, null, userInfo.getCanExperienceCall(), null, null, 0, null, null, 65000);
                EventLogger log = new EventLogger(AppUtils.stripNoiseChars("pho$to_%wal&l_v'ide(o_c)lic*k"));
                log.putParam(AppUtils.stripNoiseChars("tar$get%_ui&d"), userInfo.getUid());
                // The position is taken 1-based and modulo 6. For example, i=0 gives 1 and logs
                // true, i=3 gives 4 and logs true, and i=1 gives 2 and logs false.
                log.putParam(AppUtils.stripNoiseChars("has$_an%ima&te"), String.valueOf(((i + 1) % 6 == 1) || ((i + 1) % 6 == 4)));
                ShowOptions.Defaults.invokeWithDefaults(log, false, 3);
            }
        }
    }

    @Override
    public final void onItemClick(int i) {
        InterestingInfoActivity this$0 = (InterestingInfoActivity) this.host;
        ArrayList arrayList = this$0.selectedInterests;
        ArrayList arrayList2 = this$0.interestList;
        if (arrayList2 == null) {
            arrayList2 = null;
        }
        Object value = arrayList2.get(i);
        // Tapping an interest that is already selected does nothing, since this handler only adds.
        if (!arrayList.contains(value)) {
            // The limit is five selections: a sixth distinct interest is refused with a toast and
            // the list is not changed.
            if (arrayList.size() >= 5) {
                ToastUtils.showShortResource(R.string.interest_too_many);
                return;
            }
            ArrayList arrayList3 = this$0.interestList;
            arrayList.add((arrayList3 != null ? arrayList3 : null).get(i));
            // Both the option list and the selected tags are rebound after an add so they show the
            // same selection.
            this$0.bindInterestOptions();
            this$0.bindSelectedTags();
        }
    }

    @Override // com.adjust.sdk.OnAttributionChangedListener
    public final void onAttributionChanged(AdjustAttribution adjustAttribution) {
        AdjustTracker this$0 = (AdjustTracker) this.host;
        // The attribution and its string form are always stored. They are only sent and reported
        // when the tracker's listening flag is set, and the log line records that flag either way.
        this$0.attribution = adjustAttribution;
        this$0.attributionKey = adjustAttribution != null ? adjustAttribution.toString() : null;
        if (this$0.listening) {
            this$0.sendInitEvent(adjustAttribution);
            this$0.reportAttribution();
        }
        this$0.logger.i(AppUtils.stripNoiseChars("dq-$AdJ%ust&-Ac'tiv(ati)on"), AppUtils.stripNoiseChars("adj$ust% at&tri'but(ion) up*dat+e,") + adjustAttribution + AppUtils.stripNoiseChars(" is$Sta%rte&d=") + this$0.listening);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        FollowGroupFragment this$0 = (FollowGroupFragment) this.host;
        // When getOrNull gives no title id for this position, the tab is left unconfigured.
        Integer integer = ListJoiner.getOrNull(i, this$0.tabTitleIds);
        if (integer != null) {
            int intValue = integer.intValue();
            int colorRes = TabStyler.getTabTextColorRes(false);
            TabStyler.bindTabView(this$0.getLayoutInflater(), tab, intValue, false, colorRes, 0);
        }
    }
}
