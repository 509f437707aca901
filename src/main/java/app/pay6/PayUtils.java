package app.pay6;

import ui.web.payment.PaymentWebActivity;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import app.analytics7.AnalyticsReporter;
import app.runtime.HostActivity;
import app.support.Logger;
import app.text.AppUtils;
import app.transaction.TranTask;
import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;
import pay.core.PaySdk;
import pay.core.TranService;

public class PayUtils {
    /** The payment pages, and the scenes a payment is started from. */
    public enum Page {
        MELRIVO;

        public enum Scene {
            NATIVE
        }
    }

    public static final Logger.LogTag reportLogger = new Logger.LogTag(AppUtils.stripNoiseChars("Rep$ort%Uti&l"));

    /** {@link #reportLogger} under the name the native pay screen and the config callback log by (this class logs its UI-thread error under it too). */
    public static final Logger.LogTag LOG_TAG = reportLogger;

    /** {@link #reportLogger} under the name the pay form's action click reads it by. */
    public static final Logger.LogTag TAG = reportLogger;

    /** {@link #isOffMainThread} under the name the native pay screen asks by. */
    public static boolean isNotMainThread() {
        return isOffMainThread();
    }

    /** The entry kinds under the name the native pay screen starts its IPU task with: each stands for its {@link PayOption.OptionKind}. */
    public static final class Entry {
        private Entry() {
        }

        public static final class Kind {
            public static final Kind simpleKind = new Kind(PayOption.OptionKind.simpleKind);
            /** A bank picked from the net-bank list: the same list pick as the wallet screen's (Option.Mode.LIST). */
            public static final Kind itemKind = new Kind(Option.Mode.LIST.optionKind);

            public final PayOption.OptionKind optionKind;

            public Kind(PayOption.OptionKind optionKind) {
                this.optionKind = optionKind;
            }
        }
    }

    /** The option modes under the name the wallet select screen starts its option task with: each stands for its {@link PayOption.OptionKind}. */
    public static final class Option {
        private Option() {
        }

        public static final class Mode {
            // GUESS: a pick from a list reports kind 3 (the tree shows only simple = 1 and card = 2).
            public static final Mode LIST = new Mode(new PayOption.OptionKind(3));

            public final PayOption.OptionKind optionKind;

            public Mode(PayOption.OptionKind optionKind) {
                this.optionKind = optionKind;
            }
        }
    }

    /** The launch types under the name the IPU app select screen starts its app task with: each stands for its {@link PayOption.OptionKind}. */
    public static final class Launch {
        private Launch() {
        }

        public static final class Type {
            /**
             * The picked app takes the pay intent: the same IPU intent launch the native pay list
             * starts directly from API 30 (NativeItemClickListener, simple kind).
             */
            public static final Type INTENT = new Type(PayOption.OptionKind.simpleKind);

            public final PayOption.OptionKind optionKind;

            public Type(PayOption.OptionKind optionKind) {
                this.optionKind = optionKind;
            }
        }
    }

    public static void reportActivation(String channelId) {
        // An empty channel id is only logged here; the activation report is still sent with that
        // value.
        if (TextUtils.isEmpty(channelId)) {
            Logger.error(reportLogger, AppUtils.stripNoiseChars("cha$nne%l i&d i's e(mpt)y."));
        }

        // random six-digit report id
        final int id = (int) ((Math.random() * 9.0 + 1.0) * 100000.0);
        // The id falls in 100000..999999; for example, Math.random() of 0.5 gives (4.5 + 1.0) *
        // 100000 = 550000.
        AnalyticsReporter.getInstance().sendReport(PaySdk.application, AppUtils.stripNoiseChars("app$_ac%tiv&e"), String.valueOf(id),
                AppUtils.stripNoiseChars("cha$nne%l_i&d"), channelId, ConfigKeys.midKey, ConfigKeys.xxdKey);
    }

