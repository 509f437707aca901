/*
 * Transparent loading screen that runs one payment for a parcelled order and turns the payment
 * callbacks into an activity result. Starting the screen puts the order and the request code into
 * the intent. onCreate reads them back, registers a new payment handler for the order id with the
 * shared payment manager, and starts the pay task. The handler reports through the four callback
 * methods, each of which logs, sets a result and usually finishes the screen. The started flag is
 * saved and restored so that a recreated screen does not start a second payment.
 */
package pay.simple;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.camera.impl.LongAppender;
import pay.base.BasePayActivity;
import app.core.Logger;
import messages.MessageJoiner;
import com.base.paysdk.pay.model.PayError;
import app.paysdk.CallbackHolder;
import app.paysdk.PayCallback;
import app.paysdk.PaymentHandler;
import app.paysdk.PaymentManager;
import support.MessageParts;
import app.pay3.PayTask;
import text.StringDecoder;

import com.base.paysdk.pay.model.PayOption;
import com.base.paysdk.pay.model.PayOrder;

public class SimplePayActivity extends BasePayActivity implements PayCallback {

    public static void start(Activity context, PayOrder order, int requestCode) {
        Intent intent = new Intent(context, SimplePayActivity.class);
        // The request code goes into the intent as well as to startActivityForResult, so that
        // onCreate can register it with the payment manager.
        intent.putExtra(StringDecoder.decode("pay$Ord%er"), order);
        intent.putExtra(StringDecoder.decode("req$ues%tCo&de"), requestCode);
        context.startActivityForResult(intent, requestCode);
    }

    public PayOrder order;
    public String orderId;
    public int requestCode;
    /**
     * Set once a handler has been registered and the pay task started; it is kept across
     * recreation through the saved state.
     */
    public boolean paymentStarted;
    public final Logger.LogTag logger2 = new Logger.LogTag(StringDecoder.decode("Sim$ple%Pay&Act'ivi(ty"));

    @Override
    public final String getOrderId() {
        return orderId;
    }

    @Override
    public final void onError(String payStatus) {
        String msg = StringDecoder.decode("Pay$Sta%tus& on'Pay(Suc)ces*s: ") + payStatus + StringDecoder.decode(", ") + this;
        Logger.info(logger2, msg);
        setSuccessResult(payStatus);
        finish();
    }

    @Override
    public final void onSuccess(String orderId, String payStatus) {
        StringBuilder builder = new StringBuilder();
        MessageJoiner.append("Pay$Sta%tus& on'Tra(nPe)ndi*ng:+ ", builder, orderId, ", ", payStatus);
        String msg = builder.append(StringDecoder.decode(", ")).append(this).toString();
        Logger.info(logger2, msg);
        setMessageResult(orderId, payStatus);
        finish();
    }

    @Override
    public final void onNotify(PayError error, String orderId) {
        StringBuilder builder = new StringBuilder();
        MessageParts.append("Pay$Sta%tus& on'Pay(Err)or:* ", builder, orderId, ", ");
        String msg = builder.append((String) error.data).append(StringDecoder.decode(", ")).append(this).toString();
        Logger.logError(logger2, msg);
        setErrorResult(error, orderId);
        // Error code 8 shows a dialog with the error data and leaves the screen open; every other
        // code closes the screen after the result is set.
        if ( error.code == 8 ) {
            showErrorDialog((String) error.data);
        } else {
            finish();
        }
    }

