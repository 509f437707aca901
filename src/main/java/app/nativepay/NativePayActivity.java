/*
 * Hosts a native payment for one order passed in the launch intent as a TranOdr. onCreate
 * registers a SessionAdapter for the order id in TranService, with this activity as its
 * PayListener, and sends a launch report. It then either shows a NativeFragment or, when the
 * cached config enables viewType 4 but not viewTypes 8 and 9 or the coded entry, starts that
 * payment at once. The PayListener callbacks show a NativeStatusView with the result and finish
 * the activity. onDestroy releases and removes the session under the TranService monitor and
 * empties the shared ListCache maps.
 */
package app.nativepay;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.analytics7.AnalyticsReporter;
import app.ui9.BaseTranActivity;
import app.cache.disk.FileCache;
import chat.beltevik.videocall.R;
import pay.config2.TransactionHolder;
import app.bag3.BagTabCallbacks;
import pay.core.PayListener;
import pay.core.PaySdk;
import pay.core.TranService;
import app.dialog4.PayCancelDialog;
import app.pay2.PayHandler;
import app.util3.AppLogger;
import zalmevo.EmptyCallback;
import zalmevo.NativeFragment;
import zalmevo.NativeStatusView;
import app.pay6.JsonUtils;
import app.pay6.ListCache;
import app.pay6.ConfigKeys;
import app.pay6.PayUtils;
import session.SessionConfig;
import app.service4.SessionAdapter;
import app.support.Logger;
import app.support.ServiceHolder;
import app.transaction.TranTask;
import text.StringDecoder;

import com.renvero.yapsdk.yap.model.NativeListData;
import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;
import com.renvero.yapsdk.yap.network.response.ConfigResponse;

/**
 * 原生支付 - 简单和完全支付页面
 */
public class NativePayActivity extends BaseTranActivity implements PayListener
{
    public final Logger.LogTag logTag = new Logger.LogTag(StringDecoder.stripNoiseChars("Nat$ive%Act&ivi'ty"));
    public static final int DEFAULT_CODE = 0;

    /**
     * The order id of this activity's session. It is saved and restored with the instance state,
     * so onDestroy can still find and remove the session after the activity is recreated.
     */
    public String odrId;
    public TranOdr tranOdr;
    /**
     * Created lazily by updateStatus and reused for every later status change.
     */
    public NativeStatusView statusPresenter;
    /**
     * Created on first display in onCreate. Its visibility decides whether back opens the cancel
     * dialog and whether finish sends the back report.
     */
    public NativeFragment payFragment;

    /**
     * 判断配置中是否有指定支付方式
     *
     * @param statusVo 配置信息
     * @param viewType 支付方式
     * @return 如果状态为enable为1，返回true
     */
    public static boolean isConfigEnabled(ConfigResponse statusVo, int viewType)
    {
        // Returns true on the first entry whose viewType matches and whose enable is 1; a null
        // response or a null list gives false. For example, entries (viewType 4, enable 0) and
        // (viewType 4, enable 1) give true for 4 and false for 8.
        boolean has = false;
        if(statusVo != null && statusVo.getConfigList() != null)
        {
            for(NativeListData cur : statusVo.getConfigList())
            {
                if(cur.viewType == viewType
                        && cur.enable == 1)
                {
                    has = true;
                    break;
                }
            }
        }
        return has;
    }

    public final void updateStatus(NativeStatusView.Status status)
    {
        hideLoading();
        if(statusPresenter == null)
        {
            // The status view is built once with the current odrId; later calls only change its
            // status.
            String orderId = odrId;
            NativeStatusView statusView = new NativeStatusView();
            statusView.odrId = orderId;
            statusPresenter = statusView;
        }
        TranService tranService = TranService.INSTANCE;
        TranService.Session session;
        synchronized(tranService)
        {
            // Read under the TranService monitor, the same lock onDestroy takes when it removes
            // the session.
            session = tranService.sessions.get(odrId);
        }
        // With no session for odrId, the title is built from the name of TranOption.NULL.
        final String title = getString(R.string.complete_title, (session != null ? session.option : TranOption.NULL).getName());
        if(titleView != null)
        {
            titleView.setText(title);
        }
        statusPresenter.status = status;
        // The status is assigned before bindStatus, so the rebound view shows the new value.
        statusPresenter.bindStatus(statusPresenter.getView());
        showFragment(statusPresenter);
    }

