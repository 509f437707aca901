/*
 * Runs one payment order on a native checkout page and, when the launch asks for it, first tries a
 * quick payment without showing that page. onCreate reads the order, quick config and retry
 * extras, registers a PaymentHandler for the order id with PaymentManager, and then picks one of
 * three routes: a retry of a given channel, a quick pay, or the plain native page. The quick and
 * recommend routes check the cached pay config and the UPI package lookup; when they cannot start
 * a task, they report the reason and fall back to the native page. PayCallback results replace the
 * native fragment with a result fragment, and onActivityResult forwards known request codes to the
 * registered handler.
 */
package app.pay.nativepage;

import app.pay3.PayTaskListener;

import app.camera.impl.LongAppender;

import com.base.paysdk.pay.model.PayError;

import builders.BuilderAppender;

import pay.netbanking.NetBankingActivity;
import app.pay.order.OrderQueryActivity;

import app.text.StringConcat;

import app.upi.UpiAppLookup;

import app.util.AppUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import chat.beltevik.videocall.R;

import com.base.paysdk.pay.model.PayMethod2;
import com.base.paysdk.pay.model.PayOption;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.QuickConfig;
import com.base.paysdk.pay.util.ChannelQueryUtil;
import com.base.paysdk.pay.util.JsonUtil;
import com.base.paysdk.pay.util.PaymentCache;
import com.base.paysdk.pay.util.PayReporter;
import com.base.paysdk.pay.util.QuickPayEvents;

import app.paysdk.CallbackHolder;
import app.paysdk.PayCallback;
import app.paysdk.PaySdk;
import app.paysdk.PaymentHandler;
import app.paysdk.PaymentManager;

import app.core.Logger;

import app.pay4.PayFlow;

import app.model3.PayConfigResponse;

import app.pay3.PayTask;

import app.analytics5.AnalyticsReporter;

import app.payment.PayCallbacks;

import pay.nativeflow.NativePayFragment;
import pay.nativeflow.PayResultFragment;

import pay.base.BasePayActivity;

import unnamed.TextAppender;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Callers are expected to launch it through start, which sets the extras that onCreate reads;
 * without an order or an order id the activity logs and finishes.
 */
public class PayNativeActivity extends BasePayActivity implements PayCallback {
    /**
     * 日志标签
     */
    public final Logger.LogTag logTag = new Logger.LogTag(AppUtils.stripNoiseChars("Pay$Nat%ive&Act'ivi(ty"));

    /**
     * Created lazily by refreshOrder and reused, so repeated refreshes show the same instance
     * instead of stacking new fragments.
     */
    public NativePayFragment nativeFragment;
    /**
     * Created lazily on the first result; later results only change its status and refresh its
     * view.
     */
    public PayResultFragment resultFragment;

    public PayOrder payOrder; // 支付订单
    /**
     * Copied from payOrder in onCreate and also restored from saved state; it is the key for
     * PaymentManager sessions and handlers.
     */
    public String orderId; // 订单号

    /**
     * Null or enable != 1 sends onCreate to the retry route or the native page, and any other
     * value starts the quick-pay route.
     */
    public QuickConfig quickConfig; // 快速支付

    /**
     * Read together with againCode in onCreate, and both must be non-empty for a retry; start does
     * not put these extras, so only other launchers can set them.
     */
    public String againChannel;
    public String againCode;

    /**
     * The request code travels both as an extra, which onCreate passes to PaymentManager.register,
     * and as the startActivityForResult code; the quick config extra is left out when null, so
     * onCreate then reads it back as null.
     */
    public static void start(Activity context, PayOrder payOrder, QuickConfig quickConfig, int requestCode) {
        Intent intent = new Intent(context, PayNativeActivity.class);
        intent.putExtra(AppUtils.stripNoiseChars("pay$Ord%er"), payOrder);
        intent.putExtra(AppUtils.stripNoiseChars("req$ues%tCo&de"), requestCode);
        if (quickConfig != null) {
            intent.putExtra(AppUtils.stripNoiseChars("qui$ck_%con&fig"), quickConfig);
        }
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.pay_act_pay_native;
    }

