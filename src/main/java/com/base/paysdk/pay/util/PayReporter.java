/*
 * Sends payment analytics events through the shared AnalyticsReporter and describes the payment
 * method a PayTask represents. Each report method takes an order, skips silently when the order or
 * activity is missing, and passes trackEvent a context, an event name, a leading value (the
 * order's uid, or a random number for channel activation), then alternating key and value strings.
 * Failure and result reports first resolve a PaymentMethod, usually from
 * PaymentMethod.fromRequest, and read its channel name, title, subtitle and level into event
 * fields. The delegating methods and nested lookup classes expose the same logic under further
 * names.
 */
package com.base.paysdk.pay.util;

import com.base.paysdk.pay.model.PayError;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics5.AnalyticsReporter;
import app.runtime.HostActivity;
import app.core.Logger;
import app.paysdk.PaySdk;
import app.paysdk.PaymentManager;
import app.pay3.PayTask;
import app.text.AppUtils;

import com.base.paysdk.pay.model.PayOption;
import com.base.paysdk.pay.model.PayOrder;

/**
 * Holds only static members, so callers use it without an instance; the nested PayChannel and
 * PaymentMethod types describe the channel and method fields written into events.
 */
public class PayReporter {

    /**
     * One tag instance is shared by the three aliases below, so a log line carries the same tag
     * whichever name a caller uses.
     */
    public static final Logger.LogTag logger = new Logger.LogTag(AppUtils.stripNoiseChars("Pay$Rep%ort&Uti'l"));

    /** {@link #logger}, under the names the payment handler and screens read it by. */
    public static final Logger.LogTag LOG = logger;
    public static final Logger.LogTag LOG_TAG = logger;
    public static final Logger.LogTag TAG = logger;

    /** Reports are sent from the main thread only: {@link #isOnMainThread}, under the name the native pay callback asks by. */
    public static boolean canReport() {
        return isOnMainThread();
    }

    /** {@link #reportHomeConfig}, under the name the native pay page reports its cached pay config by. */
    public static void reportPayDetail(HostActivity activity, PayOrder order, String result) {
        reportHomeConfig(activity, order, result);
    }

    /**
     * Compares the calling thread with the main Looper's thread, so the result is true only on the
     * UI thread; startNativePay uses it to refuse off-thread calls.
     */
    public static boolean isOnMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /** {@link #isOnMainThread}, under the name the pay screens call. */
    public static boolean isMainThread() {
        return isOnMainThread();
    }

    /** {@link #reportOrderFail}, under the name the result handler calls for a failed payment. */
    public static void reportError(Activity activity, PayOrder order, PayError error, PaymentMethod paymentMethod, PayTask payTask) {
        reportOrderFail(activity, order, error, paymentMethod, payTask);
    }

    /** {@link #reportTransactionResult}, under the name the billing listener calls. */
    public static void report(Activity activity, PayOrder order, String sdkOrderId, int resultCode, PayError error,
                              PaymentMethod paymentMethod, PayTask payTask) {
        reportTransactionResult(activity, order, sdkOrderId, resultCode, error, paymentMethod, payTask);
    }

    /** The payment method's lookup under the names the processor, the result handler and the billing listener call. */
    public static final class PayMethod {
        /**
         * The private constructor leaves the static lookup as the only use of this class; the same
         * holds for ReportInfo and Extra below.
         */
        private PayMethod() {
        }

        public static PaymentMethod fromRequest(PayTask payTask) {
            return PaymentMethod.fromRequest(payTask);
        }
    }

    /**
     * Another static entry point that only forwards to PaymentMethod.fromRequest, so it returns
     * the same result, including null for unsupported or null tasks.
     */
    public static final class ReportInfo {
        private ReportInfo() {
        }

        public static PaymentMethod of(PayTask payTask) {
            return PaymentMethod.fromRequest(payTask);
        }
    }

    /**
     * Forwards to PaymentMethod.fromRequest like PayMethod and ReportInfo; a change to the lookup
     * belongs in fromRequest so all three entry points stay in step.
     */
    public static final class Extra {
        private Extra() {
        }

