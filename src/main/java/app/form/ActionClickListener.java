/*
 * Dispatches clicks to one of four actions picked by the id given at construction, and casts the
 * stored target to the type that action needs: 0 a KycActivity, 1 an ExchangeFormBinding, 2 a
 * Dialog, any other id an LtrDialog. Action 0 reads the trimmed name and email. If ServiceHolder
 * holds a pending PaymentParams, it reports them, stores them in FileCache, copies them onto the
 * order and resumes payment through TranService, then finishes the activity. Action 1 starts a log
 * upload through GazeManager and keeps the button disabled meanwhile; the two dialog actions only
 * dismiss.
 */
package app.form;

import ui.layout.CharAppender;

import app.text.AppUtils;

import app.kyc.ui.KycActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.logs.ResultPoster;

import app.logs.LogHandlers;

import app.dialog.ChatListMenuHelper;

import app.ui.binding.ExchangeFormBinding;

import app.util3.ToastUtils;
import app.util3.AppLogger;

import app.call.report.DiagnosticsHelper;
import app.call.report.UploadLogHandler;

import com.google.android.material.textfield.TextInputLayout;
import com.renvero.yapsdk.yap.model.TranOdr;

import app.cache.disk.FileCache;

import pay.core.TranService;

import kotlin.Lazy;

import app.service4.PaymentParams;

import java.util.List;

import app.support.ServiceHolder;
import app.support.Logger;

import kotlin.text.StringsKt;

import app.pay6.ConfigKeys;
import app.pay6.PayUtils;

import app.analytics7.AnalyticsReporter;

import app.task3.GazeManager;

import app.logupload2.LogUploader;

import app.ui2.LtrDialog;

