/*
 * Routes many unrelated callbacks through one class: each interface method casts the stored target
 * to the type it serves and acts on it. onChildClick branches on kind. Kind 0 runs the debug
 * action picked by the clicked lab item's mode, and every other kind opens the tapped user's
 * profile from the image wall and sends a click event. The other callbacks never read kind: they
 * resolve a camera provider, attach a release completer, invert a transfer curve, notify player
 * listeners, build tab views and apply probe variates.
 */
package app.action;

import adapter.QuickAdapter;

import analytics.params.LogHelper;
import analytics.sender.ShowOptions;

import app.account3.AccountRepository;
import app.account3.UserRepository;
import app.analytics.TrackEvent;
import app.call.report.DeviceIdHelper;
import app.call.ui.ImageWallFragment;
import androidx.camera.lifecycle.ProcessCameraProvider;
import app.devsettings.DevFunctionActivity;
import app.devsettings.DevFunctionActivity$DebugTask;
import app.dispatch2.EvaluationCallInfo;
import app.cyvalia.RoomProfileDialog;
import app.galvivia.FollowRelation;
import app.main2.DeviceInfoViewModel;
import app.main2.WhiteListFailureHandler;
import app.main2.WhitelistLogger;
import app.network.ServiceCache;
import app.purchase.Anchor;
import app.text.AppUtils;
import app.tracking.AnalyticsEvents;
import app.util3.AppLogger;
import app.util3.ToastUtils;

import androidx.appcompat.app.oq;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.ViewModelKt;

import androidx.arch.core.util.Function;

import Lists.ListJoiner;

import colorspace.TransferParameters;
import java.util.function.DoubleUnaryOperator;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import coroutines.CoroutineLauncher;

import lab.adapter.DidWhiteListApi;
import lab.adapter.LabItem;

import lifecycle.RequestChain;
import lifecycle.RxRequest;

import upload.DeeplinkRouter;

import util.CommonUtils;

import com.netease.nimlib.abtest.config.ProbeConfig;
import com.netease.nimlib.abtest.config.ExperimentVariate;
import com.netease.nimlib.abtest.AbTestManager;
import com.netease.nimlib.util.CollectionUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.RecoCover;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

