/*
 * Runs a transparent loading screen that starts a simple transaction for the TranOdr passed in by
 * start() and hands the result back to the caller. onCreate checks the order and builds a
 * SessionAdapter around a ServiceHolder whose session is this activity. It registers the adapter
 * with TranService under the order id and starts a TranTask.SimpleTask once. isStartTransaction
 * survives recreation through the saved state, so a recreated screen finishes instead of starting
 * a second transaction. The PayListener callbacks finish with success, cancel or error.
 * onActivityResult routes one request code to the session adapter, and onDestroy releases that
 * adapter.
 */
package pay.sdk.tran.ui.activity.simple;

import util.MessageBuilder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

import app.ui9.BaseTranActivity;
import chat.beltevik.videocall.R;
import pay.core.PayListener;
import pay.core.TranService;
import app.service4.ServiceHolder;
import app.service4.SessionAdapter;
import app.support.Logger;
import text.StringDecoder;
import app.transaction.TranTask;

public class SimpleActivity extends BaseTranActivity implements PayListener {

    /**
     * Tag for every log line from this screen.
     */
    public final Logger.LogTag logger4 = new Logger.LogTag(StringDecoder.decode("Sim$ple%Act&ivi'ty"));

    /**
     * Intent and saved-state keys; start() and onCreate must use the same order and request-code
     * keys.
     */
    private static final String KEY_TRAN_ODR = StringDecoder.decode("tra$nOd%r");
    private static final String KEY_REQUEST = StringDecoder.decode("req$ues%tCo&de");
    private static final String KEY_ODR_ID = StringDecoder.decode("odr$Id");
    private static final String KEY_START = StringDecoder.decode("isS$tar%tTr&ani'ng");

    public String odrId;
    public int requestCode;
    /**
     * true once the transaction has been started for this order; saved and restored so it is never
     * started twice.
     */
    public boolean isStartTransaction;
    public TranOdr tranOdr;