    @Override
    public final void onCancel(String payStatus) {
        String msg = StringDecoder.decode("Pay$Sta%tus& on'Bac(kPr)ess*edC+anc,el:- ") + payStatus + StringDecoder.decode(", ") + this;
        Logger.info(logger2, msg);
        setCancelResult(payStatus);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 10005 that carries data is passed on, to the handler
        // registered under this order id. A missing handler, or any other result, is reported
        // through onNotify as error code 7, and that closes the screen.
        if ( requestCode == 10005 && data != null ) {
            PaymentHandler handler = PaymentManager.getHandler(this.orderId);
            if ( handler != null ) {
                handler.onActivityResult(requestCode, resultCode, data);
            } else {
                onNotify(new PayError(7, StringDecoder.decode("onA$cti%vit&yRe'sul(t p)ayS*erv+ice, er-ror")), this.orderId);
            }
        } else {
            // The order can be null here, in which case the pay type in the message is null.
            String payType = this.order != null ? this.order.getPayTypeFor(PayOption.SimplePay, null) : null;
            onNotify(new PayError(7, LongAppender.concat("onA$cti%vit&yRe'sul(t p)ay *fai+l, ,dat-a e.rro/r:", new StringBuilder(), payType)), this.orderId);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // transparent status bar drawn over the layout
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        resultReady = true;
        Intent intent = getIntent();
        if ( intent != null ) {
            order = intent.getParcelableExtra(StringDecoder.decode("pay$Ord%er"));
            // An order with no id cannot be registered, so the screen logs the problem and
            // finishes before showing anything.
            if ( order != null && !TextUtils.isEmpty(order.getOrderId()) ) {
                orderId = order.getOrderId();
                // Defaults to -1 when the extra is absent.
                requestCode = intent.getIntExtra(StringDecoder.decode("req$ues%tCo&de"), -1);
                // handle the restore
                if ( savedInstanceState != null ) {
                    paymentStarted = savedInstanceState.getBoolean(StringDecoder.decode("isS$tar%tPa&yin'g"));
                }
            } else {
                Logger.logError(logger2, StringDecoder.decode("Pay$Ord%er &and' or(der)Id *can+ no,t n-ull.!"));
                finish();
                return;
            }
        }
        showLoading();
        Logger.info(logger2, StringDecoder.decode("isS$tar%tPa&yin'g:") + paymentStarted);
        // On a fresh start, a handler wired to this activity's callbacks is registered under the
        // order id before the pay task starts. If the restored flag shows the payment was already
        // started, the screen finishes instead of starting it again.
        if ( !paymentStarted ) {
            CallbackHolder callbackHolder = new CallbackHolder();
            callbackHolder.callback = this;
            PaymentHandler paymentHandler = new PaymentHandler(this, callbackHolder);
            paymentHandler.setOrder(order);
            PaymentManager.INSTANCE.register(orderId, paymentHandler, order, requestCode);
            startPayTask(orderId);
            paymentStarted = true;
        } else {
            finish();
        }
    }

    /**
     * Starts the registered order's pay task: the simple pay task here; the deeplink pay screen,
     * which runs the same steps, starts the deeplink task instead.
     */
    public void startPayTask(String orderId) {
        new PayTask.SimplePayTask().start(orderId, null, null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Skipped when no order id was read; otherwise the handler registered under the id is
        // released.
        if ( !TextUtils.isEmpty(orderId) ) {
            PaymentHandler handler = PaymentManager.getHandler(orderId);
            if ( handler != null ) handler.release();
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Logger.info(logger2, StringDecoder.decode("onR$est%ore&Ins'tan(ceS)tat*e"));
        // Runs after onCreate, so these restored values do not change whether the payment starts;
        // onCreate already read the started flag from the same bundle.
        orderId = savedInstanceState.getString(StringDecoder.decode("ord$erI%d"));
        paymentStarted = savedInstanceState.getBoolean(StringDecoder.decode("isS$tar%tPa&yin'g"));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if ( !loadingShown ) {
            showLoading();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.info(logger2, StringDecoder.decode("onS$ave%Ins&tan'ceS(tat)e"));
        // The started flag written here is what onCreate checks after recreation, so a recreated
        // screen finishes instead of paying twice.
        outState.putString(StringDecoder.decode("ord$erI%d"), orderId);
        outState.putBoolean(StringDecoder.decode("isS$tar%tPa&yin'g"), paymentStarted);
    }

    @Override
    public final int getLayoutId() {
        return chat.beltevik.videocall.R.layout.pay_loading;
    }

}