    @Override
    public final void onPayStart(String orderId)
    {
        String logMsg = StringDecoder.stripNoiseChars("Tra$nSt%atu&s o'nSu(cce)ss:* ") + orderId + StringDecoder.stripNoiseChars(", ") + this;
        Logger.info(logTag, logMsg);
        // This callback is handled as success: the success status page is shown first, then the
        // result is passed on through finishWithSuccess.
        updateStatus(NativeStatusView.Status.SUCCESS);
        finishWithSuccess(orderId);
    }

    @Override
    public final void onPayError(TranError error, String orderId)
    {
        String logMsg = StringDecoder.stripNoiseChars("Tra$nSt%atu&s o'nTr(anE)rro*r: ") + orderId + StringDecoder.stripNoiseChars(", ") + error.getMsg() + StringDecoder.stripNoiseChars(", ") + this;
        Logger.error(logTag, logMsg);
        updateStatus(NativeStatusView.Status.FAILED);
        finishWithError(error, orderId);
        // Error code 8 also shows a progress dialog with the error message, after the failed
        // status is shown and finishWithError has run.
        if(error.getCode() == 8)
        {
            showProgressDialog(error.getMsg());
        }
        if(TranService.INSTANCE.initialized)
        {
            // The stack trace of this call is logged only when TranService is initialized.
            Logger.error(logTag, Log.getStackTraceString(new Throwable()));
        }
    }