    /**
     * Returns without reporting when the order or activity is null. option, trError and task may
     * each be null, and the fields they feed fall back to defaults.
     */
    public static void reportTranResult(Activity activity, TranOdr odr, String result, int code, TranError trError, PayOption option, TranTask task) {
        if (odr == null || activity == null) {
            return;
        }
        TranOption option1 = null;
        String extra = null;
        // These defaults are sent whenever option is null.
        String orderType = AppUtils.stripNoiseChars("");
        String orderName = AppUtils.stripNoiseChars("");
        String orderCode = AppUtils.stripNoiseChars("");
        String orderLevel = AppUtils.stripNoiseChars("");
        if (option != null) {
            orderType = option.getTypeCode();
            // String.valueOf uses OptionKind.toString, so addCardKind is sent as "2". A null kind
            // is sent as "null".
            orderLevel = String.valueOf(option.kind);
            orderName = option.name;
            orderCode = option.code;
        }
        // The task's option and extra decide the channel and group values below. Without a task,
        // both are passed as null.
        if (task != null) {
            option1 = task.option;
            extra = task.extra;
        }
        // trError is optional here: its code and message fall back to the default when it is null.
        AnalyticsReporter.getInstance().sendReport(activity,
                AppUtils.stripNoiseChars("pay$_or%der&_tr'ans(act)ion*_re+sul,t"),
                odr.getUid(), ConfigKeys.eventKey,
                odr.getMid(), ConfigKeys.orderIdKey, odr.getmOdrId(), AppUtils.stripNoiseChars("ord$er_%id"), result,
                AppUtils.stripNoiseChars("uid"), odr.getUid(), AppUtils.stripNoiseChars("amo$unt"), odr.getTranAmt(), AppUtils.stripNoiseChars("uni$t")
                , odr.getUnit(), AppUtils.stripNoiseChars("pho$ne"), odr.getPhoneNumber(), AppUtils.stripNoiseChars("cal$lba%ck_&url"), odr.getCallbackUrl(),
                AppUtils.stripNoiseChars("pay$_ch%ann&el"), odr.getTranType(option1, extra),
                AppUtils.stripNoiseChars("p_m$id_%gro&up"), odr.getPMidGroup(option1, extra),
                AppUtils.stripNoiseChars("cha$nne%l_i&d"), odr.getChannelId(), ConfigKeys.orderNameKey, odr.getOdrName(),
                AppUtils.stripNoiseChars("res$ult"), String.valueOf(code),
                AppUtils.stripNoiseChars("err$_co%de"), trError == null ? AppUtils.stripNoiseChars("") : String.valueOf(trError.getCode()),
                AppUtils.stripNoiseChars("msg"), trError == null ? AppUtils.stripNoiseChars("") : trError.getMsg(),
                ConfigKeys.midKey, ConfigKeys.xxdKey,
                AppUtils.stripNoiseChars("pay$_ty%pe_&nam'e"), orderType,
                AppUtils.stripNoiseChars("pay$_or%der&_na'me"), orderName,
                AppUtils.stripNoiseChars("pay$_or%der&_co'de"), orderCode,
                AppUtils.stripNoiseChars("pay$_or%der&_le'vel"), orderLevel);
    }

