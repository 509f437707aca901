package app.transaction;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.renvero.yapsdk.yap.model.TranOption;

import format.BuilderUtils;
import app.lifecycle8.LifecycleCleanupObserver;
import app.pay6.PayUtils;
import pay.core.TranService;
import app.service4.SessionAdapter;
import app.support.Logger;
import app.text.AppUtils;

/**
 * One step of a payment. Each lifecycle callback is logged, then passed on to nextTask when start
 * was given one. orderId and option choose the session and mode that execute uses.
 */
public abstract class TranTask extends TranTaskListener {
    public String orderId;
    public TranTaskListener nextTask;
    public TranOption option;
    public String extra;
    public final Logger.LogTag logger = new Logger.LogTag(AppUtils.stripNoiseChars("Tra$nTa%sk"));

    public TranTask() {
        super(0);
    }

    @Override
    public final void clearState() {
        // Logs whether a next task exists, then passes the reset down the chain.
        final String logActionStart = AppUtils.stripNoiseChars("onS$tar%t ") + (nextTask != null);
        Logger.debug(logger, logActionStart);

        // Forward to the next listener, if any.
        if (nextTask != null) {
            nextTask.clearState();
        }
    }

    @Override
    public final void onDisconnect() {
        // The next task hears the disconnect before this task's execute runs. Swapping these calls
        // changes which side acts first.
        final String logActionFinish = AppUtils.stripNoiseChars("onT$ran%Odr&Fin'ish( ") + (nextTask != null);
        Logger.debug(logger, logActionFinish);

        // Forward to the next listener, if any.
        if (nextTask != null) {
            nextTask.onDisconnect();
        }

        execute();
    }

    @Override
    public final void onError(String msg) {
        StringBuilder builder = new StringBuilder();
        BuilderUtils.append("onE$rro%r :", builder, msg, ", ");
        final String logActionError = builder.append(nextTask != null).toString();
        Logger.error(logger, logActionError);
        // Forward to the next listener, if any.
        if (nextTask != null) {
            // After taking the error, the next task is also sent onConnect, so a failure here
            // still moves the chain on.
            nextTask.onError(msg);
            nextTask.onConnect();
        }
    }

    @Override
    public final void onReset() {
        final String logActionNext = AppUtils.stripNoiseChars("onR$equ%est&Fin'ish( ") + (nextTask != null);
        Logger.info(logger, logActionNext);
        // Forward to the next listener, if any.
        if (nextTask != null) {
            // As in onError, the next task is reset and then sent onConnect.
            nextTask.onReset();
            nextTask.onConnect();
        }
    }

    /**
     * orderId is not stored here. Subclasses assign it after super.start returns, so clearState
     * runs while orderId still holds its earlier value.
     */
    public void start(String orderId, TranTaskListener nextTask, LifecycleOwner owner) {
        this.nextTask = nextTask;

        // With a null owner no cleanup observer is added, so the task is not tied to any
        // lifecycle.
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            // Add to observer set.
            lifecycle.addObserver(new LifecycleCleanupObserver(this, owner));
        }