// Shared callback object; kind selects which body onChildClick runs.
public final class DispatchHandler
        implements QuickAdapter.OnChildClickListener,
        BaseQuickAdapter.OnItemClickListener,
        CallbackToFutureAdapter.Resolver,
        Function,
        DoubleUnaryOperator,
        TabLayoutMediator.TabConfigurationStrategy,
        ListenerSet.Event,
        CollectionUtils.ValueTransform, java.util.function.Consumer {

    /**
     * Read only by onChildClick: 0 selects the lab item branch and any other value selects the
     * image wall branch.
     */
    public final int kind;

    /**
     * Each callback casts this to its own expected type, so building the handler with the wrong
     * target for the callback it serves fails with ClassCastException.
     */
    public final Object target;

    public DispatchHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The row click of the image wall's list adapter (ImageWallFragment sets this handler as its
     * itemClickListener): the same body as onChildClick, which reads the row from the fragment.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes a null adapter because neither branch of onChildClick reads its adapter argument;
        // both read the row from the target instead.
        onChildClick(null, view, position);
    }

    @Override
    public final void onChildClick(QuickAdapter adapter, View view, int i) {
        // The whole switch sits in the try so that any Throwable, including the checked Exception
        // thrown for mode 9, leaves through rethrow unchanged.
        try {
            switch (kind) {
                case 0: {
                    DevFunctionActivity devActivity = (DevFunctionActivity) target;
                    // The click position indexes the activity's items list directly, so an
                    // out-of-range position throws from the list before anything runs.
                    LabItem labItem = devActivity.items.get(i);
                    AppLogger logger = AppLogger.INSTANCE;
                    logger.d(AppUtils.stripNoiseChars("dq-$Dat%ing&UpA'cti(vit)y"), AppUtils.stripNoiseChars("lab$Ite%mBe&an=") + labItem + AppUtils.stripNoiseChars(",po$sit%ion&=") + i);

                    // Modes 0 to 10 pick an action, and modes 6 and 7 do nothing; any other mode
                    // only shows a toast.
                    switch (labItem.mode) {
                        case 0: {
                            // Modes 0 and 1 differ only in the flag passed to pickMedia.
                            devActivity.pickMedia(true);
                            break;
                        }
                        case 1: {
                            devActivity.pickMedia(false);
                            break;
                        }
                        case 2: {
                            Lazy mainLooperLazy = ToastUtils.mainLooperLazy;
                            ToastUtils.show(AppUtils.stripNoiseChars("can$ no%t o&per'ate( it"));
                            break;
                        }
                        case 3: {
                            DeviceInfoViewModel viewModel = devActivity.viewModel;
                            if (viewModel == null) {
                                viewModel = null;
                            }
                            // Mode 3 requests this device's id through DidWhiteListApi, built by
                            // ServiceCache.create, and passes the call through oq.bz into a
                            // RequestChain.
                            String deviceId = DeviceIdHelper.getInstance().getDeviceId();
                            viewModel.getClass();
                            RequestChain chain = oq.bz(ServiceCache.create(DidWhiteListApi.class, true, true).fetchDidWhiteList(deviceId));
                            WhitelistLogger successHandler = WhitelistLogger.INSTANCE;
                            // Both outcome handlers are set on the chain before execute runs it in
                            // the view model's scope, so the request is tied to that view model's
                            // lifetime.
                            chain.onSuccess.set(null, successHandler);
                            WhiteListFailureHandler failureHandler = WhiteListFailureHandler.INSTANCE;
                            chain.onFailure.set(null, failureHandler);
                            RxRequest.execute(chain, ViewModelKt.getViewModelScope(viewModel));
                            break;
                        }
                        case 4: {
                            // Reads the text from the editView inside the clicked row, falling
                            // back to a stripped literal when the view or its text is missing.
                            EditText editText = (EditText) view.findViewById(R.id.editView);
                            Editable text;
                            String input;
                            if (editText == null || (text = editText.getText()) == null
                                    || (input = text.toString()) == null) {
                                input = AppUtils.stripNoiseChars("");
                            }
                            // The URL is opened and the toast shown before the emptiness check, so
                            // an empty input still reaches openUrl; only afterwards is it logged
                            // with the current time appended and thrown as a RuntimeException.
                            DeeplinkRouter.INSTANCE.openUrl(devActivity, input);
                            Lazy mainLooperLazy = ToastUtils.mainLooperLazy;
                            ToastUtils.show(AppUtils.stripNoiseChars("ope$n ").concat(input));
                            if (TextUtils.isEmpty(input)) {
                                String message = AppUtils.stripNoiseChars("no $url%,cr&ash' ") + System.currentTimeMillis();
                                logger.e(AppUtils.stripNoiseChars("dq-$Dat%ing&UpA'cti(vit)y"), message);
                                throw new RuntimeException(message);
                            }
                            break;
                        }
                        case 5: {
                            EditText editText = (EditText) view.findViewById(R.id.editView);
                            Editable text;
                            String input;
                            if (editText == null || (text = editText.getText()) == null
                                    || (input = text.toString()) == null) {
                                input = AppUtils.stripNoiseChars("");
                            }
                            AccountRepository.INSTANCE.getClass();
                            // A logged-out account gets a toast and the branch stops; otherwise
                            // the typed text is used as the uid of the profile opened with the
                            // Debug relation and no cover URLs.
                            if (!AccountRepository.isLoggedIn()) {
                                Lazy mainLooperLazy = ToastUtils.mainLooperLazy;
                                ToastUtils.show(AppUtils.stripNoiseChars("ple$ase% lo&gin"));
                                break;
                            }
                            Lazy mainLooperLazy = ToastUtils.mainLooperLazy;
                            ToastUtils.show(AppUtils.stripNoiseChars("ope$n p%rof&ile' ").concat(input));
                            Anchor.openProfile(devActivity, input, FollowRelation.Debug, null, null, null, 32);
                            break;
                        }
                        case 6:
                        case 7:
                            break;
                        case 8: {
                            // The input is read but not used.
                            EditText editText = (EditText) view.findViewById(R.id.editView);
                            if (editText != null) {
                                Editable text = editText.getText();
                                if (text != null && text.toString() != null) {
                                    break;
                                }
                            }
                            AppUtils.stripNoiseChars("");
                            break;
                        }
                        case 9: {
                            // Thrown on purpose as a checked Exception; the surrounding catch
                            // sends it out through rethrow without a throws clause.
                            throw new Exception(AppUtils.stripNoiseChars("Tes$t c%ras&h!"));
                        }
                        case 10: {
                            // Runs a DebugTask built with 2 and null through
                            // CoroutineLauncher.runBlocking on an empty context, and discards the
                            // Unit result.
                            DevFunctionActivity$DebugTask task = new DevFunctionActivity$DebugTask(2, null);
                            Unit result = CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, task);
                            break;
                        }
                        default: {
                            Lazy mainLooperLazy = ToastUtils.mainLooperLazy;
                            ToastUtils.show(AppUtils.stripNoiseChars("no $act%ion&,pl'eas(e d)efi*ne +it"));
                            break;
                        }
                    }
                    // Required: without this return, control would fall into the default branch
                    // and cast the DevFunctionActivity to ImageWallFragment.
                    return;
                }
                default: {
                    ImageWallFragment fragment = (ImageWallFragment) target;
                    int initialIndex = ImageWallFragment.INITIAL_INDEX;
                    Context activity = fragment.getActivity();
                    // A fragment with no activity ignores the click, because the toast and the
                    // profile launch both need a Context.
                    if (activity != null) {
                        // A null item or uid falls back to a stripped literal, so the user
                        // properties lookup still gets a string.
                        UserInfo item = (UserInfo) fragment.getAdapter().getItem(i);
                        UserRepository userRepository = UserRepository.instance;
                        String uid;
                        if (item == null || (uid = item.getUid()) == null) {
                            uid = AppUtils.stripNoiseChars("");
                        }
                        userRepository.getClass();
                        UserProperties properties = UserRepository.getUserProperties(uid);
                        // A user marked deleted only gets the toast: no profile is opened and no
                        // event is sent.
                        if (properties != null && properties.isDeleted()) {
                            Lazy mainLooperLazy = ToastUtils.mainLooperLazy;
                            ToastUtils.showMessage(activity.getString(R.string.delete_account_toast));
                        } else {
                            // The profile is opened with the fragment's image source as relation
                            // and both cover URLs, high and low, from the item's recoCover; a null
                            // item or cover leaves each URL null.
                            String targetUid = item != null ? item.getUid() : null;
                            String profileUid = targetUid == null ? AppUtils.stripNoiseChars("") : targetUid;
                            FollowRelation followRelation = fragment.getImageSource();
                            RecoCover recoCover;
                            String url;
                            if (item != null && (recoCover = item.getRecoCover()) != null) {
                                url = recoCover.getUrl();
                            } else {
                                url = null;
                            }
                            RecoCover lowCover;
                            String urlLow;
                            if (item != null && (lowCover = item.getRecoCover()) != null) {
                                urlLow = lowCover.getUrlLow();
                            } else {
                                urlLow = null;
                            }
                            Anchor.openProfile(activity, profileUid, followRelation, url, urlLow, null, 32);
                            LinkedHashMap sourceMap = AnalyticsEvents.sourceMap;
                            // Records the fragment's personalTag as the call source before the
                            // click event is built and sent.
                            AnalyticsEvents.rememberSource(AppUtils.stripNoiseChars("cal$l_f%rom&_ta'b"), fragment.personalTag);
                            TrackEvent event = new TrackEvent(AppUtils.stripNoiseChars("pic$_wa%ll_&cli'ck"));
                            event.putParam(AppUtils.stripNoiseChars("fro$m"), fragment.getImageSource().name());
                            event.putParam(AppUtils.stripNoiseChars("tar$get%_ui&d"), item != null ? item.getUid() : null);
                            event.putParam(AppUtils.stripNoiseChars("pic$_ur%l"), item != null ? item.getImageWallPicUrl() : null);
                            event.putParam(AppUtils.stripNoiseChars("tra$its%_ty&pe"), fragment.personalTag);
                            String requestIdKey = AppUtils.stripNoiseChars("req$ues%t_i&d");
                            // putLongValue stores the request id (0L for a null item) under
                            // requestIdKey, and its return value is the key of this param. Its
                            // value is the "1" literal when callRebateMinute is above 0, and "0"
                            // otherwise: 5 gives "1", while 0 or -1 give "0".
                            event.putParam(LogHelper.putLongValue(item != null ? item.getReqId() : 0L, event, requestIdKey, "is_$dis%cou&nt"),
                                    AppUtils.stripNoiseChars(item != null && item.getCallRebateMinute() > 0 ? "1" : "0"));
                            event.putParam(AppUtils.stripNoiseChars("anc$hor%_pe&rso'nal(_ta)g"), fragment.personalTag);
                            ShowOptions.send(event, false, 3);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type exists only so that this
            // throw statement compiles.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Ignores its Void argument and returns the target provider, so a transform on a Void
        // future yields the provider once that future completes.
        ProcessCameraProvider holder = (ProcessCameraProvider) target;
        Void ignored = (Void) obj;
        Object defaultValue = ProcessCameraProvider.Companion;
        return holder;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object obj = this.target;
        // checkState fails when a completer is already stored, so each EvaluationCallInfo accepts
        // a single completer; the returned string is the future's debug tag.
        CommonUtils.checkState(((EvaluationCallInfo) obj).completer == null, "Camera can only be released once, so release completer should be null on creation.");
        ((EvaluationCallInfo) obj).completer = completer;
        return "Release[camera=" + obj + "]";
    }

    @Override
    public final double applyAsDouble(double d) {
        // Inverts a piecewise curve: inputs below threshold times linearScale are divided by
        // linearScale, and the rest use (d^(1/gamma) − offset) / scale. With threshold 0.1 and
        // linearScale 2, the boundary is 0.2, so d = 0.1 gives 0.05. With gamma 2, offset 0.1 and
        // scale 0.8, d = 0.81 gives (0.9 − 0.1) / 0.8 = 1.0. An input equal to the boundary takes
        // the power branch, because the test is >=.
        TransferParameters powerCurve = (TransferParameters) this.target;

        double threshold = powerCurve.threshold;
        double slope = powerCurve.linearScale;

        if (d >= threshold * slope) {
            return (Math.pow(d, 1.0d / powerCurve.gamma) - powerCurve.offset) / powerCurve.scale;
        } else {
            return d / slope;
        }
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Hands the stored event time to each listener the set invokes.
        // Iu (shrunk): the collector's posted (event time)-only event, a private lambda of the served
        // ExoPlayer; its name doesn't show which event: the player release taken.
        analyticsListener.onPlayerReleased((AnalyticsListener.EventTime) target);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Looks up the title at the tab position with getOrNull, so a null list or an out-of-range
        // position gives null, which then becomes a stripped literal.
        RoomProfileDialog roomProfileDialog = (RoomProfileDialog) target;
        ArrayList arrayList = roomProfileDialog.tabTitles;
        String title = null;
        if (arrayList != null) {
            title = (String) ListJoiner.getOrNull(i, arrayList);
        }
        String tabTitle = title;
        if (tabTitle == null) {
            tabTitle = AppUtils.stripNoiseChars("");
        }
        // Inflates the indicator layout with no parent, writes the title into it, and installs it
        // as the tab's custom view.
        View tabView = com.beltevik.lib.images.LayoutInflaters.from(roomProfileDialog.requireContext()).inflate(R.layout.layout_text_tab_indicator, null);
        ((TextView) tabView.findViewById(R.id.tvTextTabTitle)).setText(tabTitle);
        tab.setCustomView(tabView);
    }

    @Override
    public final Object transform(Object obj) {
        // Pairs the stored ProbeConfig with each variate passed in and returns whatever
        // handleProbeVariate produces.
        return AbTestManager.handleProbeVariate((ProbeConfig) target, (ExperimentVariate) obj);
    }

    /** transform, in the form CollectionUtils.forEach takes (AbTestManager's probe variates). */
    @Override
    public final void accept(Object obj) {
        transform(obj);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is required; the
        // erased cast does not check, and the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