    @Override
    public final String getOrderId() {
        return orderId;
    }

    /**
     * The title is set even without an order; the fragment is built only once an order exists, and
     * its order id is frozen at creation.
     */
    public final void refreshOrder() {
        if (titleView != null) {
            titleView.setText(R.string.pay_native_title);
        }
        if (payOrder == null) {
            return;
        }
        if (nativeFragment == null) {
            nativeFragment = new NativePayFragment();
            nativeFragment.orderId = payOrder.getOrderId();
        }
        showFragment(nativeFragment);
    }

    /**
     * Shared by all four PayCallback methods, this swaps the page to the result fragment.
     */
    public final void onPayResult(PayResultFragment.PayResultStatus status) {
        hideLoading();

        if (resultFragment == null) {
            resultFragment = new PayResultFragment();
            resultFragment.orderId = this.orderId;
        }
        PaymentManager.Session session = PaymentManager.INSTANCE.findSession(this.orderId);
        // With no session for the order, the title label falls back to PayOption.NULL instead of
        // failing.
        PayOption payOption = session != null ? session.sdkType : PayOption.NULL;
        String text = getString(R.string.pay_complete_title, payOption.label);
        if (titleView != null) {
            titleView.setText(text);
        }
        resultFragment.status = status;
        // The status is assigned before updateView so the view is drawn from the new status before
        // it is shown.
        resultFragment.updateView(resultFragment.getView());
        showFragment(resultFragment);
    }

    /**
     * True only when some config entry matches the type and has enable == 1; a null response or
     * null list gives false, so a failed cache load in onCreate counts as the method being closed.
     */
    public static boolean hasPaymentMethod(PayConfigResponse payConfigResponse, int type) {
        if (payConfigResponse != null && payConfigResponse.getConfigList() != null) {
            for (PayMethod2 method : payConfigResponse.getConfigList()) {
                if (method.type == type && method.enable == 1) return true;
            }
        }
        return false;
    }

    /**
     * The pull-up is reported before the task starts. The handler shows loading when the task
     * starts, and onResume does nothing.
     */
    public final void startUpiPay(String extra) {
        QuickPayEvents.reportPullUp(PaySdk.getApplication(), payOrder, AppUtils.stripNoiseChars("upi"), extra);
        Logger.debug(logTag, StringConcat.concatWithBuilder("sta$rt %qui&ck 'upi(: ", new StringBuilder(), extra));
        // The task is given level LEVEL_1 and the chosen UPI package as its extra, and it runs
        // against the current orderId with this activity passed as the third start argument.
        PayReporter.PaymentMethod.Level level = PayReporter.PaymentMethod.Level.LEVEL_1;
        PayTask.UpiPayTask upiTask = new PayTask.UpiPayTask(0);
        upiTask.extra = extra;
        upiTask.upiHelper = level;
        upiTask.payType = PayOption.UPI;
        upiTask.start(orderId, new PayTaskListener(0) {
            @Override
            public final void onResume() {
            }

            @Override
            public final void onStart() {
                PayNativeActivity.this.showLoading();
            }
        }, this);
    }