    /**
     * The same request code is sent as an extra and used for startActivityForResult, so the result
     * reaches the caller under the code it chose.
     */
    public static void start(Activity activity, TranOdr odr, int requestCode) {
        Intent intent = new Intent(activity, SimpleActivity.class);
        intent.putExtra(KEY_TRAN_ODR, odr);
        intent.putExtra(KEY_REQUEST, requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        {
            // Window flags are set before super.onCreate so the layout draws under a transparent
            // status bar from its first frame.
            Window win = getWindow();
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
        resultReady = true;
        Intent intent = getIntent();
        if (intent != null) {
            tranOdr = intent.getParcelableExtra(KEY_TRAN_ODR);
            // A missing order or an empty order id ends the screen at once, before any session is
            // registered.
            if (tranOdr == null || TextUtils.isEmpty(tranOdr.getmOdrId())) {
                Logger.error(logger4, StringDecoder.decode("Tra$nOd%r a&nd 'odr(Id )can* no+t n,ull-!"));
                finish();
                return;
            } else {
                odrId = tranOdr.getmOdrId();
                // Defaults to -1 when the caller gave no request code.
                requestCode = intent.getIntExtra(KEY_REQUEST, -1);
                // After recreation the saved flag decides below whether to start or just finish.
                if (savedInstanceState != null) {
                    isStartTransaction = savedInstanceState.getBoolean(KEY_START);
                }
            }
        }

        showLoading();
        Logger.info(logger4, StringDecoder.decode("isS$tar%tTr&ani'ng:") + isStartTransaction);
        // Example: on the first launch the flag is false, so the session is registered, the task
        // starts and the flag becomes true; after recreation the saved true makes the screen
        // finish instead.
        if (!isStartTransaction) {
            ServiceHolder serviceHolder = new ServiceHolder();
            serviceHolder.session = this;
            SessionAdapter sessionAdapter = new SessionAdapter(this, serviceHolder);
            sessionAdapter.setOdr(tranOdr);
            // The session is keyed by the order id, which onDestroy and onActivityResult use to
            // find it again.
            TranService.INSTANCE.putSession(odrId, sessionAdapter, tranOdr, requestCode);
            // The simple task gets no callback or owner; results arrive through this activity's
            // PayListener methods via the session.
            new TranTask.SimpleTask().start(odrId, null, null);
            isStartTransaction = true;
        } else {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases only the adapter registered under this order id; without an id there is nothing
        // to look up.
        if (!TextUtils.isEmpty(odrId)) {
            SessionAdapter sessionAdapter = TranService.getSessionAdapter(odrId);
            if (sessionAdapter != null) {
                sessionAdapter.release();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String log = StringDecoder.decode("onS$ave%Ins&tan'ceS(tat)e");
        Logger.info(logger4, log);
        // The order id and start flag are saved so a recreated screen knows a transaction is
        // already running.
        outState.putString(KEY_ODR_ID, odrId);
        outState.putBoolean(KEY_START, isStartTransaction);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String log = StringDecoder.decode("onR$est%ore&Ins'tan(ceS)tat*e");
        Logger.info(logger4, log);
        // Runs after onCreate, so it only refreshes fields; the start decision in onCreate already
        // used the same bundle.
        odrId = savedInstanceState.getString(KEY_ODR_ID);
        isStartTransaction = savedInstanceState.getBoolean(KEY_START);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Puts the loading view back when returning to the screen if it is no longer showing.
        if (!loading) {
            showLoading();
        }

    }

    @Override
    public final void onPayStart(String odrId) {
        Logger.info(logger4, StringDecoder.decode("Tra$nSt%atu&s o'nSu(cce)ss:* ") + odrId +
                StringDecoder.decode(", ") + SimpleActivity.this);
        // The success result is set before finish so the caller receives it.
        finishWithSuccess(odrId);
        finish();
    }

    @Override
    public final void onPayCancel(String odrId) {
        Logger.info(logger4, StringDecoder.decode("Tra$nSt%atu&s o'nBa(ckP)res*sed+Can,cel-: ") + odrId +
                StringDecoder.decode(", ") + SimpleActivity.this);
        // A cancel returns only the order id to the caller.
        finishWithOrderId(odrId);
        finish();
    }

    @Override
    public final void onPayError(TranError errorType, String odrId) {
        Logger.error(logger4, StringDecoder.decode("Tra$nSt%atu&s o'nEr(ror): ") + odrId +
                StringDecoder.decode(", ") + errorType.getMsg() +
                StringDecoder.decode(", ") + SimpleActivity.this);

        // The error result is recorded first, so it is set even when the screen stays open below.
        finishWithError(errorType, odrId);
        if (TranService.INSTANCE.initialized) {
            // Once TranService is initialized, the current stack is logged to show where the error
            // came from.
            Logger.error(logger4, Log.getStackTraceString(new Throwable()));
        }
        // Error code 8 keeps the screen open with a progress dialog showing the message; every
        // other code closes it.
        if (errorType.getCode() == 8) {
            showProgressDialog(errorType.getMsg());
        } else {
            finish();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.tran_layout_loading;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10005 is handed to the registered session; with no session it becomes
        // error code 7.
        if (requestCode == 10005) {
            SessionAdapter sessionAdapter = TranService.getSessionAdapter(odrId);
            if (sessionAdapter != null) {
                sessionAdapter.handleActivityResult(requestCode, resultCode, data);
            } else {
                TranError defaultError = new TranError(7, StringDecoder.decode("onA$cti%vit&yRe'sul(t t)ran*Ser+vic,e e-rro.r"));
                onPayError(defaultError, odrId);
            }
        } else {
            // Any other request code is an error; the message carries the order's tran type when
            // an order exists and null otherwise.
            String tranType = tranOdr == null ?
                    null : tranOdr.getTranType(TranOption.SimpleTran, null);
            String logText = MessageBuilder.build("onA$cti%vit&yRe'sul(t t)ran* fa+il,, da-ta .err/or:",
                    new StringBuilder(), tranType);
            TranError defaultError = new TranError(7, logText);
            onPayError(defaultError, odrId);
        }
    }
}