        public static PaymentMethod build(PayTask payTask) {
            return PaymentMethod.fromRequest(payTask);
        }
    }

    /**
     * Records a tap on a native pay channel for an order held in PaymentManager; the channel's
     * code fills the pay type field.
     */
    public static void startNativePay(Activity activity, String orderId, PayChannel channel) {
        if (TextUtils.isEmpty(orderId) || channel == null || activity == null) {
            return;
        }
        // 获取订单数据
        PayOrder order = PaymentManager.INSTANCE.getOrder(orderId);
        // The order may be absent from PaymentManager, in which case uid and mid stay null and the
        // empty check below ends the call.
        String uid = null;
        String mid = null;
        if (order != null) {
            uid = order.getUid();
            mid = order.getMid();
        }

        // Both ids must be present because uid is sent twice (as the leading value and as a key)
        // and mid fills its own field; an order missing either sends nothing.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(mid)) {
            return;
        }

        // This check runs after the argument and order checks, so only calls that would otherwise
        // send an event log the thread error.
        if (!isOnMainThread()) {
            Logger.logError(logger, AppUtils.stripNoiseChars("Err$ ->% Me&tho'd m(ust) be* ca+lle,d i-n U.I t/hre0ad."));
            return;
        }

        // Apart from the orderId and channel code, every value comes from the stored order or from
        // fixed strings, so two taps on the same channel send identical fields.
        AnalyticsReporter.getInstance().trackEvent(
                activity,
                AppUtils.stripNoiseChars("pay$_na%tiv&e_p'ay_(typ)e_c*lic+k"), uid,
                AppUtils.stripNoiseChars("gam$e_p%ay_&mid"), mid,
                AppUtils.stripNoiseChars("m_o$rde%r_i&d"), orderId,
                AppUtils.stripNoiseChars("uid"), uid,
                AppUtils.stripNoiseChars("pay$_ch%ann&el"), AppUtils.stripNoiseChars("cas$hfr%ee"),
                AppUtils.stripNoiseChars("pay$_sd%k_a&nm"), AppUtils.stripNoiseChars("pay$_sd%k"),
                AppUtils.stripNoiseChars("pay$_ty%pe_&nam'e"), channel.code
        );
    }

    /**
     * Sends a channel activation event using the application context, so no Activity is needed; an
     * empty channel id is logged as an error, but the event is still sent.
     */
    public static void reportChannelActive(String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            Logger.logError(logger, AppUtils.stripNoiseChars("cha$nne%l i&d i's e(mpt)y."));
        }
        // Math.random() lies in [0, 1), so the value lies in [100000, 1000000) and the cast gives
        // a six-digit number; for example 0.5 gives (4.5 + 1) * 100000 = 550000.
        int randomNumber = (int) ((Math.random() * 9.0 + 1.0) * 100000.0);
        AnalyticsReporter.getInstance().trackEvent(
                PaySdk.getApplication(),
                AppUtils.stripNoiseChars("app$_ac%tiv&e"), String.valueOf(randomNumber),
                AppUtils.stripNoiseChars("cha$nne%l_i&d"), channelId,
                AppUtils.stripNoiseChars("pay$_sd%k_a&nm"), AppUtils.stripNoiseChars("pay$_sd%k")
        );
    }

    /**
     * Builds a failure event from the order, the error's code and message, and the chosen payment
     * method; reportError reaches here unchanged.
     */
    public static void reportOrderFail(Activity activity, PayOrder order, PayError error, PaymentMethod paymentMethod, PayTask payTask) {
        if (order == null || activity == null) return;

        String phoneNumber = order.getPhoneNumber();
        // A missing phone number is replaced before the event is built, so the phone field is not
        // filled with an empty or null order value.
        if (TextUtils.isEmpty(phoneNumber)) phoneNumber = AppUtils.stripNoiseChars("");
        // paymentMethod
        String title = AppUtils.stripNoiseChars("");
        String subTitle = AppUtils.stripNoiseChars("");
        String level = AppUtils.stripNoiseChars("");
        String channelName = AppUtils.stripNoiseChars("");
        // With no payment method, the four method fields keep their defaults; otherwise the level
        // is written as its number through Level.toString, for example addCard gives "2".
        if (paymentMethod != null) {
            channelName = paymentMethod.getChannelName();
            level = String.valueOf(paymentMethod.level);
            title = paymentMethod.title;
            subTitle = paymentMethod.subtitle;
        }

        // payOption and from stay null when no task is given, and the order's getPayTypeFor and
        // getPMidGroupFor receive those nulls as they are.
        PayOption payOption = null;
        String from = null;
        if (payTask != null) {
            payOption = payTask.payType;
            from = payTask.extra;
        }
        // Unlike the transaction result event, this one also carries the order checksum and reads
        // error.code and error.message directly.
        AnalyticsReporter.getInstance().trackEvent(
                activity,
                AppUtils.stripNoiseChars("pay$_or%der&_fa'il"), order.getUid(),
                AppUtils.stripNoiseChars("gam$e_p%ay_&mid"), order.getMid(),
                AppUtils.stripNoiseChars("m_o$rde%r_i&d"), order.getOrderId(),
                AppUtils.stripNoiseChars("uid"), order.getUid(),
                AppUtils.stripNoiseChars("amo$unt"), order.getPayAmount(),
                AppUtils.stripNoiseChars("uni$t"), order.getUnit(),
                AppUtils.stripNoiseChars("pho$ne"), phoneNumber,
                AppUtils.stripNoiseChars("cal$lba%ck_&url"),order.getCallbackUrl(),
                AppUtils.stripNoiseChars("pay$_ch%ann&el"), order.getPayTypeFor(payOption, from),
                AppUtils.stripNoiseChars("p_m$id_%gro&up"), order.getPMidGroupFor(payOption, from),
                AppUtils.stripNoiseChars("cha$nne%l_i&d"), order.getChannelId(),
                AppUtils.stripNoiseChars("ord$er_%nam&e"), order.getOrderName(),
                AppUtils.stripNoiseChars("che$cks%um"), order.getChecksum(),
                AppUtils.stripNoiseChars("err$_co%de"), String.valueOf(error.code),
                AppUtils.stripNoiseChars("msg"), (String) error.message,
                AppUtils.stripNoiseChars("pay$_sd%k_a&nm"), AppUtils.stripNoiseChars("pay$_sd%k"),
                AppUtils.stripNoiseChars("pay$_ty%pe_&nam'e"), channelName,
                AppUtils.stripNoiseChars("pay$_or%der&_na'me"), title,
                AppUtils.stripNoiseChars("pay$_or%der&_co'de"), subTitle,
                AppUtils.stripNoiseChars("pay$_or%der&_le'vel"), level
        );
    }

    /**
     * Reports the outcome of loading the pay page config for an order; the caller's result string
     * goes into the result field, and no channel or method fields are sent.
     */
    public static void reportHomeConfig(HostActivity activity, PayOrder order, String result) {
        if (order == null || activity == null) return;
        AnalyticsReporter.getInstance().trackEvent(
                activity,
                AppUtils.stripNoiseChars("pay$_or%der&_ho'me_(con)fig"), order.getUid(),
                AppUtils.stripNoiseChars("gam$e_p%ay_&mid"), order.getMid(),
                AppUtils.stripNoiseChars("m_o$rde%r_i&d"), order.getOrderId(),
                AppUtils.stripNoiseChars("uid"), order.getUid(),
                AppUtils.stripNoiseChars("amo$unt"), order.getPayAmount(),
                AppUtils.stripNoiseChars("uni$t"), order.getUnit(),
                AppUtils.stripNoiseChars("pho$ne"), order.getPhoneNumber(),
                AppUtils.stripNoiseChars("cal$lba%ck_&url"),order.getCallbackUrl(),
                AppUtils.stripNoiseChars("cha$nne%l_i&d"), order.getChannelId(),
                AppUtils.stripNoiseChars("ord$er_%nam&e"), order.getOrderName(),
                AppUtils.stripNoiseChars("che$cks%um"), order.getChecksum(),
                AppUtils.stripNoiseChars("pay$_sd%k_a&nm"), AppUtils.stripNoiseChars("pay$_sd%k"),
                AppUtils.stripNoiseChars("res$ult"), result
        );
    }

    /**
     * Records the final payment outcome: the SDK's own order id sits next to the order's id, and
     * resultCode is sent as its decimal string, for example 0 becomes "0".
     */
    public static void reportTransactionResult(Activity activity, PayOrder order,
                                               String sdkOrderId,
                                               int resultCode,
                                               PayError error,
                                               PaymentMethod paymentMethod,
                                               PayTask payTask) {
        // Only the order and activity are required; sdkOrderId, error, paymentMethod and payTask
        // may each be null and are handled field by field below.
        if (order == null || activity == null) return;
        // paymentMethod
        String title = AppUtils.stripNoiseChars("");
        String subTitle = AppUtils.stripNoiseChars("");
        String level = AppUtils.stripNoiseChars("");
        String channelName = AppUtils.stripNoiseChars("");
        if (paymentMethod != null) {
            channelName = paymentMethod.getChannelName();
            level = String.valueOf(paymentMethod.level);
            title = paymentMethod.title;
            subTitle = paymentMethod.subtitle;
        }
        // The same task fields as in reportOrderFail feed getPayTypeFor and getPMidGroupFor, so
        // both events name the channel the same way for the same task.
        PayOption payOption = null;
        String from = null;
        if (payTask != null) {
            payOption = payTask.payType;
            from = payTask.extra;
        }
        // A null error leaves the err code and msg fields at the stripped default instead of
        // reading from a missing object, so success results can be reported with no error.
        AnalyticsReporter.getInstance().trackEvent(
                activity,
                AppUtils.stripNoiseChars("pay$_or%der&_tr'ans(act)ion*_re+sul,t"), order.getUid(),
                AppUtils.stripNoiseChars("gam$e_p%ay_&mid"), order.getMid(),
                AppUtils.stripNoiseChars("m_o$rde%r_i&d"), order.getOrderId(),
                AppUtils.stripNoiseChars("ord$er_%id"), sdkOrderId,
                AppUtils.stripNoiseChars("uid"), order.getUid(),
                AppUtils.stripNoiseChars("amo$unt"), order.getPayAmount(),
                AppUtils.stripNoiseChars("uni$t"), order.getUnit(),
                AppUtils.stripNoiseChars("pho$ne"), order.getPhoneNumber(),
                AppUtils.stripNoiseChars("cal$lba%ck_&url"), order.getCallbackUrl(),
                AppUtils.stripNoiseChars("pay$_ch%ann&el"), order.getPayTypeFor(payOption, from),
                AppUtils.stripNoiseChars("p_m$id_%gro&up"), order.getPMidGroupFor(payOption, from),
                AppUtils.stripNoiseChars("cha$nne%l_i&d"), order.getChannelId(),
                AppUtils.stripNoiseChars("ord$er_%nam&e"), order.getOrderName(),
                AppUtils.stripNoiseChars("res$ult"), String.valueOf(resultCode),
                AppUtils.stripNoiseChars("err$_co%de"), error != null ? String.valueOf(error.code) : AppUtils.stripNoiseChars(""),
                AppUtils.stripNoiseChars("msg"), error != null ? (String) error.message : AppUtils.stripNoiseChars(""),
                AppUtils.stripNoiseChars("pay$_sd%k_a&nm"), AppUtils.stripNoiseChars("pay$_sd%k"),
                AppUtils.stripNoiseChars("pay$_ty%pe_&nam'e"), channelName,
                AppUtils.stripNoiseChars("pay$_or%der&_na'me"), title,
                AppUtils.stripNoiseChars("pay$_or%der&_co'de"), subTitle,
                AppUtils.stripNoiseChars("pay$_or%der&_le'vel"), level
        );
    }

    /**
     * Reports a failed pay config fetch; the error text is sent as the msg field, and the event
     * carries the order fields but no channel or method details.
     */
    public static void reportPayConfigFail(Activity activity, PayOrder order, String error) {
        if (order == null || activity == null) return;
        AnalyticsReporter.getInstance().trackEvent(
                activity,
                AppUtils.stripNoiseChars("get$_pa%y_c&onf'ig_(fai)l"), order.getUid(),
                AppUtils.stripNoiseChars("gam$e_p%ay_&mid"), order.getMid(),
                AppUtils.stripNoiseChars("m_o$rde%r_i&d"), order.getOrderId(),
                AppUtils.stripNoiseChars("uid"), order.getUid(),
                AppUtils.stripNoiseChars("amo$unt"), order.getPayAmount(),
                AppUtils.stripNoiseChars("uni$t"), order.getUnit(),
                AppUtils.stripNoiseChars("pho$ne"), order.getPhoneNumber(),
                AppUtils.stripNoiseChars("cal$lba%ck_&url"), order.getCallbackUrl(),
                AppUtils.stripNoiseChars("cha$nne%l_i&d"), order.getChannelId(),
                AppUtils.stripNoiseChars("ord$er_%nam&e"), order.getOrderName(),
                AppUtils.stripNoiseChars("che$cks%um"), order.getChecksum(),
                AppUtils.stripNoiseChars("msg"), error,
                AppUtils.stripNoiseChars("pay$_sd%k_a&nm"), AppUtils.stripNoiseChars("pay$_sd%k")
        );
    }

    /**
     * Names a pay channel by its code string; the static instances are the channels this class
     * reports, and the public constructor also lets callers build others.
     */
    public static final class PayChannel {

        public static final PayChannel simplePay = new PayChannel(AppUtils.stripNoiseChars("sim$ple%Pay"));

        public static final PayChannel addCard2 = new PayChannel(AppUtils.stripNoiseChars("add$_ca%rd"));

        public static final PayChannel saveCard2 = new PayChannel(AppUtils.stripNoiseChars("sav$e_c%ard"));

        public static final PayChannel upi = new PayChannel(AppUtils.stripNoiseChars("upi"));

        public static final PayChannel wallets = new PayChannel(AppUtils.stripNoiseChars("wal$let%s"));

        public static final PayChannel netBanking = new PayChannel(AppUtils.stripNoiseChars("net$_ba%nki&ng"));

        public static final PayChannel card = new PayChannel(AppUtils.stripNoiseChars("car$d"));

        public static final PayChannel webPay = new PayChannel(AppUtils.stripNoiseChars("web$Pay"));

        /**
         * This code is what startNativePay writes as the pay type and what getChannelName returns
         * for a method on this channel.
         */
        public final String code;

        public PayChannel(String code) {
            this.code = code;
        }
    }

    /**
     * Bundles a channel with a display title, subtitle and level; fromRequest builds one from a
     * PayTask, and the report methods read its fields into events.
     */
    public static class PaymentMethod {

        /**
         * Wraps an int level; LEVEL_1 is used for simple and web pay and LEVEL_2 for the shared
         * card methods.
         */
        public static final class Level {

            public static final Level LEVEL_1 = new Level(1);
            public static final Level LEVEL_2 = new Level(2);

            public final int value;

            public Level(int value) {
                this.value = value;
            }

            /**
             * Returns only the number, so String.valueOf(level) in the report methods yields "1"
             * or "2" for the predefined levels.
             */
            @NonNull
            @Override
            public final String toString() {
                return String.valueOf(value);
            }
        }

        public final PayChannel channel;
        public final Level level;
        public final String title;
        public final String subtitle;

        /** title, subtitle and level under the names the payment handler's order event reads. */
        public final String label;
        public final String key;
        public final Level priority;

        /**
         * label, key and priority are filled from title, subtitle and level, so each pair always
         * holds the same reference.
         */
        public PaymentMethod(PayChannel channel, String title, String subtitle, Level level) {
            this.channel = channel;
            this.title = title;
            this.subtitle = subtitle;
            this.level = level;
            this.label = title;
            this.key = subtitle;
            this.priority = level;
        }

        /** {@link #getChannelName}, under the name the payment handler's order event calls. */
        public final String describe() {
            return getChannelName();
        }

        /**
         * Picks a method from the task's runtime type; a null task, an option task that is neither
         * WALLETS nor NET_BANKING, or any other task type gives null.
         */
        @Nullable
        public static PaymentMethod fromRequest(PayTask payTask) {
            if (payTask == null) {
                return null;
            }
            // Card tasks yield one of the two shared static instances instead of a new object, so
            // every card report shares the same title and LEVEL_2.
            if (payTask instanceof PayTask.CardPayTask) {
                final PayTask.CardPayTask task = (PayTask.CardPayTask) payTask;
                if (!TextUtils.isEmpty(null)) {
                    return PaymentMethod.saveCard;
                } else {
                    return PaymentMethod.addCard;
                }
            } else if (payTask instanceof PayTask.UpiPayTask) {
                final PayTask.UpiPayTask upi = (PayTask.UpiPayTask) payTask;
                // The UPI task's extra becomes the title, so the reported title varies with each
                // task.
                return new UpiPayMethod(PayChannel.upi, upi.extra, AppUtils.stripNoiseChars(""), ((PayTask.UpiPayTask) payTask).upiHelper);
            } else if (payTask instanceof PayTask.OptionPayTask) {
                final PayTask.OptionPayTask task = (PayTask.OptionPayTask) payTask;
                // Wallet and net banking methods both take the option id as title and the task's
                // extra as subtitle; only the channel differs.
                if (task.payType == PayOption.WALLETS) {
                    return new WalletPayMethod(PayChannel.wallets, task.optionId, task.extra, task.payHelper);
                } else if (task.payType == PayOption.NET_BANKING) {
                    return new NetBankingPayMethod(PayChannel.netBanking, task.optionId, task.extra, task.payHelper);
                }
            } else if (payTask instanceof PayTask.SimplePayTask) {
                // Simple and web pay methods are new objects on each call but always carry the
                // same fields and LEVEL_1.
                return new SimplePayMethod(PayChannel.simplePay, AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), Level.LEVEL_1);
            } else if (payTask instanceof PayTask.WebPayTask) {
                return new WebPayMethod(PayChannel.webPay, AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), Level.LEVEL_1);
            }
            // Reached by an unmatched option task as well as unknown task types; the report
            // methods then send their default method fields.
            return null;
        }

        @SuppressWarnings("WeakerAccess")
        public final static class SimplePayMethod extends PaymentMethod {

            public SimplePayMethod(PayChannel channel, String title, String subtitle, Level level) {
                super(channel, title, subtitle, level);
            }
        }

        @SuppressWarnings("WeakerAccess")
        public final static class WebPayMethod extends PaymentMethod {

            public WebPayMethod(PayChannel channel, String title, String subtitle, Level level) {
                super(channel, title, subtitle, level);
            }
        }

        public final static class UpiPayMethod extends PaymentMethod {

            public UpiPayMethod(PayChannel channel, String title, String subtitle, Level level) {
                super(channel, title, subtitle, level);
            }
        }

        public final static class WalletPayMethod extends PaymentMethod {

            public WalletPayMethod(PayChannel channel, String title, String subtitle, Level level) {
                super(channel, title, subtitle, level);
            }
        }

        public final static class NetBankingPayMethod extends PaymentMethod {

            public NetBankingPayMethod(PayChannel channel, String title, String subtitle, Level level) {
                super(channel, title, subtitle, level);
            }
        }

        /**
         * Built during class initialisation, so PayChannel's constants must already exist; this is
         * the instance the card branch of fromRequest returns.
         */
        public final static PaymentMethod addCard
                = new PaymentMethod(PayChannel.addCard2, AppUtils.stripNoiseChars("add$_ca%rd"), AppUtils.stripNoiseChars(""), Level.LEVEL_2);

        public final static PaymentMethod saveCard
                = new PaymentMethod(PayChannel.saveCard2, AppUtils.stripNoiseChars("sav$e_c%ard"), AppUtils.stripNoiseChars(""), Level.LEVEL_2);

        /**
         * A method built with a null channel reports the stripped default instead of failing,
         * which keeps the pay type name field populated.
         */
        @NonNull
        public final String getChannelName() {
            return  channel != null ? channel.code : AppUtils.stripNoiseChars("");
        }
    }

}