    /**
     * Needs a non-null quickConfig; onCreate reaches this only from the branch that has already
     * matched the net-banking channel and found an enabled type 8 entry.
     */
    public final void startQuickPay() {
        QuickPayEvents.reportPullUp(PaySdk.getApplication(), payOrder, quickConfig.getQuickPayChannel(), quickConfig.getQuickPayChannelDetail());
        Logger.debug(logTag, AppUtils.stripNoiseChars("sta$rt %qui&ck:' ") + quickConfig.getQuickPayChannelDetail());
        String optionName = quickConfig.getQuickPayChannelDetail();
        PayReporter.PaymentMethod.Level level = PayReporter.PaymentMethod.Level.LEVEL_1;
        PayOption sdkType;
        // Any channel other than the wallets key maps to NET_BANKING, so from onCreate's
        // net-banking branch the task always gets NET_BANKING and the channel detail as its option
        // id.
        if (quickConfig.getQuickPayChannel().equals(AppUtils.stripNoiseChars("wal$let%s"))) {
            sdkType = PayOption.WALLETS;
        } else {
            sdkType = PayOption.NET_BANKING;
        }
        // optionName and extra stay null; the option is identified only by optionId.
        PayTask.OptionPayTask payTask = new PayTask.OptionPayTask(0);
        payTask.optionName = null;
        payTask.optionId = optionName;
        payTask.payType = sdkType;
        payTask.payHelper = level;
        payTask.extra = null;
        payTask.start(orderId, new PayTaskListener(0) {
            @Override
            public final void onResume() {
            }

            @Override
            public final void onStart() {
                PayNativeActivity.this.showLoading();
            }
        }, this);
    }

    /**
     * Each exit either starts a UPI task through startUpiPay or reports why it could not, hides
     * loading and shows the native page, so the spinner shown by onCreate is never left up without
     * a task.
     */
    public final void handleRecommend(PayConfigResponse payConfigResponse) {
        // A null or empty recommend list skips the analytics event and the package lookup
        // entirely.
        if (quickConfig.getRecommendUpiList() == null || quickConfig.getRecommendUpiList().size() < 1) {
            QuickPayEvents.reportUnavailable(PaySdk.getApplication(), payOrder, AppUtils.stripNoiseChars("no $rec%omm&end' up(i"));
            hideLoading();
            refreshOrder();
            return;
        }
        Application application = PaySdk.getApplication();
        PayOrder order = this.payOrder;
        // The recommend list's toString is sent as the result field of the event, which is only
        // tracked when both the application and the order are present.
        String result = quickConfig.getRecommendUpiList().toString();
        if (application != null && order != null) {
            AnalyticsReporter.getInstance()
                    .track(application, AppUtils.stripNoiseChars("qui$ck_%sta&rt_'rec(omm)end*_up+i"), order.getUid(),
                    AppUtils.stripNoiseChars("gam$e_p%ay_&mid"), order.getMid(), AppUtils.stripNoiseChars("m_o$rde%r_i&d"),
                    order.getOrderId(), AppUtils.stripNoiseChars("uid"), order.getUid(), AppUtils.stripNoiseChars("amo$unt"),
                    order.getAmount(), AppUtils.stripNoiseChars("uni$t"), order.getUnit(), AppUtils.stripNoiseChars("pho$ne"),
                    order.getPhone(), AppUtils.stripNoiseChars("cal$lba%ck_&url"), order.getCallbackUrl(),
                    AppUtils.stripNoiseChars("cha$nne%l_i&d"), order.getChannelId(), AppUtils.stripNoiseChars("ord$er_%nam&e"),
                    order.getOrderName(), AppUtils.stripNoiseChars("res$ult"), result, AppUtils.stripNoiseChars("pay$_sd%k_a&nm"),
                    AppUtils.stripNoiseChars("pay$_sd%k"));
        }
        Logger.debug(logTag, AppUtils.stripNoiseChars("sta$rt %rec&omm'end( up)i"));
        // Type 4 must be enabled in the cached config before any UPI package lookup is done;
        // otherwise the UPI-closed reason is reported.
        if (hasPaymentMethod(payConfigResponse, 4)) {
            String installed = AppUtils.stripNoiseChars("");
            // The package list is matched against the recommend list and used in the unavailable report below.
            String[] packages = UpiAppLookup.invokeLookupHandler(this, this.payOrder != null ? this.payOrder.getPayTypeFor(PayOption.UPI, null) : null);
            for (String str : quickConfig.getRecommendUpiList()) {
                // A non-empty installed stops the loop, so later recommend entries are never
                // checked once one has matched.
                if (!TextUtils.isEmpty(installed)) {
                    break;
                }
                // A null package array matches nothing, so every entry falls through and the
                // not-found report lists the array as null.
                if (packages != null && Arrays.asList(packages).contains(str)) {
                    installed = str;
                }
            }
            if (!TextUtils.isEmpty(installed)) {
                Logger.debug(logTag, AppUtils.stripNoiseChars("rec$omm%end& up'i i(nst)all* an+d s,tar-t: ") + installed);
                startUpiPay(installed);
            } else {
                Logger.debug(logTag, AppUtils.stripNoiseChars("qui$ck %pay& fa'il (and) la*unc+h n,ati-ve .pag/e."));
                QuickPayEvents.reportUnavailable(PaySdk.getApplication(), payOrder, AppUtils.stripNoiseChars("not$ fo%und& re'com(men)d u*pi +in ") + Arrays.toString(packages));
                hideLoading();
                refreshOrder();
            }
            return;
        }
        QuickPayEvents.reportUnavailable(PaySdk.getApplication(), payOrder, AppUtils.stripNoiseChars("upi$ cm%s c&los'e"));
        hideLoading();
        refreshOrder();
    }