    /**
     * Only the order is checked for null; activity is passed to the reporter as given.
     */
    public static void reportWebError(PaymentWebActivity activity, TranOdr order, String errorCode, String message) {

        if (order == null) {
            return;
        }
        String phone = order.getPhoneNumber();
        // A missing or empty phone is replaced by the default value, so the report never carries
        // null for it.
        if (TextUtils.isEmpty(phone)) {
            phone = AppUtils.stripNoiseChars("");
        }
        final String fixName = AppUtils.stripNoiseChars("odr$_tr%an_&typ'e");
        // The extra info entry may be absent; it is converted with toString only when present.
        Object typeO = order.getExtInfo(fixName);
        String odrType = AppUtils.stripNoiseChars("");
        if (typeO != null) {
            odrType = typeO.toString();
        }

        // Nothing in this method changes these four values, so web error reports always send the
        // defaults for them.
        String orderType = AppUtils.stripNoiseChars("");
        String orderName = AppUtils.stripNoiseChars("");
        String orderCode = AppUtils.stripNoiseChars("");
        String orderLevel = AppUtils.stripNoiseChars("");

        AnalyticsReporter.getInstance().sendReport(activity,
                AppUtils.stripNoiseChars("pay$_we%b_e&rro'r"),
                order.getUid(),
                ConfigKeys.eventKey,
                order.getMid(),
                ConfigKeys.orderIdKey,
                order.getmOdrId(),
                AppUtils.stripNoiseChars("uid"), order.getUid(),
                AppUtils.stripNoiseChars("amo$unt"), order.getTranAmt(),
                AppUtils.stripNoiseChars("uni$t"), order.getUnit(),
                AppUtils.stripNoiseChars("pho$ne"), phone,
                AppUtils.stripNoiseChars("cal$lba%ck_&url"), order.getCallbackUrl(),
                AppUtils.stripNoiseChars("pay$_ch%ann&el"), order.getTranType(null, null),
                AppUtils.stripNoiseChars("p_m$id_%gro&up"), order.getPMidGroup(null, null),
                AppUtils.stripNoiseChars("cha$nne%l_i&d"), order.getChannelId(),
                ConfigKeys.orderNameKey, order.getOdrName(),
                AppUtils.stripNoiseChars("che$cks%um"), order.getChecksum(),
                ConfigKeys.midKey, ConfigKeys.xxdKey,
                AppUtils.stripNoiseChars("pay$_ty%pe_&nam'e"), orderType,
                AppUtils.stripNoiseChars("pay$_or%der&_na'me"), orderName,
                AppUtils.stripNoiseChars("pay$_or%der&_co'de"), orderCode,
                AppUtils.stripNoiseChars("pay$_or%der&_le'vel"), orderLevel,

                AppUtils.stripNoiseChars("ord$er_%pay&_ty'pe"), odrType,
                AppUtils.stripNoiseChars("err$_co%de"), errorCode,
                AppUtils.stripNoiseChars("msg"), message
        );
    }

    /**
     * Sends nothing unless the order is found and has both uid and mid. payType must not be null,
     * because its value is read without a check.
     */
    public static void payNativeBack(HostActivity activity, String odrId, PayType payType) {
        if (TextUtils.isEmpty(odrId) || activity == null) {
            return;
        }
        TranOdr order = TranService.INSTANCE.getOrder(odrId);
        String uid = null;
        String mid = null;
        if (order != null) {
            uid = order.getUid();
            mid = order.getMid();
        }
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(mid)) {
            return;
        }

        // The lookup above runs on any thread; only the send is limited to the main thread. Calls
        // from other threads are logged and dropped.
        if (isOffMainThread()) {
            Logger.error(reportLogger, AppUtils.stripNoiseChars("Err$ ->% Me&tho'd m(ust) be* ca+lle,d i-n U.I t/hre0ad."));
            return;
        }

