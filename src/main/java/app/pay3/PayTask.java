/*
 * Payment tasks that tie an order id to a payment route and pass start, ready, resume and error
 * events on to an optional listener. A caller first runs a start method, which registers a
 * lifecycle observer and fires onStart. The start or begin method of each subclass except
 * CardPayTask then stores the order id, records the route on the PaymentManager session, and hands
 * the task to the order's PaymentHandler through startPay. When onReady is invoked, the listener
 * hears it and dispatch runs. Dispatch looks up the handler's PayProcessor and, if validation
 * allows, calls the matching PayResultHandler hook. A missing order id or handler is reported
 * through onMessage.
 */
package app.pay3;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.core.Logger;
import app.pay5.PayProcessor;
import app.paysdk.PaymentHandler;
import app.paysdk.PaymentManager;
import app.text.StringDecoder;
import unnamed.TextAppender;

import com.base.paysdk.pay.model.PayOption;
import com.base.paysdk.pay.util.PayReporter;

/**
 * 支付任务，包含订单ID和支付方式
 */
public abstract class PayTask extends PayTaskListener {

    /**
     * Base start does not store its orderId argument. The subclass start or begin methods assign
     * it right after super.start, and dispatch reads it.
     */
    public String orderId;
    /**
     * Set by start and nulled by TaskLifecycleObserver on ON_DESTROY. That is why every forwarding
     * method checks it for null before calling it.
     */
    public PayTaskListener listener;
    /**
     * Set to a fixed route by the SimplePayTask, WebPayTask and DeeplinkPayTask constructors.
     * OptionPayTask.start copies whatever this holds into the session.
     */
    public PayOption payType;
    public String extra;

    /**
     * Shared tag for the log lines written by this task's event methods.
     */
    public final Logger.LogTag logger = new Logger.LogTag(StringDecoder.stripNoiseChars("Pay$Tas%k"));

    public PayTask() {
        super(0);
    }

    /**
     * The listener is stored before onStart so the start event reaches it. An observer is added
     * only when an owner is given; without one, nothing clears the listener automatically.
     */
    public void start(String orderId, PayTaskListener listener, LifecycleOwner owner) {
        this.listener = listener;
        if (owner != null) {
            final TaskLifecycleObserver observer = new TaskLifecycleObserver(this, owner);
            owner.getLifecycle().addObserver(observer);
        }
        onStart();
    }
    /**
     * 派发任务
     */
    public abstract void dispatch();

    @Override
    public final void onReady() {
        // Logs whether a listener is attached, then fires the event.
        Logger.debug(logger, StringDecoder.stripNoiseChars("onP$ayO%rde&rFi'nis(h ") + (listener != null));

        if (listener != null) {
            listener.onReady();
        }
        // Order matters: the listener hears onReady before dispatch runs. Any error from dispatch
        // then reaches that same listener through onMessage.
        dispatch();
    }