import pay.core.PaySdk;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; it must match the runtime type of target, or the cast there
     * throws ClassCastException.
     */
    public final int id;

    public final Object target;

    public ActionClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Shared across branches: branch 0 stores the email Editable here and branch 1 the
        // GazeManager instance; null means the value was not available.
        Object value = null;
        switch (id) {
            case 0:
                {
                    KycActivity activity = (KycActivity) this.target;
                    Logger.LogTag tag = KycActivity.TAG;
                    // The log line appends the Editable objects directly; when a layout or its
                    // EditText is missing, StringBuilder writes the text null.
                    StringBuilder builder = new StringBuilder().append(AppUtils.stripNoiseChars("nam$e i%s "));
                    TextInputLayout nameInput = activity.nameLayout;
                    Editable nameText;
                    EditText nameEdit;
                    if (nameInput != null && (nameEdit = nameInput.getEditText()) != null) {
                        nameText = nameEdit.getText();
                    } else {
                        nameText = null;
                    }
                    StringBuilder builder1 = builder.append((Object) nameText).append(AppUtils.stripNoiseChars(" an$d e%mai&l i's "));
                    TextInputLayout emailInput = activity.emailLayout;
                    Editable emailText;
                    EditText emailEdit;
                    if (emailInput != null && (emailEdit = emailInput.getEditText()) != null) {
                        emailText = emailEdit.getText();
                    } else {
                        emailText = null;
                    }
                    String message = builder1.append((Object) emailText).toString();
                    Logger.log(KycActivity.TAG, message);
                    TextInputLayout nameInput2 = activity.nameLayout;
                    Editable nameText2;
                    EditText nameEdit2;
                    if (nameInput2 != null && (nameEdit2 = nameInput2.getEditText()) != null) {
                        nameText2 = nameEdit2.getText();
                    } else {
                        nameText2 = null;
                    }
                    // String.valueOf turns a missing Editable into the text null, so userName is
                    // never a Java null; trimming turns ' abc ' into 'abc'.
                    String userName = StringsKt.trim(String.valueOf(nameText2)).toString();
                    TextInputLayout emailInput2 = activity.emailLayout;
                    if (emailInput2 != null) {
                        EditText emailEdit2 = emailInput2.getEditText();
                        if (emailEdit2 != null) {
                            value = emailEdit2.getText();
                        }
                    }
                    String email = StringsKt.trim(String.valueOf(value)).toString();
                    // The pending task carries the paused payment's activity, order, request and
                    // callback; when it is null, no payment resumes and the activity just
                    // finishes.
                    PaymentParams params = ServiceHolder.INSTANCE.pendingTask;
                    if (params != null) {
                        Logger.log(TranService.TAG, AppUtils.stripNoiseChars("fin$ish% KY&C i'npu(t"));
                        Activity hostActivity = (Activity) params.activityRef.get();
                        TranService tranService = params.tranService;
                        // With no host Activity, the error is reported and the caching and payment
                        // steps are skipped.
                        if (hostActivity == null) {
                            String error = AppUtils.stripNoiseChars("act$ is% nu&ll");
                            TranService.reportError(error);
                        } else {
                            Context applicationContext = PaySdk.context.getApplicationContext();
                            Logger.LogTag payTag = PayUtils.TAG;
                            TranOdr order = params.order;
                            // The analytics report needs both the order and an application
                            // context; TextUtils.isEmpty catches null and empty phone numbers
                            // alike and swaps in a fallback.
                            if (order != null && applicationContext != null) {
                                String phoneNumber = order.getPhoneNumber();
                                String phone = TextUtils.isEmpty(phoneNumber) ? AppUtils.stripNoiseChars("") : phoneNumber;
                                // After the context, event name and uid, the arguments go in
                                // key/value pairs and end with the name and email taken from the
                                // form.
                                AnalyticsReporter.getInstance()
                                        .report(applicationContext, AppUtils.stripNoiseChars("kyc$_fi%nis&h"), order.getUid(), ConfigKeys.KEY_MID, order.getMid(),
                                        ConfigKeys.KEY_ORDER_ID, order.getmOdrId(), AppUtils.stripNoiseChars("uid"), order.getUid(), AppUtils.stripNoiseChars("amo$unt"),
                                        order.getTranAmt(), AppUtils.stripNoiseChars("uni$t"), order.getUnit(), AppUtils.stripNoiseChars("pho$ne"), phone,
                                        AppUtils.stripNoiseChars("cal$lba%ck_&url"), order.getCallbackUrl(), AppUtils.stripNoiseChars("pay$_ch%ann&el"), params.payChannel,
                                        AppUtils.stripNoiseChars("cha$nne%l_i&d"), order.getChannelId(), ConfigKeys.KEY_ORDER_NAME, order.getOdrName(), ConfigKeys.KEY_EXTRA, ConfigKeys.VALUE_EXTRA,
                                        AppUtils.stripNoiseChars("use$r_n%ame"), userName, AppUtils.stripNoiseChars("ema$il"), email);
                            }
                            // Name and email are cached under keys that TranService.buildKey
                            // derives from the order and a fixed suffix, so each order keeps its
                            // own entries.
                            FileCache cache = FileCache.getInstance(PaySdk.context);
                            String nameKey = AppUtils.stripNoiseChars("kyc$_na%me_&key");
                            cache.put(TranService.buildKey(order, nameKey), userName);
                            FileCache.getInstance(PaySdk.context).put(TranService.buildKey(order, AppUtils.stripNoiseChars("kyc$_em%ail&_ke'y")), email);
                            // The order carries the form input into startPayment, which also
                            // receives the saved request, the host activity and the callback.
                            order.setUserName(userName);
                            order.setEmail(email);
                            TranService.startPayment(params.payRequest, hostActivity, order, params.callback);
                        }
                    }
                    // Reached on every path of this branch, whether or not a payment resumed.
                    activity.finish();
                    return;
                }
            case 1:
                {
                    ExchangeFormBinding exchangeFormBinding = (ExchangeFormBinding) this.target;
                    Handler mainHandler = LogHandlers.mainHandler;
                    Lazy mainLooperLazy = ToastUtils.mainLooperLazy;
                    // The toast is shown before any check, so it appears even when no upload
                    // starts.
                    ToastUtils.show(AppUtils.stripNoiseChars("Sen$din%g l&og,'Ple(ase) wa*it"));
                    // Disabled before the upload; re-enabled here only if no upload starts.
                    exchangeFormBinding.tvCounter.setEnabled(false);
                    String feedbackId = AppUtils.stripNoiseChars("-2");
                    // The upload request is built from the feedback id and an empty variables
                    // list.
                    List variables = kotlin.collections.CollectionsKt.emptyList();
                    ResultPoster resultPoster = new ResultPoster(exchangeFormBinding);
                    AppLogger appLogger = AppLogger.instance;
                    CharAppender.append("pos$tGa%zeI&ssu'e f(eed)bac*kId+=", feedbackId, AppUtils.stripNoiseChars("Gol$den%Eye&Hel'per"));
                    // The GazeManager instance is read only once DiagnosticsHelper is initialized;
                    // otherwise value stays null and the else branch runs.
                    if (DiagnosticsHelper.initialized) {
                        GazeManager.Holder holder = GazeManager.holder;
                        value = GazeManager.Holder.getInstance();
                    }
                    if (value != null) {
                        // ResultPoster, built around the binding, is handed to UploadLogHandler to
                        // receive the upload's outcome.
                        GazeManager.reportIssue(LogUploader.RequestFactory.create(feedbackId, variables), new UploadLogHandler(resultPoster));
                    } else {
                        exchangeFormBinding.tvCounter.setEnabled(true);
                    }
                    return;
                }
            case 2:
                {
                    Dialog dialog = (Dialog) this.target;
                    ChatListMenuHelper menuHelper = ChatListMenuHelper.INSTANCE;
                    // Dismisses the dialog passed as target and changes no other state.
                    dialog.dismiss();
                    return;
                }
            default:
                ((LtrDialog) this.target).dismiss();
                return;
        }
    }
}