    @Override
    public final void finish()
    {
        // super.finish runs first. The report below is sent only when the pay fragment is visible
        // and a TranOdr is known.
        super.finish();
        if(payFragment != null && payFragment.isVisible())
        {
            if(tranOdr != null)
            {
                // Reports are sent only on the main thread. Off the main thread an error is logged
                // and nothing is sent.
                if(PayUtils.isNotMainThread())
                {
                    Logger.error(PayUtils.LOG_TAG, StringDecoder.stripNoiseChars("Err$ ->% Me&tho'd m(ust) be* ca+lle,d i-n U.I t/hre0ad."));
                }
                else
                {
                    // Same parameter list as the launch report in onCreate; only the event name
                    // passed to sendReport differs.
                    Object[] params = {ConfigKeys.eventKey, tranOdr.getMid(), ConfigKeys.orderIdKey, tranOdr.getmOdrId(),
                            StringDecoder.stripNoiseChars("uid"), tranOdr.getUid(),
                            StringDecoder.stripNoiseChars("pay$_ch%ann&el"), TranOdr.TRAN_TYPE.FC, ConfigKeys.midKey, ConfigKeys.extraValue};
                    AnalyticsReporter.getInstance().sendReport(this, StringDecoder.stripNoiseChars("pay$_na%tiv&e_b'ack"), tranOdr.getUid(), params);
                }
            }
        }
        if(TranService.INSTANCE.initialized)
        {
            Logger.info(logTag, StringDecoder.stripNoiseChars("fin$ish% ac&tiv'ity(:") + Log.getStackTraceString(new Throwable()));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_CANCELED for request codes 10001 to 10004 only hides the loading indicator.
        // Code 10005 is not part of this first test, so a cancel for it reaches the branch below.
        if((requestCode == 10001 || requestCode == 10002 || requestCode == 10003 || requestCode == 10004) && resultCode == RESULT_CANCELED)
        {
            hideLoading();
        }
        else if(requestCode == 10001
                || requestCode == 10002
                || requestCode == 10003
                || requestCode == 10004
                || requestCode == 10005)
        {
            // Other results for these codes go to the order's session while loading is shown. If
            // no session is registered, the result is dropped.
            SessionAdapter tranSession = TranService.getSessionAdapter(odrId);
            if(tranSession != null)
            {
                showLoading();
                tranSession.handleActivityResult(10005, resultCode, data);
            }
        }
    }

    @Override
    public final void onBackPressed()
    {
        // Without the service connection, or when the pay fragment is not visible, back falls
        // through to the default handling.
        BagTabCallbacks connection = ServiceHolder.INSTANCE.serviceConnection;
        if(connection != null)
        {
            final boolean payMode = payFragment != null && payFragment.isVisible();
            if(payMode)
            {
                // The connection's target is cast to PayHandler, and its params feed the cancel
                // dialog. The return skips super, so this back press only shows the dialog.
                final PayHandler task = (PayHandler)connection.target;
                AppLogger.info(StringDecoder.stripNoiseChars("NPa$yMo%dul&e"), StringDecoder.stripNoiseChars("cre$ate%Pay&Can'cel(Dia)log"));
                PayCancelDialog.showPayCancel(this, task.params, new PayHandler.BackPressedAction(this));
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.tran_act_native;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        resultReady = true;
        Intent intent = getIntent();
        if(intent != null)
        {
            // A missing TranOdr, or one with an empty order id, calls finish, but onCreate keeps
            // running with odrId left unset.
            tranOdr = intent.getParcelableExtra(StringDecoder.stripNoiseChars("Tra$nOd%r"));
            if(tranOdr == null || TextUtils.isEmpty(tranOdr.getmOdrId()))
            {
                Logger.error(logTag, StringDecoder.stripNoiseChars("Tra$nOd%r a&nd 'odr(Id )can* no+t n,ull-!"));
                finish();
            }
            else
            {
                odrId = tranOdr.getmOdrId();
                // The requestCode extra defaults to -1 and is stored with the session.
                int requestCode = intent.getIntExtra(StringDecoder.stripNoiseChars("req$ues%tCo&de"), -1);
                SessionConfig sessionConfig = new SessionConfig();
                sessionConfig.listener = this;
                // The session holds this activity as sessionConfig.listener, which is how the
                // onPay callbacks reach it.
                SessionAdapter tranSession = new SessionAdapter(this, sessionConfig);
                tranSession.setOdr(tranOdr);
                TranService.INSTANCE.putSession(odrId, tranSession, tranOdr, requestCode);
            }
        }

        if(tranOdr != null)
        {
            if(PayUtils.isNotMainThread())
            {
                Logger.error(PayUtils.LOG_TAG, StringDecoder.stripNoiseChars("Err$ ->% Me&tho'd m(ust) be* ca+lle,d i-n U.I t/hre0ad."));
            }
            else
            {
                Object[] params = {ConfigKeys.eventKey, tranOdr.getMid(), ConfigKeys.orderIdKey, tranOdr.getmOdrId(),
                        StringDecoder.stripNoiseChars("uid"), tranOdr.getUid(),
                        StringDecoder.stripNoiseChars("pay$_ch%ann&el"), TranOdr.TRAN_TYPE.FC, ConfigKeys.midKey, ConfigKeys.extraValue};
                AnalyticsReporter.getInstance().sendReport(this, StringDecoder.stripNoiseChars("pay$_na%tiv&e_l'aun(ch"), tranOdr.getUid(), params);
            }
        }

        // Below Android 11 (API 30) the cached config is not read, and the pay fragment is shown
        // directly.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
        {
            if(titleView != null)
            {
                titleView.setText(R.string.native_title);
            }
            if(tranOdr != null)
            {
                if(payFragment == null)
                {
                    payFragment = new NativeFragment();
                    payFragment.odrId = tranOdr.getmOdrId();
                }
                showFragment(payFragment);
            }
            return;
        }

        // The config is read from the file cache under a key built from the order's mid, country
        // and channel id. Any exception while building the key, reading or parsing leaves statusVo
        // null, and then every flag below is false.
        ConfigResponse statusVo = null;
        try
        {
            String cacheKey = TransactionHolder.buildHistoryKey(tranOdr.getMid(), tranOdr.getCountry(), tranOdr.getChannelId());
            String json = FileCache.getInstance(PaySdk.application).readString(cacheKey);
            if(!TextUtils.isEmpty(json))
            {
                statusVo = JsonUtils.GSON.fromJson(json, ConfigResponse.class);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        boolean bankCard = isConfigEnabled(statusVo, 8);
        boolean ipu = isConfigEnabled(statusVo, 4);
        boolean neft = isConfigEnabled(statusVo, 9);
        // This entry is matched by its code string instead of its viewType, with the same enable
        // == 1 test.
        boolean codeEnabled = false;
        if(statusVo != null && statusVo.getConfigList() != null)
        {
            for(NativeListData cur : statusVo.getConfigList())
            {
                if(StringDecoder.stripNoiseChars("100$6").equals(cur.code)
                        && cur.enable == 1)
                {
                    codeEnabled = true;
                    break;
                }
            }
        }
        // 只开启了 ipu 时直接发起支付
        if(ipu
                && !bankCard
                && !neft
                && !codeEnabled)
        {
            // Example: a config whose enabled entries include viewType 4 but not viewTypes 8 and 9
            // or the coded entry sets ipu true and the other three flags false, so the task starts
            // without showing the fragment.
            Logger.debug(logTag, StringDecoder.stripNoiseChars("sta$rt %ipu& tr'an (dir)ect*ly"));
            if(!TextUtils.isEmpty(odrId))
            {
                // updateStatus, which each PayListener callback calls, hides this loading
                // indicator again.
                showLoading();
                final PayUtils.Entry.Kind kind = PayUtils.Entry.Kind.simpleKind;
                // The IpuTask runs with the simple entry kind, an EmptyCallback and this activity
                // as host.
                new TranTask.IpuTask(StringDecoder.stripNoiseChars("all"), kind).start(odrId, new EmptyCallback(), this);
            }
            else
            {
                Logger.error(logTag, StringDecoder.stripNoiseChars("mOd$rId% is& em'pty(."));
                finish();
            }
        }
        else
        {
            // This branch also runs when statusVo is null, since all four flags are then false.
            // The pay fragment is shown unless tranOdr is null.
            if(titleView != null)
            {
                titleView.setText(R.string.native_title);
            }
            if(tranOdr != null)
            {
                if(payFragment == null)
                {
                    payFragment = new NativeFragment();
                    payFragment.odrId = tranOdr.getmOdrId();
                }
                showFragment(payFragment);
            }
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        // Replaces the odrId set in onCreate with the saved value. The framework calls this method
        // only with a non-null saved bundle.
        odrId = savedInstanceState.getString(StringDecoder.stripNoiseChars("odr$Id"));
    }

    @Override
    public final void onResume()
    {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString(StringDecoder.stripNoiseChars("odr$Id"), odrId);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Only this order's session is released and unregistered. Its removal takes the same
        // TranService lock as updateStatus.
        if(!TextUtils.isEmpty(odrId))
        {
            SessionAdapter tranSession = TranService.getSessionAdapter(odrId);
            if(tranSession != null)
            {
                tranSession.release();
                TranService tranService = TranService.INSTANCE;
                synchronized(tranService)
                {
                    tranService.sessions.remove(odrId);
                }
            }
        }

        // All four shared list caches are cleared on every destroy, under the ListCache class
        // lock, so pages that read ListCache afterwards start with empty caches.
        synchronized(ListCache.class)
        {
            ListCache.primaryCache.clear();
            ListCache.secondaryCache.clear();
            ListCache.nbModelCache.clear();
            ListCache.extraCache.clear();
        }
    }

    @Override
    public final void onPayCancel(String orderId)
    {
        String logMsg = StringDecoder.stripNoiseChars("Tra$nSt%atu&s o'nBa(ckP)res*sed+Can,cel-: ") + orderId + StringDecoder.stripNoiseChars(", ") + this;
        Logger.info(logTag, logMsg);
        // A cancel shows the cancelled status, then finishes through finishWithOrderId with no
        // error.
        updateStatus(NativeStatusView.Status.CANCELLED);
        finishWithOrderId(orderId);
    }
}