    /** {@link #handleRecommend}, under the name the Google Pay not-ready callback calls. */
    public final void applyConfig(PayConfigResponse payConfigResponse) {
        handleRecommend(payConfigResponse);
    }

    /**
     * Logs the order id and text with this instance, switches to the result page and then records
     * the message result for the order.
     */
    @Override
    public final void onSuccess(String orderId, String text) {
        StringBuilder builder = new StringBuilder();
        TextAppender.appendParts("Pay$Sta%tus& on'Tra(nPe)ndi*ng:+ ", builder, orderId, ", ", text);
        Logger.info(logTag, builder.append(AppUtils.stripNoiseChars(", ")).append(this).toString());
        onPayResult(PayResultFragment.PayResultStatus.FAILED_ERROR2);
        setMessageResult(orderId, text);
    }

    @Override
    public final void onError(String orderId) {
        Logger.info(logTag, AppUtils.stripNoiseChars("Pay$Sta%tus& on'Pay(Suc)ces*s: ") + orderId + AppUtils.stripNoiseChars(", ") + this);
        onPayResult(PayResultFragment.PayResultStatus.SUCCESSFUL);
        setSuccessResult(orderId);
    }

    /**
     * Error detail is cast to String for the log and the dialog; code 8 is the only code that also
     * shows an error dialog after the result is recorded.
     */
    @Override
    public final void onNotify(PayError payError, String orderId) {
        StringBuilder builder = new StringBuilder();
        BuilderAppender.appendParts("Pay$Sta%tus& on'Pay(Err)or:* ", builder, orderId, ", ");
        Logger.logError(logTag, builder.append((String) payError.detail).append(AppUtils.stripNoiseChars(", ")).append(this).toString());
        onPayResult(PayResultFragment.PayResultStatus.FAILED_ERROR1);
        setErrorResult(payError, orderId);
        if (payError.code == 8) {
            showErrorDialog((String) payError.detail);
        }
    }

    @Override
    public final void onCancel(String orderId) {
        // Logs the order id with this instance, then shows the result page and records a cancel
        // result.
        Logger.info(logTag, AppUtils.stripNoiseChars("Pay$Sta%tus& on'Bac(kPr)ess*edC+anc,el:- ") + orderId + AppUtils.stripNoiseChars(", ") + this);
        onPayResult(PayResultFragment.PayResultStatus.PENDING);
        setCancelResult(orderId);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Logger.debug(logTag, AppUtils.stripNoiseChars("onA$cti%vit&y r'esu(lt"));
        // For codes 10001 to 10004, a result code of 0 (RESULT_CANCELED) returns before loading is
        // shown, so a cancelled screen leaves the page as it was.
        if ((requestCode == 10001 || requestCode == 10002 || requestCode == 10003 || requestCode == 10004) && resultCode == 0) {
            return;
        }

        showLoading();

        // Codes 10001 to 10006 go to the handler registered for this order; with no handler the
        // spinner shown just above is hidden again.
        if (requestCode == 10001 || requestCode == 10002 || requestCode == 10003 || requestCode == 10004 || requestCode == 10005 || requestCode == 10006) {
            PaymentHandler handler = PaymentManager.getHandler(orderId);
            if (handler != null) {
                handler.onActivityResult(requestCode, resultCode, intent);
            } else {
                hideLoading();
            }
        }
    }

