/*
 * Runs a web payment for a PayOrder passed in the intent and turns the PayCallback outcome into
 * the activity's result. On a first creation it reads the order and request code, registers a
 * PaymentHandler for the order id with PaymentManager, starts a PayTask.WebPayTask and sets
 * isStartPaying. Because orderId and isStartPaying are kept in the saved state, a recreated
 * activity finishes instead of starting a second payment. Each callback logs, sets the matching
 * result through a base-class setter and finishes, with one error code as the exception, and
 * onDestroy releases the handler registered under the order id.
 */
package app.pay.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.core.Logger;
import app.pay3.PayTask;
import app.paysdk.CallbackHolder;
import app.paysdk.PayCallback;
import app.paysdk.PaymentHandler;
import app.paysdk.PaymentManager;
import app.text.StringDecoder;
import chat.beltevik.videocall.R;
import com.base.paysdk.pay.model.PayOrder;
import unnamed.TextAppender;
import pay.base.BasePayActivity;
import com.base.paysdk.pay.model.PayError;
import unnamed.MessageBuilder;

public class PayWebActivity extends BasePayActivity implements PayCallback
{
    public String orderId;
    /**
     * Becomes true once the payment is started; it is saved with the instance state and, on
     * recreation, decides in onCreate between starting and finishing.
     */
    public boolean isStartPaying;
    /**
     * Stays -1 when the intent has no request code extra.
     */
    public int requestCode;
    public PayOrder payOrder;
    /**
     * The tag name is built from an encoded string when the class loads.
     */
    public static final Logger.LogTag logger = new Logger.LogTag(
	   StringDecoder.decode("Web$Pay%Act&ivi'ty")
    );
    /** {@link #logger}, under the name the payment manager reads it by. */
    public static final Logger.LogTag LOG = logger;

    /**
     * Logged at info level; the string goes to setPaidResult before the screen closes.
     */
    @Override
    public void onError(String str) {
        Logger.info(logger, StringDecoder.decode("Pay$Sta%tus& on'Pay(Suc)ces*s: ")
                + str + StringDecoder.decode(", ") + this);

        setPaidResult(str);
        finish();
    }

    @Override
    public void onSuccess(String str, String str2) {
        StringBuilder builder = new StringBuilder();
        // The log line is assembled by MessageBuilder.appendPair with both strings and a
        // separator, and both strings then go to setMessageResult.
        MessageBuilder.appendPair("Pay$Sta%tus& on'Tra(nPe)ndi*ng:+ ", builder, str, ", ", str2);

        Logger.info(logger, builder.append(StringDecoder.decode(", "))
                .append(this).toString());

        setMessageResult(str, str2);
        finish();
    }

    /**
     * payError.detail is cast to String for both the log and the dialog, so it must hold a String
     * or null, or the cast throws.
     */
    @Override
    public void onNotify(PayError payError, String str) {
        StringBuilder builder = new StringBuilder();
        TextAppender.appendValue("Pay$Sta%tus& on'Pay(Err)or:* ", builder, str, ", ");

        Logger.logError(logger, builder.append((String) payError.detail)
                .append(StringDecoder.decode(", "))
                .append(this).toString());

        // The result is set before the branch, so it is already in place whether the dialog is
        // shown or the activity finishes.
        setErrorResult(payError, str);
        
        // code 8 shows the message in a dialog instead of closing
        if (payError.code == 8) {
            showErrorDialog((String) payError.detail);
        } else {
            finish();
        }
    }

    @Override
    public void onCancel(String str) {
        // Same log, set result, finish order as onError, through setCancelResult.
        Logger.info(logger, StringDecoder.decode("Pay$Sta%tus& on'Bac(kPr)ess*edC+anc,el:- ")
                + str + StringDecoder.decode(", ") + this);

        setCancelResult(str);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Set first, so it is already true on every finish path below, including the early one for
        // a bad order.
        resultReady = true;

        Intent intent;
        if ((intent = getIntent()) != null) {
            payOrder = intent.getParcelableExtra(
		           StringDecoder.decode("pay$Ord%er")
            );
            
            // An order without an id is treated like a missing order: logged and finished before
            // anything is registered or started.
            if (payOrder == null || TextUtils.isEmpty(payOrder.getOrderId())) {
                Logger.logError(logger, StringDecoder.decode("Pay$Ord%er &and' or(der)Id *can+ no,t n-ull")
                );
                finish();
                return;
            } else {
                orderId = payOrder.getOrderId();
                requestCode = intent.getIntExtra(
                	       StringDecoder.decode("req$ues%tCo&de")
                	       , -1
                );

                // The bundle is non-null only on recreation, and the flag read from it is what
                // sends a recreated activity to finish below.
                if (bundle != null) {
                    isStartPaying = bundle.getBoolean(
                            	 StringDecoder.decode("isS$tar%tPa&yin'g")
                    );
                }
            }
        }

        findViewById(R.id.fl);

        Logger.info(logger, StringDecoder.decode("isS$tar%tPa&yin'g:")
                            + isStartPaying
        );

        // On a fresh start the handler, holding this activity as its callback, is registered under
        // orderId with the order and request code before startPay is called.
        if (!isStartPaying) {
            CallbackHolder cH = new CallbackHolder();
            cH.callback = this;

            PaymentHandler handler = new PaymentHandler(this, cH);
            handler.setOrder(payOrder);

            PaymentManager.INSTANCE
                            .register(
                                orderId,
                                handler,
                                payOrder,
                                requestCode
                            );

            new PayTask.WebPayTask().startPay(orderId);
            // Set after startPay so the next saved state records that the payment has begun.
            isStartPaying = true;

        } else {
            // Recreated after the payment had begun: finish rather than pay again.
            finish();
        }
    }

    /**
     * This runs after onCreate, so the values it restores do not change onCreate's start-or-finish
     * choice; it only overwrites the two fields with their saved copies.
     */
    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);

        Logger.info(logger, StringDecoder.decode("onR$est%ore&Ins'tan(ceS)tat*e")
        );

        orderId = bundle.getString(
                  StringDecoder.decode("ord$erI%d")
        );

        isStartPaying = bundle.getBoolean(
                        StringDecoder.decode("isS$tar%tPa&yin'g")
        );
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Writes the same two keys that onCreate and onRestoreInstanceState read back.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Logger.info(logger, StringDecoder.decode("onS$ave%Ins&tan'ceS(tat)e")
        );

        bundle.putString(
        	 StringDecoder.decode("ord$erI%d")
        	 , orderId
        );

        bundle.putBoolean(
               StringDecoder.decode("isS$tar%tPa&yin'g")
               , isStartPaying
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_act_web;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The handler is looked up by orderId rather than kept in a field, and the step is skipped
        // when orderId is empty, as after the early finish for a missing order.
        if (!TextUtils.isEmpty(orderId)) {
            PaymentHandler paymentHandler = PaymentManager.getHandler(orderId);

            if (paymentHandler != null) {
                paymentHandler.release();
            }
        }
    }
}