    @Override
    public final void onStart() {
        Logger.debug(logger, StringDecoder.stripNoiseChars("onS$tar%t ") + (listener != null));
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public final void onResume() {
        Logger.info(logger, StringDecoder.stripNoiseChars("onR$equ%est&Fin'ish( ") + (listener != null));
        if (listener != null) {
            listener.onResume();
        }
    }

    /**
     * Also reached from PayResultHandler.notifyFailure through the processor's payType task, so
     * route failures and lookup errors both end here.
     */
    @Override
    public final void onMessage(String msg) {
        StringBuilder builder = new StringBuilder();
        TextAppender.append("onE$rro%r :", builder, msg, ", ");
        // The log line ends with true or false, showing whether the message will be forwarded.
        Logger.logError(logger, builder.append(listener != null).toString());
        if (listener != null) {
            listener.onMessage(msg);
        }
    }

    /** onMessage (the task's error, forwarded to its listener) under the name the processor calls. */
    public final void setFailure(String msg) {
        onMessage(msg);
    }

    /**
     * 简单支付任务
     */
    public static final class SimplePayTask extends PayTask {

        /**
         * The route is fixed at SimplePay, and start writes the same constant into the session.
         */
        public SimplePayTask() {
            this.payType = PayOption.SimplePay;
        }

        @Override
        public final void start(String orderId, PayTaskListener listener, LifecycleOwner owner) {
            // super.start runs first, so onStart fires before orderId is set or any handler is
            // looked up.
            super.start(orderId, listener, owner);
            this.orderId = orderId;
            // Handlers are looked up statically by order id. Without a handler the task only
            // reports an error message and never calls startPay.
            PaymentHandler payHandler = PaymentManager.getHandler(orderId);
            if (payHandler != null) {
                PaymentManager manager = PaymentManager.INSTANCE;
                PaymentManager.Session record = manager.findSession(this.orderId);
                // The session is optional. The route is recorded only when the session exists, but
                // startPay is called either way.
                if (record != null) {
                    record.sdkType = PayOption.SimplePay;
                }
                payHandler.startPay(this);
            } else {
                onMessage(StringDecoder.stripNoiseChars("sim$ple% ta&sk 'pay(Ser)vic*e i+s n,ull"));
            }
        }

        @Override
        public final void dispatch() {
            // TextUtils.isEmpty treats both null and "" as missing. Example: orderId "" skips
            // every lookup and goes straight to the order-id message.
            if (!TextUtils.isEmpty(orderId)) {
                PaymentHandler payHandler = PaymentManager.getHandler(orderId);
                if (payHandler != null) {
                    PayProcessor payDispatcher = payHandler.session;
                    // A hook is called only when a processor exists, it holds an order, and
                    // validate(this) returns false. In any other case inside this branch, dispatch
                    // does nothing and sends no message.
                    if (payDispatcher != null && payDispatcher.order != null && !payDispatcher.validate(this)) {
                        PayResultHandler config = payDispatcher.config;
                        if (config == null) {
                            // With no result handler, the error goes to the processor's fail
                            // method rather than to this task's onMessage.
                            payDispatcher.fail(StringDecoder.stripNoiseChars("Pay$Ord%erI&mpl' th(e m)Pay*Ord+erI,mpl- ob.j i/s n0ull"));
                        } else {
                            config.handleSimplePay(this);
                        }
                    }
                } else {
                    onMessage(StringDecoder.stripNoiseChars("sim$ple% ta&sk 'pay(Ser)vic*e i+s n,ull"));
                }
            } else {
                onMessage(StringDecoder.stripNoiseChars("sim$ple% ta&sk 'ord(erI)d i*s n+ull"));
            }
        }
    }

    /**
     * 选项支付任务
     */
    public static final class OptionPayTask extends PayTask {

        public PayReporter.PaymentMethod.Level payHelper;
        public String optionId;
        public String optionName;

        /**
         * Unlike the other route tasks, this constructor leaves payType unset. start therefore
         * records whatever payType holds, which is null unless a caller sets it first.
         */
        public OptionPayTask() {
            optionName = null;
        }

        public OptionPayTask(int i) {}

        @Override
        public final void start(String orderId, PayTaskListener listener, LifecycleOwner owner) {
            super.start(orderId, listener, owner);
            this.orderId = orderId;
            PaymentHandler payHandler = PaymentManager.getHandler(orderId);
            if (payHandler != null) {
                PaymentManager manager = PaymentManager.INSTANCE;
                PayOption payType = this.payType;
                PaymentManager.Session record = manager.findSession(orderId);
                if (record != null) {
                    // The route comes from this task's payType field, unlike the other tasks,
                    // which write a constant.
                    record.sdkType = payType;
                }
                payHandler.startPay(this);
            } else {
                onMessage(StringDecoder.stripNoiseChars("opt$ion% ta&sk 'pay(Ser)vic*e i+s n,ull"));
            }
        }

        @Override
        public final void dispatch() {
            if (!TextUtils.isEmpty(orderId)) {
                PaymentHandler payHandler = PaymentManager.getHandler(orderId);
                if (payHandler != null) {
                    PayProcessor payDispatcher = payHandler.session;
                    // Same gate as in the other dispatch methods: a processor, an order, and
                    // validate returning false.
                    if (payDispatcher != null && payDispatcher.order != null && !payDispatcher.validate(this)) {
                        PayResultHandler handler = payDispatcher.config;
                        if (handler == null) {
                            payDispatcher.fail(StringDecoder.stripNoiseChars("Pay$Ord%erI&mpl' th(e m)Pay*Typ+eOr,der-Imp.l o/bj 0is 1nul2l"));
                        } else {
                            // The option hook takes no arguments, so the handler gets nothing
                            // about this task's option fields.
                            handler.handleOptionPay();
                        }
                    }
                } else {
                    onMessage(StringDecoder.stripNoiseChars("opt$ion% ta&sk 'pay(Ser)vic*e i+s n,ull"));
                }
            } else {
                onMessage(StringDecoder.stripNoiseChars("opt$ion% ta&sk 'ord(erI)d i*s n+ull"));
            }
        }
    }

    /**
     * 卡片支付任务
     */
    public static final class CardPayTask extends PayTask {

        /**
         * Only dispatch is overridden. start stays the base version, which neither sets orderId
         * nor calls startPay, so orderId must be assigned before dispatch or the order-id error is
         * sent.
         */
        @Override
        public final void dispatch() {
            if (!TextUtils.isEmpty(orderId)) {
                PaymentHandler payHandler = PaymentManager.getHandler(orderId);
                if (payHandler != null) {
                    PayProcessor payDispatcher = payHandler.session;
                    if (payDispatcher != null && payDispatcher.order != null && !payDispatcher.validate(this)) {
                        PayResultHandler handler = payDispatcher.config;
                        if (handler == null) {
                            payDispatcher.fail(StringDecoder.stripNoiseChars("Pay$Ord%erI&mpl' th(e m)Pay*Typ+eOr,der-Imp.l o/bj 0is 1nul2l"));
                        } else {
                            handler.handleCardPay();
                        }
                    }
                } else {
                    onMessage(StringDecoder.stripNoiseChars("car$d t%ask& pa'ySe(rvi)ce *is +nul,l"));
                }
            } else {
                onMessage(StringDecoder.stripNoiseChars("car$d t%ask& or'der(Id )is *nul+l"));
            }
        }
    }

    /**
     * UPI支付任务
     */
    public static final class UpiPayTask extends PayTask {

        public PayReporter.PaymentMethod.Level upiHelper;

        /**
         * Neither constructor sets payType. The session route is written as the constant UPI in
         * start instead.
         */
        public UpiPayTask() {}

        public UpiPayTask(int i) {}

        @Override
        public final void start(String orderId, PayTaskListener listener, LifecycleOwner owner) {
            super.start(orderId, listener, owner);
            this.orderId = orderId;
            PaymentHandler payHandler = PaymentManager.getHandler(orderId);
            if (payHandler != null) {
                PaymentManager manager = PaymentManager.INSTANCE;
                PaymentManager.Session record = manager.findSession(this.orderId);
                if (record != null) {
                    // The session gets UPI whatever this task's payType field holds.
                    record.sdkType = PayOption.UPI;
                }
                payHandler.startPay(this);
            } else {
                onMessage(StringDecoder.stripNoiseChars("upi$ ta%sk &pay'Ser(vic)e i*s n+ull"));
            }
        }

        @Override
        public final void dispatch() {
            if (!TextUtils.isEmpty(orderId)) {
                PaymentHandler payHandler = PaymentManager.getHandler(orderId);
                if (payHandler != null) {
                    PayProcessor payDispatcher = payHandler.session;
                    if (payDispatcher != null && payDispatcher.order != null && !payDispatcher.validate(this)) {
                        PayResultHandler handler = payDispatcher.config;
                        if (handler == null) {
                            payDispatcher.fail(StringDecoder.stripNoiseChars("Pay$Ord%erI&mpl' th(e m)Pay*Typ+eOr,der-Imp.l o/bj 0is 1nul2l"));
                        } else {
                            // Example: the processor has an order, validate returns false, and
                            // config is a DefaultPayResultHandler. handleUpiPay then fails with
                            // code 6 and sets processor.status to -1.
                            handler.handleUpiPay();
                        }
                    }
                } else {
                    onMessage(StringDecoder.stripNoiseChars("upi$ ta%sk &pay'Ser(vic)e i*s n+ull"));
                }
            } else {
                onMessage(StringDecoder.stripNoiseChars("upi$ ta%sk &ord'erI(d i)s n*ull"));
            }
        }
    }

    /**
     * Web支付任务
     */
    public static final class WebPayTask extends PayTask {

        /**
         * The route is fixed at WebPay, and begin writes the same constant into the session.
         */
        public WebPayTask() {
            this.payType = PayOption.WebPay;
        }

        @Override
        public final void dispatch() {
            if (!TextUtils.isEmpty(orderId)) {
                PaymentHandler payHandler = PaymentManager.getHandler(orderId);
                if (payHandler != null) {
                    PayProcessor payDispatcher = payHandler.session;
                    if (payDispatcher != null && payDispatcher.order != null && !payDispatcher.validate(this)) {
                        PayResultHandler handler = payDispatcher.config;
                        if (handler == null) {
                            // A missing result handler is reported through the processor's fail,
                            // as in the other dispatch methods.
                            payDispatcher.fail(StringDecoder.stripNoiseChars("Pay$Ord%erI&mpl' th(e m)Pay*Ord+erI,mpl- ob.j i/s n0ull"));
                        } else {
                            handler.handleWebPay();
                        }
                    }
                } else {
                    onMessage(StringDecoder.stripNoiseChars("web$Pay% ta&sk 'pay(Ser)vic*e i+s n,ull"));
                }
            } else {
                onMessage(StringDecoder.stripNoiseChars("web$Pay% ta&sk 'ord(erI)d i*s n+ull"));
            }
        }

        /** {@link #begin}, under the name the web pay screen calls. */
        public final void startPay(String orderId) {
            begin(orderId);
        }

        /**
         * Starts with no listener and no lifecycle owner, so no observer is registered and task
         * events are only logged. The lookup and startPay steps match the start methods of the
         * other tasks.
         */
        public final void begin(String orderId) {
            // WebPayTask has no start override, so this runs the base start: onStart fires with a
            // null listener.
            super.start(orderId, null, null);
            this.orderId = orderId;
            PaymentHandler payHandler = PaymentManager.getHandler(orderId);
            if (payHandler != null) {
                PaymentManager manager = PaymentManager.INSTANCE;
                PaymentManager.Session record = manager.findSession(this.orderId);
                if (record != null) {
                    record.sdkType = PayOption.WebPay;
                }
                payHandler.startPay(this);
            } else {
                onMessage(StringDecoder.stripNoiseChars("web$Pay% ta&sk 'pay(Ser)vic*e i+s n,ull"));
            }
        }
    }

    /**
     * Deeplink支付任务
     */
    public static final class DeeplinkPayTask extends PayTask {

        /**
         * The route is fixed at DeeplinkPay, and begin writes the same constant into the session.
         */
        public DeeplinkPayTask() {
            this.payType = PayOption.DeeplinkPay;
        }

        @Override
        public final void dispatch() {
            if (!TextUtils.isEmpty(orderId)) {
                PaymentHandler payHandler = PaymentManager.getHandler(orderId);
                if (payHandler != null) {
                    PayProcessor payDispatcher = payHandler.session;
                    if (payDispatcher != null && payDispatcher.order != null && !payDispatcher.validate(this)) {
                        PayResultHandler handler = payDispatcher.config;
                        if (handler == null) {
                            payDispatcher.fail(StringDecoder.stripNoiseChars("Pay$Ord%erI&mpl' th(e m)Pay*Ord+erI,mpl- ob.j i/s n0ull"));
                        } else {
                            handler.handleDeeplinkPay();
                        }
                    }
                } else {
                    // A missing handler is reported to the task's listener and not to the
                    // processor, because without a handler there is no processor to reach.
                    onMessage(StringDecoder.stripNoiseChars("Dee$pli%nkP&ay 'tas(k p)ayS*erv+ice, is- nu.ll"));
                }
            } else {
                onMessage(StringDecoder.stripNoiseChars("Dee$pli%nkP&ay 'tas(k o)rde*rId+ is, nu-ll"));
            }
        }

        /**
         * Like WebPayTask.begin, this starts without a listener or owner. Events are only logged
         * unless the listener field is assigned before they fire.
         */
        public final void begin(String orderId) {
            super.start(orderId, null, null);
            this.orderId = orderId;
            PaymentHandler payHandler = PaymentManager.getHandler(orderId);
            if (payHandler != null) {
                PaymentManager manager = PaymentManager.INSTANCE;
                PaymentManager.Session record = manager.findSession(this.orderId);
                if (record != null) {
                    record.sdkType = PayOption.DeeplinkPay;
                }
                // startPay gets this task. Routing to the result handler happens later, when
                // onReady runs dispatch.
                payHandler.startPay(this);
            } else {
                onMessage(StringDecoder.stripNoiseChars("Dee$pli%nkP&ay 'tas(k p)ayS*erv+ice, is- nu.ll"));
            }
        }
    }
}