    @Override
    public final void finish() {
        // The back event below is only reported when the native page fragment is visible, so
        // finishing from the result page or during a quick pay sends nothing.
        super.finish();
        Fragment fragment = nativeFragment;
        if (fragment != null && fragment.isVisible()) {
            PayOrder order = payOrder;
            if (order != null) {
                // Analytics tracking is allowed only on the main thread; elsewhere only an error
                // is logged.
                if (!PayReporter.isMainThread()) {
                    Logger.logError(PayReporter.LOG_TAG, AppUtils.stripNoiseChars("Err$ ->% Me&tho'd m(ust) be* ca+lle,d i-n U.I t/hre0ad."));
                } else {
                    AnalyticsReporter.getInstance()
                            .track(this, AppUtils.stripNoiseChars("pay$_na%tiv&e_b'ack"), order.getUid(),
                            AppUtils.stripNoiseChars("gam$e_p%ay_&mid"), order.getMid(), AppUtils.stripNoiseChars("m_o$rde%r_i&d"),
                            order.getOrderId(), AppUtils.stripNoiseChars("uid"), order.getUid(),
                            AppUtils.stripNoiseChars("pay$_ch%ann&el"), AppUtils.stripNoiseChars("cas$hfr%ee"),
                            AppUtils.stripNoiseChars("pay$_sd%k_a&nm"), AppUtils.stripNoiseChars("pay$_sd%k"));
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any extras are read, on every creation, including the path that finishes
        // because the order is missing.
        resultReady = true;
        Intent intent = getIntent();
        if (intent != null) {
            payOrder = intent.getParcelableExtra(AppUtils.stripNoiseChars("pay$Ord%er"));
            if (payOrder == null || TextUtils.isEmpty(payOrder.getOrderId())) {
                Logger.logError(logTag, AppUtils.stripNoiseChars("Pay$Ord%er &and' or(der)Id *can+ no,t n-ull.!"));
                finish();
            } else {
                orderId = payOrder.getOrderId();

                // A missing request code registers as -1.
                int requestCode = intent.getIntExtra(AppUtils.stripNoiseChars("req$ues%tCo&de"), -1);
                quickConfig = intent.getParcelableExtra(AppUtils.stripNoiseChars("qui$ck_%con&fig"));
                againChannel = intent.getStringExtra(AppUtils.stripNoiseChars("aga$in_%cha&nne'l"));
                againCode = intent.getStringExtra(AppUtils.stripNoiseChars("aga$in_%cod&e"));
                // The handler carries this activity as its callback and is stored under orderId,
                // the same key that onActivityResult and onDestroy use to find it.
                CallbackHolder holder = new CallbackHolder();
                holder.callback = this;
                PaymentHandler handler = new PaymentHandler(this, holder);
                handler.setOrder(payOrder);
                PaymentManager.INSTANCE.register(orderId, handler, payOrder, requestCode);

            }
        }
        PayOrder launchOrder = payOrder;
        if (launchOrder != null) {
            if (!PayReporter.isMainThread()) {
                Logger.logError(PayReporter.LOG_TAG, AppUtils.stripNoiseChars("Err$ ->% Me&tho'd m(ust) be* ca+lle,d i-n U.I t/hre0ad."));
            } else {
                AnalyticsReporter.getInstance()
                        .track(this, AppUtils.stripNoiseChars("pay$_na%tiv&e_l'aun(ch"), launchOrder.getUid(),
                        AppUtils.stripNoiseChars("gam$e_p%ay_&mid"), launchOrder.getMid(), AppUtils.stripNoiseChars("m_o$rde%r_i&d"),
                        launchOrder.getOrderId(), AppUtils.stripNoiseChars("uid"), launchOrder.getUid(),
                        AppUtils.stripNoiseChars("pay$_ch%ann&el"), AppUtils.stripNoiseChars("cas$hfr%ee"),
                        AppUtils.stripNoiseChars("pay$_sd%k_a&nm"), AppUtils.stripNoiseChars("pay$_sd%k"));
            }
        }
        // Retry route: runs only when quick pay is off, and needs both againChannel and againCode,
        // or it just shows the native page.
        if (quickConfig == null || quickConfig.getEnable() != 1) {
            if (TextUtils.isEmpty(againChannel) || TextUtils.isEmpty(againCode)) {
                refreshOrder();
                return;
            }
            PayReporter.PaymentMethod.Level level = PayReporter.PaymentMethod.Level.LEVEL_1;
            String str2 = againChannel;
            char c = 65535;
            // The hash code narrows the candidates and equals confirms the match, so c ends as 0
            // to 3 for a known channel and stays 65535 otherwise.
            int hashCode = str2.hashCode();
            if (hashCode != 116014) {
                if (hashCode != 3046160) {
                    if (hashCode != 45710212) {
                        if (hashCode == 1118841754 && str2.equals(AppUtils.stripNoiseChars("wal$let%s"))) {
                            c = 1;
                        }
                    } else if (str2.equals(AppUtils.stripNoiseChars("net$_ba%nki&ng"))) {
                        c = 3;
                    }
                } else if (str2.equals(AppUtils.stripNoiseChars("car$d"))) {
                    c = 2;
                }
            } else if (str2.equals(AppUtils.stripNoiseChars("upi"))) {
                c = 0;
            }
            // c picks the action: 0 starts a UPI task with againCode as its extra, 1 a wallets
            // option task with againCode as its id, 2 and 3 show the native page and open
            // OrderQueryActivity or NetBankingActivity, and 65535 only shows the native page.
            if (c == 0) {
                showLoading();
                String str3 = againCode;
                PayTask.UpiPayTask payTask = new PayTask.UpiPayTask(0);
                payTask.extra = str3;
                payTask.upiHelper = level;
                payTask.payType = PayOption.UPI;
                payTask.start(orderId, new PayCallbacks.PauseTask(this), this);

            } else if (c == 1) {
                showLoading();
                String str4 = againCode;
                PayOption sdkType = PayOption.WALLETS;
                PayTask.OptionPayTask payTask2 = new PayTask.OptionPayTask(0);
                payTask2.optionName = null;
                payTask2.optionId = str4;
                payTask2.payType = sdkType;
                payTask2.payHelper = level;
                payTask2.extra = null;
                payTask2.start(orderId, new PayCallbacks.WalletPauseTask(this), this);

            } else if (c == 2) {
                refreshOrder();
                OrderQueryActivity.launch(this, orderId);

            } else if (c != 3) {
                refreshOrder();

            } else {
                refreshOrder();
                NetBankingActivity.start(this, orderId);

            }

        } else {
            // Quick route: loading stays up until a task starts or a fallback hides it.
            Logger.debug(logTag, AppUtils.stripNoiseChars("sho$wLo%adi&ng"));

            showLoading();
            Application application = PaySdk.getApplication();
            PayOrder order = this.payOrder;
            String result = JsonUtil.toJson(this.quickConfig);
            if (application != null && order != null) {
                AnalyticsReporter.getInstance()
                        .track(application, AppUtils.stripNoiseChars("qui$ck_%sta&rt"), order.getUid(),
                        AppUtils.stripNoiseChars("gam$e_p%ay_&mid"), order.getMid(), AppUtils.stripNoiseChars("m_o$rde%r_i&d"),
                        order.getOrderId(), AppUtils.stripNoiseChars("uid"), order.getUid(), AppUtils.stripNoiseChars("amo$unt"),
                        order.getAmount(), AppUtils.stripNoiseChars("uni$t"), order.getUnit(), AppUtils.stripNoiseChars("pho$ne"),
                        order.getPhone(), AppUtils.stripNoiseChars("cal$lba%ck_&url"), order.getCallbackUrl(),
                        AppUtils.stripNoiseChars("cha$nne%l_i&d"), order.getChannelId(), AppUtils.stripNoiseChars("ord$er_%nam&e"),
                        order.getOrderName(), AppUtils.stripNoiseChars("res$ult"), result, AppUtils.stripNoiseChars("pay$_sd%k_a&nm"),
                        AppUtils.stripNoiseChars("pay$_sd%k"));
            }
            Logger.debug(logTag, AppUtils.stripNoiseChars("sta$rt %qui&ck"));

            // Any exception while loading the cached config leaves it null, which every later
            // hasPaymentMethod check treats as closed.
            PayConfigResponse payConfigResponse = null;
            try {
                payConfigResponse = PayFlow.loadCachedResult(this.payOrder.getMid(), this.payOrder.getCountry(), this.payOrder.getChannelId());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // An empty channel detail skips the channel match and goes straight to the recommend
            // list.
            if (TextUtils.isEmpty(quickConfig.getQuickPayChannelDetail())) {
                Logger.debug(logTag, AppUtils.stripNoiseChars("pay$ ch%ann&el 'det(ail) em*pty"));
                handleRecommend(payConfigResponse);
            } else {
                String quickPayChannel = quickConfig.getQuickPayChannel();
                char c = 65535;
                // Only three channels are matched here; any other channel, including card, leaves
                // c at 65535 and goes to handleRecommend.
                int hashCode2 = quickPayChannel.hashCode();
                if (hashCode2 != 116014) {
                    if (hashCode2 != 45710212) {
                        if (hashCode2 == 1118841754 && quickPayChannel.equals(AppUtils.stripNoiseChars("wal$let%s"))) {
                            c = 2;
                        }
                    } else if (quickPayChannel.equals(AppUtils.stripNoiseChars("net$_ba%nki&ng"))) {
                        c = 1;
                    }
                } else if (quickPayChannel.equals(AppUtils.stripNoiseChars("upi"))) {
                    c = 0;
                }
                if (c != 0) {
                    if (c != 1) {
                        if (c != 2) {
                            handleRecommend(payConfigResponse);
                        } else if (payConfigResponse != null && payConfigResponse.getConfigList() != null) {
                            // Finds the first enabled config entry whose code equals the channel
                            // detail, and each match returns; if nothing matches, the loop ends
                            // with the wallets-closed report.
                            Iterator it = payConfigResponse.getConfigList().iterator();
                            while (it.hasNext()) {
                                PayMethod2 next = (PayMethod2) it.next();
                                if (!TextUtils.isEmpty(next.code) && next.code.equals(quickConfig.getQuickPayChannelDetail()) && next.enable == 1) {
                                    if (quickConfig.getQuickPayChannelDetail().equals(AppUtils.stripNoiseChars("100$9"))) {
                                        // One specific detail code is first checked through
                                        // ChannelQueryUtil, and its not-ready callback later ends
                                        // in handleRecommend through applyConfig; the method
                                        // returns here so nothing else runs meanwhile.
                                        ChannelQueryUtil.queryChannel(this, this.payOrder.getPayTypeFor(PayOption.WALLETS, AppUtils.stripNoiseChars("100$9")), PayOption.WALLETS, AppUtils.stripNoiseChars("100$9"), new PayCallbacks.GooglePayNotReadyCallback(this, payConfigResponse));
                                        return;
                                    } else {
                                        String payType = this.payOrder.getPayTypeFor(PayOption.WALLETS, quickConfig.getQuickPayChannelDetail());
                                        // Other matching wallet codes clear their channels and are
                                        // reported as unsupported for their pay type before
                                        // falling back to the recommend list.
                                        PayFlow.clearChannels(payType, PayOption.WALLETS, quickConfig.getQuickPayChannelDetail());
                                        Application reportApplication = PaySdk.getApplication();
                                        PayOrder reportOrder = this.payOrder;
                                        StringBuilder builder = new StringBuilder();
                                        BuilderAppender.appendParts("pay$Typ%e ", builder, payType, " no$t s%upp&ort' ");
                                        QuickPayEvents.reportUnavailable(reportApplication, reportOrder, builder.append(quickConfig.getQuickPayChannelDetail()).toString());
                                        handleRecommend(payConfigResponse);
                                        return;
                                    }
                                }
                            }
                            QuickPayEvents.reportUnavailable(PaySdk.getApplication(), this.payOrder, AppUtils.stripNoiseChars("wal$let%s c&ms 'clo(se"));
                            handleRecommend(payConfigResponse);
                        } else {
                            QuickPayEvents.reportUnavailable(PaySdk.getApplication(), this.payOrder, AppUtils.stripNoiseChars("wal$let%s c&ms 'clo(se"));
                            handleRecommend(payConfigResponse);
                        }
                    } else if (hasPaymentMethod(payConfigResponse, 8)) {
                        startQuickPay();
                    } else {
                        QuickPayEvents.reportUnavailable(PaySdk.getApplication(), this.payOrder, AppUtils.stripNoiseChars("nb $cms% cl&ose"));
                        handleRecommend(payConfigResponse);
                    }
                } else if (!hasPaymentMethod(payConfigResponse, 4)) {
                    QuickPayEvents.reportUnavailable(PaySdk.getApplication(), this.payOrder, AppUtils.stripNoiseChars("upi$ cm%s c&los'e"));
                    hideLoading();
                    refreshOrder();
                } else {
                    Logger.debug(logTag, AppUtils.stripNoiseChars("upi$ qu%ick& pa'y"));
                    String quickPayChannelDetail = quickConfig.getQuickPayChannelDetail();
                    // Starts UPI when the configured app is installed. Otherwise the app is
                    // reported as not found and the recommend path follows.
                    String[] upiPackages = UpiAppLookup.invokeLookupHandler(this, this.payOrder.getPayTypeFor(PayOption.UPI, quickPayChannelDetail));
                    // The configured channel detail must appear in the looked-up package array; a
                    // null array counts as not found.
                    if (upiPackages != null && Arrays.asList(upiPackages).contains(quickPayChannelDetail)) {
                        startUpiPay(quickPayChannelDetail);
                        return;
                    }
                    Logger.debug(logTag, AppUtils.stripNoiseChars("upi$ no%t f&oun'd"));
                    QuickPayEvents.reportUnavailable(PaySdk.getApplication(), this.payOrder, LongAppender.concatWithBuilder("upi$ ", new StringBuilder(), quickPayChannelDetail, " no$t f%oun&d."));
                    handleRecommend(payConfigResponse);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // An empty orderId, as after a finish for a missing order, skips the handler lookup.
        if (!TextUtils.isEmpty(orderId)) {
            PaymentHandler handler = PaymentManager.getHandler(orderId);
            if (handler != null) {
                handler.release();
            }
        }
        // clear cached payment lists
        synchronized (PaymentCache.class) {
            PaymentCache.channelList.clear();
            PaymentCache.methodList.clear();
            PaymentCache.channelMap.clear();
            PaymentCache.methodMap.clear();
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Runs after onCreate, so the saved id replaces the one read from the intent on
        // recreation.
        orderId = bundle.getString(AppUtils.stripNoiseChars("ord$erI%d"));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Only orderId is saved here; payOrder and quickConfig come back from the intent in
        // onCreate.
        bundle.putString(AppUtils.stripNoiseChars("ord$erI%d"), orderId);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }


}