        AnalyticsReporter.getInstance().sendReport(activity,
                AppUtils.stripNoiseChars("pay$_na%tiv&e_p'ay_(typ)e_b*ack"), uid,
                ConfigKeys.eventKey, mid, ConfigKeys.orderIdKey, odrId,
                AppUtils.stripNoiseChars("pay$_ch%ann&el"), TranOdr.TRAN_TYPE.FC,
                AppUtils.stripNoiseChars("uid"), uid,
                ConfigKeys.midKey, ConfigKeys.xxdKey,
                AppUtils.stripNoiseChars("pay$_ty%pe_&nam'e"), payType.value
        );
    }

    public static void reportOrderHomeConfig(HostActivity activity, TranOdr odr, String result) {
        if (odr == null || activity == null) {
            return;
        }
        AnalyticsReporter.getInstance().sendReport(activity,
                AppUtils.stripNoiseChars("pay$_or%der&_ho'me_(con)fig"),
                odr.getUid(), ConfigKeys.eventKey,
                odr.getMid(), ConfigKeys.orderIdKey, odr.getmOdrId(),
                AppUtils.stripNoiseChars("uid"), odr.getUid(),
                AppUtils.stripNoiseChars("amo$unt"), odr.getTranAmt(),
                AppUtils.stripNoiseChars("uni$t"), odr.getUnit(),
                AppUtils.stripNoiseChars("pho$ne"), odr.getPhoneNumber(),
                AppUtils.stripNoiseChars("cal$lba%ck_&url"), odr.getCallbackUrl(),
                AppUtils.stripNoiseChars("cha$nne%l_i&d"), odr.getChannelId(),
                ConfigKeys.orderNameKey, odr.getOdrName(),
                AppUtils.stripNoiseChars("che$cks%um"), odr.getChecksum(),
                ConfigKeys.midKey, ConfigKeys.xxdKey,
                AppUtils.stripNoiseChars("res$ult"), result);
    }

    /**
     * Compares the calling thread with the thread of the main Looper. This method returns true on
     * any background thread.
     */
    public static boolean isOffMainThread() {
        return Thread.currentThread() != Looper.getMainLooper().getThread();
    }

    /**
     * Same guards and thread rule as payNativeBack; only the event name and argument order differ.
     */
    /** payNativeShow, under the name the wallet select screen reports its page by (the MELRIVO page is the wallets' pay type). */
    public static void trackPageShow(HostActivity activity, String odrId, Page page) {
        payNativeShow(activity, odrId, PayType.wallet);
    }

    /** payNativeBack, under the name the wallet select screen reports leaving its page by (the MELRIVO page is the wallets' pay type). */
    public static void trackPageBack(HostActivity activity, String odrId, Page page) {
        payNativeBack(activity, odrId, PayType.wallet);
    }

    public static void payNativeClick(HostActivity activity, String odrId, PayType payType) {
        if (TextUtils.isEmpty(odrId) || activity == null) {
            return;
        }
        TranOdr order = TranService.INSTANCE.getOrder(odrId);
        String uid = null;
        String mid = null;
        if (order != null) {
            uid = order.getUid();
            mid = order.getMid();
        }
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(mid)) {
            return;
        }

        if (isOffMainThread()) {
            Logger.error(reportLogger, AppUtils.stripNoiseChars("Err$ ->% Me&tho'd m(ust) be* ca+lle,d i-n U.I t/hre0ad."));
            return;
        }

        AnalyticsReporter.getInstance().sendReport(activity,
                AppUtils.stripNoiseChars("pay$_na%tiv&e_p'ay_(typ)e_c*lic+k"), uid,
                ConfigKeys.eventKey, mid, ConfigKeys.orderIdKey, odrId,
                AppUtils.stripNoiseChars("uid"), uid,
                AppUtils.stripNoiseChars("pay$_ch%ann&el"), TranOdr.TRAN_TYPE.FC,
                ConfigKeys.midKey, ConfigKeys.xxdKey,
                AppUtils.stripNoiseChars("pay$_ty%pe_&nam'e"), payType.value
        );
    }

    /**
     * Returns without reporting when the order or activity is null. message is passed through
     * unchanged.
     */
    public static void reportConfigFail(Activity activity, TranOdr odr, String message) {
        if (odr == null || activity == null) {
            return;
        }
        AnalyticsReporter.getInstance().sendReport(activity,
                AppUtils.stripNoiseChars("get$_pa%y_c&onf'ig_(fai)l"),
                odr.getUid(), ConfigKeys.eventKey,
                odr.getMid(), ConfigKeys.orderIdKey, odr.getmOdrId(),
                AppUtils.stripNoiseChars("uid"), odr.getUid(),
                AppUtils.stripNoiseChars("amo$unt"), odr.getTranAmt(),
                AppUtils.stripNoiseChars("uni$t"), odr.getUnit(),
                AppUtils.stripNoiseChars("pho$ne"), odr.getPhoneNumber(),
                AppUtils.stripNoiseChars("cal$lba%ck_&url"), odr.getCallbackUrl(),
                AppUtils.stripNoiseChars("cha$nne%l_i&d"), odr.getChannelId(),
                ConfigKeys.orderNameKey, odr.getOdrName(),
                AppUtils.stripNoiseChars("che$cks%um"), odr.getChecksum(),
                AppUtils.stripNoiseChars("msg"), message,
                ConfigKeys.midKey, ConfigKeys.xxdKey
        );
    }

    /**
     * Same guards and thread rule as payNativeBack and payNativeClick.
     */
    public static void payNativeShow(HostActivity activity, String odrId, PayType payType) {
        if (TextUtils.isEmpty(odrId) || activity == null) {
            return;
        }
        TranOdr order = TranService.INSTANCE.getOrder(odrId);
        String uid = null;
        String mid = null;
        if (order != null) {
            uid = order.getUid();
            mid = order.getMid();
        }
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(mid)) {
            return;
        }

        if (isOffMainThread()) {
            Logger.error(reportLogger, AppUtils.stripNoiseChars("Err$ ->% Me&tho'd m(ust) be* ca+lle,d i-n U.I t/hre0ad."));
            return;
        }
        AnalyticsReporter.getInstance().sendReport(activity,
                AppUtils.stripNoiseChars("pay$_na%tiv&e_p'ay_(typ)e_s*how"), uid,
                ConfigKeys.eventKey, mid, ConfigKeys.orderIdKey, odrId,
                AppUtils.stripNoiseChars("uid"), uid,
                AppUtils.stripNoiseChars("pay$_ch%ann&el"), TranOdr.TRAN_TYPE.FC,
                ConfigKeys.midKey, ConfigKeys.xxdKey,
                AppUtils.stripNoiseChars("pay$_ty%pe_&nam'e"), payType.value
        );
    }

    /**
     * Unlike reportTranResult, error must not be null here, because its code and message are read
     * without a check.
     */
    public static void reportOrderFail(Activity activity, TranOdr order, TranError error, PayOption option, TranTask task) {
        if (order == null || activity == null) {
            return;
        }
        // The phone falls back to the default value the same way reportWebError does.
        String phone = order.getPhoneNumber();
        if (TextUtils.isEmpty(phone)) {
            phone = AppUtils.stripNoiseChars("");
        }
        String orderType = AppUtils.stripNoiseChars("");
        String orderName = AppUtils.stripNoiseChars("");
        String orderCode = AppUtils.stripNoiseChars("");
        String orderLevel = AppUtils.stripNoiseChars("");
        if (option != null) {
            orderType = option.getTypeCode();
            orderLevel = String.valueOf(option.kind);
            orderName = option.name;
            orderCode = option.code;
        }
        // As in reportTranResult, a null task yields null option and extra for the channel and
        // group values.
        TranOption option1 = null;
        String extra = null;
        if (task != null) {
            option1 = task.option;
            extra = task.extra;
        }

        AnalyticsReporter.getInstance().sendReport(activity,
                AppUtils.stripNoiseChars("pay$_or%der&_fa'il"),
                order.getUid(),
                ConfigKeys.eventKey, order.getMid(), ConfigKeys.orderIdKey, order.getmOdrId(),
                AppUtils.stripNoiseChars("uid"), order.getUid(),
                AppUtils.stripNoiseChars("amo$unt"), order.getTranAmt(),
                AppUtils.stripNoiseChars("uni$t"), order.getUnit(),
                AppUtils.stripNoiseChars("pho$ne"), phone,
                AppUtils.stripNoiseChars("cal$lba%ck_&url"), order.getCallbackUrl(),
                AppUtils.stripNoiseChars("pay$_ch%ann&el"), order.getTranType(option1, extra),
                AppUtils.stripNoiseChars("p_m$id_%gro&up"), order.getPMidGroup(option1, extra),
                AppUtils.stripNoiseChars("cha$nne%l_i&d"), order.getChannelId(),
                ConfigKeys.orderNameKey, order.getOdrName(),
                AppUtils.stripNoiseChars("che$cks%um"), order.getChecksum(), AppUtils.stripNoiseChars("err$_co%de"), String.valueOf(error.getCode()),
                AppUtils.stripNoiseChars("msg"), error.getMsg(),
                ConfigKeys.midKey, ConfigKeys.xxdKey,
                AppUtils.stripNoiseChars("pay$_ty%pe_&nam'e"), orderType,
                AppUtils.stripNoiseChars("pay$_or%der&_na'me"), orderName,
                AppUtils.stripNoiseChars("pay$_or%der&_co'de"), orderCode,
                AppUtils.stripNoiseChars("pay$_or%der&_le'vel"), orderLevel
        );
    }

    /**
     * Holds the pay type name that is sent in reports. The shared constants below cover the types
     * built in this file.
     */
    public static final class PayType {
        public final String value;

        public PayType(String value) {
            this.value = value;
        }

        public static final PayType simple = new PayType(AppUtils.stripNoiseChars("sim$ple%Pay"));
        public static final PayType addCard = new PayType(AppUtils.stripNoiseChars("add$_ca%rd"));
        public static final PayType saveCard = new PayType(AppUtils.stripNoiseChars("sav$e_c%ard"));
        public static final PayType upi = new PayType(AppUtils.stripNoiseChars("upi"));
        public static final PayType wallet = new PayType(AppUtils.stripNoiseChars("wal$let%s"));
        public static final PayType netBanking = new PayType(AppUtils.stripNoiseChars("net$_ba%nki&ng"));
        public static final PayType card = new PayType(AppUtils.stripNoiseChars("car$d"));
        /** {@link #netBanking}, under the name the net-bank list screen reports by. */
        public static final PayType netBank = netBanking;

        static {
            // result is not kept
            AppUtils.stripNoiseChars("web$Pay");
        }
    }

    /** A task's reporting option under the names the no-SDK MTP service asks by (Status.of). */
    public static final class Status {
        private Status() {
        }

        public static PayOption of(TranTask task) {
            return PayOption.fromConfig(task);
        }
    }

    /**
     * Describes the chosen payment option for reporting. code holds the bank code given to the
     * constructor.
     */
    public static class PayOption {
        public final PayType payType;
        public final OptionKind kind;
        public final String name;
        public final String code;

        public PayOption(PayType payType, String name, String bankCode, OptionKind kind) {
            this.payType = payType;
            this.name = name;
            this.code = bankCode;
            this.kind = kind;
        }

        /** {@link #fromConfig} under the name the pay handlers' reports call. */
        public static PayOption fromTask(TranTask task) {
            return fromConfig(task);
        }

        /** {@link #getTypeCode} under the name the Google Play report reads it by. */
        public final String typeName() {
            return getTypeCode();
        }

        /** name, under the name the Google Play report reads it by (the pay order name). */
        public final String getOrderName() {
            return name;
        }

        /** code, under the name the Google Play report reads it by (the pay order code). */
        public final String getOrderCode() {
            return code;
        }

        /** kind, under the name the no-SDK MTP web report reads it by (its level). */
        public final OptionKind getLevel() {
            return kind;
        }

        /**
         * A null payType reports the default value instead of throwing.
         */
        public final String getTypeCode() {
            return payType != null ? payType.value : AppUtils.stripNoiseChars("");
        }

        /**
         * Both card options share addCardKind, so saved and new cards report the same kind. They
         * differ only in type and name.
         */
        public static final PayOption addCardOption = new PayOption(PayType.addCard, AppUtils.stripNoiseChars("add$_ca%rd"), AppUtils.stripNoiseChars(""), OptionKind.addCardKind);
        public static final PayOption saveCardOption = new PayOption(PayType.saveCard, AppUtils.stripNoiseChars("sav$e_c%ard"), AppUtils.stripNoiseChars(""), OptionKind.addCardKind);

        /**
         * Maps a task to its reporting option. It returns null for a null task, an unknown task
         * type, or an OptionTask whose option is neither MELRIVO nor NB. Card options are shared
         * instances; all others are new on each call.
         */
        public static PayOption fromConfig(TranTask task) {
            if (task != null) {
                if (task instanceof TranTask.CardTask) {
                    // A card task with a non-empty token counts as a saved card; otherwise it
                    // counts as a new card.
                    if (!TextUtils.isEmpty(((TranTask.CardTask) task).token)) {
                        return saveCardOption;
                    } else {
                        return addCardOption;
                    }
                } else if (task instanceof TranTask.IpuTask) {
                    TranTask.IpuTask ipuTask = (TranTask.IpuTask) task;
                    // The IPU task's extra becomes the name, and its callback fills the kind slot.
                    return new PayOption.UpiOption(PayType.upi, ipuTask.extra, AppUtils.stripNoiseChars(""), ipuTask.callback);
                } else if (task instanceof TranTask.OptionTask) {
                    final TranTask.OptionTask option = (TranTask.OptionTask) task;
                    if (option.option == TranOption.MELRIVO) {
                        // Argument mapping: optionToken becomes name, extra becomes the bank code, and
                        // payloadCallback becomes the kind. NB below uses the same mapping.
                        return new PayOption.WalletOption(PayType.wallet, option.optionToken, option.extra, option.payloadCallback);
                    } else if (option.option == TranOption.NB) {
                        return new PayOption.NetBankingOption(PayType.netBanking, option.optionToken, option.extra, option.payloadCallback);
                    }
                } else if (task instanceof TranTask.SimpleTask) {
                    return new PayOption.SimplePayOption(PayType.simple, AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), OptionKind.simpleKind);
                }
            }
            return null;
        }

        /**
         * These subclasses add no state; only their runtime type sets them apart.
         */
        public static final class SimplePayOption extends PayOption {
            public SimplePayOption(PayType payType, String name, String bankCode, OptionKind kind) {
                super(payType, name, bankCode, kind);
            }
        }

        public static final class UpiOption extends PayOption {
            public UpiOption(PayType payType, String name, String bankCode, OptionKind kind) {
                super(payType, name, bankCode, kind);
            }
        }

        public static final class NetBankingOption extends PayOption {
            public NetBankingOption(PayType payType, String name, String bankCode, OptionKind kind) {
                super(payType, name, bankCode, kind);
            }
        }

        public static final class WalletOption extends PayOption {
            public WalletOption(PayType payType, String name, String bankCode, OptionKind kind) {
                super(payType, name, bankCode, kind);
            }
        }

        /**
         * Numeric kind of an option. toString returns only the number, which is what reports send.
         */
        public static final class OptionKind {
            public final int value;

            public OptionKind(int value) {
                this.value = value;
            }

            @Override
            public final String toString() {
                return String.valueOf(value);
            }

            /**
             * Values: simple payment is 1 and card entry is 2.
             */
            public final static OptionKind simpleKind = new OptionKind(1);
            public final static OptionKind addCardKind = new OptionKind(2);

        }

        /** The option kinds under the name the native pay list's item click starts its tasks with. */
        public static final class Kind {
            public static final OptionKind simpleKind = OptionKind.simpleKind;
        }
    }
}