        clearState();
    }

    // The step's hooks under the names the IPU handler calls them by: the order is back
    // (onDisconnect), the step failed (onError), its request finished (onReset); extra holds the
    // preferred pay app's package.
    public final void detachActivity() {
        onDisconnect();
    }

    /** onDisconnect (the order is back), under the name the web handler calls once its context holds the order. */
    public final void onReady() {
        onDisconnect();
    }

    /** detachActivity under the name the no-SDK MTP handler calls once the order is back. */
    public final void onDone() {
        detachActivity();
    }

    /** detachActivity under the name the Google Play handler calls once the order reply is checked. */
    public final void proceed() {
        detachActivity();
    }

    /** onStarted (the request finished) under the name the Google Play and web handlers call. */
    public final void onComplete() {
        onStarted();
    }

    /** fail, under the name the no-SDK MTP service reports a failed step by. */
    public final void onFailed(String msg) {
        fail(msg);
    }

    /** fail, under the name the order controller tells its running task of a failed order by. */
    public final void onFailure(String msg) {
        fail(msg);
    }

    /** onStarted, under the name the no-SDK MTP service calls once the pay page or app is open. */
    public final void onFinished() {
        onStarted();
    }

    /** extra (the preferred pay app), under the name the no-SDK MTP web report reads as pay mode. */
    public final String getPayMode() {
        return extra;
    }

    public final void fail(String msg) {
        onError(msg);
    }

    public final void onStarted() {
        onReset();
    }

    public final String getPreferredPackage() {
        return extra;
    }

    /**
     * Called from onDisconnect. Subclasses check order id, session and session handler before
     * dispatching to the TranHandler.
     */
    public abstract void execute();

    public static final class SimpleTask extends TranTask {

        public SimpleTask() {
            this.option = TranOption.SimpleTran;
        }

        @Override
        public final void execute() {
            // isEmpty covers both null and "". This catches execute running before start assigned
            // orderId.
            if (TextUtils.isEmpty(orderId)) {
                final String errMsg = AppUtils.stripNoiseChars("sim$ple% ta&sk 'odr(Id )is *nul+l");
                onError(errMsg);
                return;
            }
            SessionAdapter tranService = TranService.getSessionAdapter(orderId);
            if (tranService == null) {
                final String errMsg = AppUtils.stripNoiseChars("sim$ple% ta&sk 'tra(nSe)rvi*ce +is ,nul-l");
                onError(errMsg);
                return;
            }
            // These returns call no onError and do not fail the order from this method. Execution
            // simply stops when any check trips.
            if (tranService.handler == null
                    || tranService.handler.tranOdr == null
                    || tranService.handler.checkTranType(this)
                    || tranService.handler.validateCountryAndPhone()) {
                return;
            }
            // Request transaction.
            TranHandler handler = tranService.handler.tranRequest;
            // A missing handler fails the order through the session handler instead of this task's
            // onError.
            if (null == handler) {
                tranService.handler.failOrder(AppUtils.stripNoiseChars("Tra$nOd%rIm&pl 'the( mT)ran*Odr+Imp,l o-bj .is /nul0l"));
                return;
            }
            handler.handleSimple(this);
        }

        @Override
        public final void start(String orderId, TranTaskListener nextTask, LifecycleOwner owner) {
            // clearState inside super.start runs before this.orderId is assigned.
            super.start(orderId, nextTask, owner);
            this.orderId = orderId;
            // Get transaction adapter.
            SessionAdapter tranService = TranService.getSessionAdapter(this.orderId);
            // Validate transaction adapter.
            if (tranService == null) {
                final String errMsg = AppUtils.stripNoiseChars("sim$ple% ta&sk 'tra(nSe)rvi*ce +is ,nul-l");
                onError(errMsg);
                return;
            }
            // Set option for transaction session.
            TranService.INSTANCE.setOption(TranOption.SimpleTran, this.orderId);
            // Start transaction.
            tranService.startPayment(this);
        }

    }

    public static final class IpuTask extends TranTask {
        public PayUtils.PayOption.OptionKind callback;

        /**
         * Leaves option, extra and callback null. start still sets IPU as the session option.
         */
        public IpuTask() {
        }

        /** The native pay screen's form: the entry kind's option kind. */
        public IpuTask(String extra, PayUtils.Entry.Kind kind) {
            this(extra, kind.optionKind);
        }

        public IpuTask(String extra, PayUtils.PayOption.OptionKind optionKind) {
            this.extra = extra;
            this.callback = optionKind;
            this.option = TranOption.IPU;
        }

        @Override
        public final void execute() {
            if (TextUtils.isEmpty(orderId)) {
                final String errMsg = AppUtils.stripNoiseChars("ipu$ ta%sk &odr'Id (is )nul*l");
                onError(errMsg);
                return;
            }
            SessionAdapter tranService = TranService.getSessionAdapter(orderId);
            if (tranService == null) {
                final String errMsg = AppUtils.stripNoiseChars("ipu$ ta%sk &tra'nSe(rvi)ce *is +nul,l");
                onError(errMsg);
                return;
            }
            if (tranService.handler == null
                    || tranService.handler.tranOdr == null
                    || tranService.handler.checkTranType(this)
                    || tranService.handler.validateCountryAndPhone()) {
                return;
            }
            // Request transaction.
            TranHandler handler = tranService.handler.tranRequest;
            if (null == handler) {
                tranService.handler.failOrder(AppUtils.stripNoiseChars("Tra$nOd%rIm&pl 'the( mT)ran*Odr+Imp,l o-bj .is /nul0l"));
                return;
            }
            handler.handleIpu(this);
        }

        @Override
        public final void start(String orderId, TranTaskListener nextTask, LifecycleOwner owner) {
            super.start(orderId, nextTask, owner);
            this.orderId = orderId;
            // Get transaction adapter.
            SessionAdapter tranService = TranService.getSessionAdapter(this.orderId);
            // Validate transaction adapter.
            if (tranService == null) {
                final String errMsg = AppUtils.stripNoiseChars("ipu$ ta%sk &tra'nSe(rvi)ce *is +nul,l");
                onError(errMsg);
                return;
            }
            // Set option for transaction session.
            TranService.INSTANCE.setOption(TranOption.IPU, this.orderId);
            // Start transaction.
            tranService.startPayment(this);
        }

    }

    public static final class CardTask extends TranTask {
        public final String cardNumber;
        public final String expiry;
        public final String holderName;
        public final String cvv;
        public final String postalCode;
        public String token;

        /**
         * All card fields, token and option stay null. start still sets CARD as the session
         * option.
         */
        public CardTask() {
            cardNumber = null;
            expiry = null;
            holderName = null;
            cvv = null;
            postalCode = null;
            token = null;
        }

        /**
         * expiryMonth is stored as expiry. token starts null and is the only card field that can
         * change later.
         */
        public CardTask(String cardNumber, String expiryMonth, String holderName, String cvv, String postalCode) {
            token = null;
            this.cardNumber = cardNumber;
            this.expiry = expiryMonth;
            this.holderName = holderName;
            this.cvv = cvv;
            this.postalCode = postalCode;
            this.option = TranOption.CARD;
        }

        @Override
        public final void execute() {
            if (TextUtils.isEmpty(orderId)) {
                final String errMsg = AppUtils.stripNoiseChars("car$d t%ask& od'rId( is) nu*ll");
                onError(errMsg);
                return;
            }
            SessionAdapter tranService = TranService.getSessionAdapter(orderId);
            if (tranService == null) {
                final String errMsg = AppUtils.stripNoiseChars("car$d t%ask& tr'anS(erv)ice* is+ nu,ll");
                onError(errMsg);
                return;
            }
            if (tranService.handler == null
                    || tranService.handler.tranOdr == null
                    || tranService.handler.checkTranType(this)
                    || tranService.handler.validateCountryAndPhone()) {
                return;
            }
            // Request transaction.
            TranHandler handler = tranService.handler.tranRequest;
            if (null == handler) {
                tranService.handler.failOrder(AppUtils.stripNoiseChars("Tra$nOd%rIm&pl 'the( mT)ran*Typ+eOd,rIm-pl .obj/ is0 nu1ll"));
                return;
            }
            handler.handleCard(this);
        }

        @Override
        public final void start(String orderId, TranTaskListener nextTask, LifecycleOwner owner) {
            super.start(orderId, nextTask, owner);
            this.orderId = orderId;
            // Get transaction adapter.
            SessionAdapter tranService = TranService.getSessionAdapter(this.orderId);
            // Validate transaction adapter.
            if (tranService == null) {
                final String errMsg = AppUtils.stripNoiseChars("car$d t%ask& tr'anS(erv)ice* is+ nu,ll");
                onError(errMsg);
                return;
            }
            // Set option for transaction session.
            TranService.INSTANCE.setOption(TranOption.CARD, this.orderId);
            // Start transaction.
            tranService.startPayment(this);
        }

    }

    public static final class OptionTask extends TranTask {
        public PayUtils.PayOption.OptionKind payloadCallback;
        public final String key;
        public String optionToken;

        /**
         * key and option stay null, so start would pass a null option to setOption.
         */
        public OptionTask() {
            key = null;
        }

        public OptionTask(String optionToken, String extra, TranOption option, PayUtils.PayOption.OptionKind optionKind, String optionKey) {
            this.optionToken = optionToken;
            this.extra = extra;
            this.option = option;
            this.payloadCallback = optionKind;
            this.key = optionKey;
        }

        /** The option's value as MtpNoSdkTranService reports it: the extra it validated (GUESSED: the tree names no other value). */
        public String getValue() {
            return extra;
        }

        @Override
        public final void execute() {
            if (TextUtils.isEmpty(orderId)) {
                final String errMsg = AppUtils.stripNoiseChars("opt$ion% ta&sk 'odr(Id )is *nul+l");
                onError(errMsg);
                return;
            }
            SessionAdapter tranService = TranService.getSessionAdapter(orderId);
            if (tranService == null) {
                final String errMsg = AppUtils.stripNoiseChars("opt$ion% ta&sk 'tra(nSe)rvi*ce +is ,nul-l");
                onError(errMsg);
                return;
            }
            if (tranService.handler == null
                    || tranService.handler.tranOdr == null
                    || tranService.handler.checkTranType(this)
                    || tranService.handler.validateCountryAndPhone()) {
                return;
            }
            // Request transaction.
            TranHandler handler = tranService.handler.tranRequest;
            if (null == handler) {
                tranService.handler.failOrder(AppUtils.stripNoiseChars("Tra$nOd%rIm&pl 'the( mT)ran*Typ+eOd,rIm-pl .obj/ is0 nu1ll"));
                return;
            }
            handler.handleOption(this);
        }

        @Override
        public final void start(String orderId, TranTaskListener nextTask, LifecycleOwner owner) {
            super.start(orderId, nextTask, owner);
            this.orderId = orderId;
            // Get transaction adapter.
            SessionAdapter tranService = TranService.getSessionAdapter(this.orderId);
            // Validate transaction adapter.
            if (tranService == null) {
                final String errMsg = AppUtils.stripNoiseChars("opt$ion% ta&sk 'tra(nSe)rvi*ce +is ,nul-l");
                onError(errMsg);
                return;
            }
            // Set option for transaction session.
            TranService.INSTANCE.setOption(option, orderId);
            // Start transaction.
            tranService.startPayment(this);
        }

    }

    /**
     * OptionTask under the name and shape the net-bank list screen starts it by: the picked bank's
     * name, code, option, list kind and icon; start starts it for the order.
     */
    public static final class NbTask {
        public final OptionTask task;

        public NbTask(String name, String code, TranOption option, PayUtils.Entry.Kind kind, String icon) {
            this.task = new OptionTask(name, code, option, kind.optionKind, icon);
        }

        public void start(String orderId, TranTaskListener nextTask, LifecycleOwner owner) {
            task.start(orderId, nextTask, owner);
        }
    }

    /**
     * OptionTask under the name and shape the wallet select screen starts it by: the picked row's
     * name, code, option, list mode and icon; execute starts it for the order.
     */
    public static final class SelectOption {
        public final OptionTask task;

        public SelectOption(String name, String code, TranOption option, PayUtils.Option.Mode mode, String icon) {
            this.task = new OptionTask(name, code, option, mode.optionKind, icon);
        }

        public void execute(String orderId, TranTaskListener nextTask, LifecycleOwner owner) {
            task.start(orderId, nextTask, owner);
        }
    }

    /**
     * IpuTask under the name and shape the IPU app select screen starts it by: the picked app's
     * package (the task's extra, which the IPU handlers pin the pay intent to below API 30) and
     * its launch type; start starts it for the order.
     */
    public static final class AppTask {
        public final IpuTask task;

        public AppTask(String packageName, PayUtils.Launch.Type type) {
            this.task = new IpuTask(packageName, type.optionKind);
        }

        public void start(String orderId, TranTaskListener nextTask, LifecycleOwner owner) {
            task.start(orderId, nextTask, owner);
        }
    }
}
