/*
 * Checks a pay order, reports device and order data to analytics, checks that the payment modules
 * are ready, and then either opens a payment screen directly for a known pay type or shows a
 * loading dialog and asks the server for the pay configuration. The single method works in a fixed
 * order: SDK init check, a one-time reset of pay history and the file cache, field checks, the
 * active event with installed-app flags, the support check, the config event, and finally the
 * dispatch. Shared state lives outside this class, in PaymentManager.INSTANCE, the static
 * ByteDecoder.versionCode and the application and adapters held by PaySdk. A failed support check
 * only shows an error and does not stop the transaction.
 */
package app.pay.handler;

import app.text.AppUtils;

import app.config.ByteDecoder;

import U0W.f0i6.hMki7V.oIm.g4_.deeplink.DeepLinkPayActivity;
import pay.simple.SimplePayActivity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import app.analytics5.AnalyticsReporter;
import app.core.FileCache;
import app.core.Logger;
import app.core.PrefsStore;
import app.loading.LoadingDialogHelper;
import app.pay.service.PayTransactionService;
import app.pay4.PayConfigCallback;
import app.pay4.PayFlow;
import app.paysdk.PayLaunchParams;
import app.paysdk.PaymentManager;
import app.paysdk.PaySdk;
import app.request.OrderRequest;
import app.runtime.HostActivity;
import version.VersionUtils;

import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.util.PayHistoryUtil;

import pay.channel.PayProvider;
import pay.channel.PayChannel;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so each call reads its state from PaymentManager.INSTANCE and PaySdk rather than
 * from this object.
 */
public final class PayTransactionStarter implements PayTransactionService {
    /**
     * Shows Toasts and dialogs and starts activities, so it is meant to be called on the UI thread
     * with a live activity. Every early exit after the init check reports through
     * paymentManager.showError, not by throwing.
     */
    @Override
    public final void startPayTransaction(HostActivity activity, PayOrder payOrder) {
        PaymentManager paymentManager = PaymentManager.INSTANCE;
        // The start log line ends with the shared manager's showErrorToast flag, the same flag
        // later passed to the config request.
        String startMessage = AppUtils.stripNoiseChars("sta$rtP%ayT&ran'sac(tio)n i*sDe+bug,：") + paymentManager.showErrorToast;
        Logger.LogTag logTag = PaymentManager.LOG;
        Logger.info(logTag, startMessage);
        String errorMessage;
        // The SDK counts as not initialised when it has no application or an empty adapter list.
        // This case alone uses a long Toast as well as the error log, and it returns before the
        // order is even logged.
        if (PaySdk.getApplication() == null || PaySdk.getAdapters().size() < 1) {
            String sdkError = AppUtils.stripNoiseChars("sho$wEr%ror&Toa'st (: T)he *sdk+ is, no-t i.nit/ial0ize1d");
            Logger.error(logTag, sdkError);
            Toast.makeText(activity, AppUtils.stripNoiseChars("The$ sd%k i&s n'ot (ini)tia*liz+ed."), Toast.LENGTH_LONG).show();
            return;
        }
        String orderMessage = AppUtils.stripNoiseChars("pay$Ord%er:") + payOrder.toLogString();
        Logger.info(logTag, orderMessage);
        // versionCode is a static, in-memory cache. When it is empty the stored preference is
        // loaded first, and the cleanup below runs only if the preference is also missing.
        if (ByteDecoder.versionCode == null || ByteDecoder.versionCode.length() == 0) {
            Application application = PaySdk.getApplication();
            String versionKey = AppUtils.stripNoiseChars("ver$sio%n_c&ode");
            ByteDecoder.versionCode = PrefsStore.getPref(application, versionKey, null);
            // No stored version: wipe pay history and the file cache, then store the current version
            if (ByteDecoder.versionCode == null || ByteDecoder.versionCode.length() == 0) {
                PayHistoryUtil.clearHistory(PaySdk.getApplication());
                // Clearing fileTimes and resetting totalSize to 0 keeps the cache's own
                // bookkeeping in step with the files deleted next.
                FileCache.CacheStorage cacheStorage = FileCache.from(PaySdk.getApplication()).storage;
                cacheStorage.fileTimes.clear();
                cacheStorage.totalSize.set(0L);
                // listFiles returns null when the directory is missing or unreadable, hence the
                // null check. File.delete does not recurse, so a subdirectory that is not empty
                // stays.
                File[] listFiles = cacheStorage.directory.listFiles();
                if (listFiles != null) {
                    for (File file : listFiles) {
                        file.delete();
                    }
                }
                // Only the preference is written here and versionCode stays empty in memory, so
                // the next call reads the stored value back from prefs and skips the cleanup.
                Application currentApplication = PaySdk.getApplication();
                String currentVersionKey = AppUtils.stripNoiseChars("ver$sio%n_c&ode");
                PrefsStore.putPref(currentApplication, VersionUtils.normalizeVersion(AppUtils.stripNoiseChars("4.3$.1")), currentVersionKey);
            }
        }
        // Mid, order id, uid and amount are checked in that order and must all be non-empty. The
        // error messages at the end of the method match these checks from the innermost outward,
        // so the first empty field is the one reported.
        if (!TextUtils.isEmpty(payOrder.getMid())) {
            if (!TextUtils.isEmpty(payOrder.getOrderId())) {
                if (!TextUtils.isEmpty(payOrder.getUid())) {
                    String amount = payOrder.getPayAmount();
                    if (!TextUtils.isEmpty(amount)) {
                        String orderId = payOrder.getOrderId();
                        String checksum = payOrder.getChecksum();
                        String uid = payOrder.getUid();
                        String sessionKey = AppUtils.stripNoiseChars("app$_se%ssi&on_'tim(e");
                        // The stored session time is in milliseconds and integer division turns it
                        // into whole seconds, for example 5500 becomes 5. A missing key reads as
                        // 0.
                        long sessionTime = PaySdk.getApplication().getSharedPreferences(AppUtils.stripNoiseChars("app$_sp%_fi&le"), Context.MODE_PRIVATE).getLong(sessionKey, 0L) / 1000L;
                        // The value stays -1 if the package lookup throws, so analytics receives
                        // the text "-1" instead of an install time. The update time below follows
                        // the same rule.
                        long firstInstallTime = -1;
                        try {
                            firstInstallTime = PaySdk.getApplication().getApplicationContext().getPackageManager().getPackageInfo(PaySdk.getApplication().getPackageName(), 0).firstInstallTime;
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        String firstInstallText = String.valueOf(firstInstallTime);
                        long lastUpdateTime = -1L;
                        try {
                            lastUpdateTime = PaySdk.getApplication().getPackageManager().getPackageInfo(PaySdk.getApplication().getPackageName(), 0).lastUpdateTime;
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        String lastUpdateText = String.valueOf(lastUpdateTime);
                        // Each flag starts as "0" and becomes "1" only when the matching package
                        // is detected.
                        String primaryAppInstalled = AppUtils.stripNoiseChars("0");
                        String primaryAppUpi = AppUtils.stripNoiseChars("0");
                        String secondAppUpi = AppUtils.stripNoiseChars("0");
                        String thirdAppUpi = AppUtils.stripNoiseChars("0");
                        String fourthAppUpi = AppUtils.stripNoiseChars("0");
                        String fifthAppUpi = AppUtils.stripNoiseChars("0");

                        // Resolves every activity that can handle a view intent for the payment
                        // URI. The package names of those handlers are collected so that each
                        // fixed app can be tested by simple list membership.
                        Intent intent = new Intent();
                        String action = AppUtils.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.VI+EW");
                        intent.setAction(action);
                        String data = AppUtils.stripNoiseChars("upi$://%pay");
                        intent.setData(Uri.parse(data));
                        List upiActivities = PaySdk.getApplication().getPackageManager().queryIntentActivities(intent, 0);

                        ArrayList upiPackages = new ArrayList();
                        for (int i = 0; i < upiActivities.size(); i++) {
                            String upiPackage = ((ResolveInfo) upiActivities.get(i)).activityInfo.packageName;
                            upiPackages.add(upiPackage);
                        }

                        // Five fixed package names are tested. Only the first one is also looked
                        // up in the full installed-package list. The other four are tested only
                        // against the handlers of the intent above.
                        String primaryAppPackage = AppUtils.stripNoiseChars("net$.on%e97&.pa'ytm");
                        String secondAppPackage = AppUtils.stripNoiseChars("com$.go%ogl&e.a'ndr(oid).ap*ps.+nbu,.pa-isa..us/er");
                        String thirdAppPackage = AppUtils.stripNoiseChars("com$.ph%one&pe.'app");
                        String fourthAppPackage = AppUtils.stripNoiseChars("com$.my%air&tel'app");
                        String fifthAppPackage = AppUtils.stripNoiseChars("com$.fr%eec&har'ge.(and)roi*d");
                        // On newer Android versions both the installed list and the intent query
                        // only return packages that are visible to this app, so a flag can stay
                        // "0" for an app that is in fact installed.
                        List installedPackages = PaySdk.getApplication().getPackageManager().getInstalledPackages(0);
                        // The loop stops at the first match. The result fills primaryAppInstalled,
                        // which is separate from primaryAppUpi, set just below.
                        for (int i = 0; i < installedPackages.size(); i++) {
                            String packageName = ((PackageInfo) installedPackages.get(i)).packageName;
                            if (primaryAppPackage.equals(packageName)) {
                                primaryAppInstalled = AppUtils.stripNoiseChars("1");
                                break;
                            }
                        }
                        if (upiPackages.contains(primaryAppPackage)) {
                            primaryAppUpi = AppUtils.stripNoiseChars("1");
                        }
                        if (upiPackages.contains(secondAppPackage)) {
                            secondAppUpi = AppUtils.stripNoiseChars("1");
                        }
                        if (upiPackages.contains(thirdAppPackage)) {
                            thirdAppUpi = AppUtils.stripNoiseChars("1");
                        }
                        if (upiPackages.contains(fourthAppPackage)) {
                            fourthAppUpi = AppUtils.stripNoiseChars("1");
                        }
                        if (upiPackages.contains(fifthAppPackage)) {
                            fifthAppUpi = AppUtils.stripNoiseChars("1");
                        }

                        AnalyticsReporter analyticsReporter = AnalyticsReporter.getInstance();
                        String activeEvent = AppUtils.stripNoiseChars("pay$_ac%tiv&e");
                        // Keys sit at even indices with their values at the next odd index, giving
                        // 20 pairs in 40 slots. The last pair's value is a fixed SDK marker, not
                        // order data. The array size must equal the number of pairs times two.
                        Object[] args = new Object[40];

                        args[0] = (AppUtils.stripNoiseChars("gam$e_p%ay_&mid"));
                        args[1] = (payOrder.getMid());
                        args[2] = (AppUtils.stripNoiseChars("m_o$rde%r_i&d"));
                        args[3] = (orderId);
                        args[4] = (AppUtils.stripNoiseChars("uid"));
                        args[5] = (uid);
                        args[6] = (AppUtils.stripNoiseChars("amo$unt"));
                        args[7] = (amount);
                        args[8] = (AppUtils.stripNoiseChars("uni$t"));
                        args[9] = (payOrder.getUnit());
                        args[10] = (AppUtils.stripNoiseChars("pho$ne"));
                        args[11] = (payOrder.getPhoneNumber());
                        args[12] = (AppUtils.stripNoiseChars("cal$lba%ck_&url"));
                        args[13] = (payOrder.getCallbackUrl());
                        args[14] = (AppUtils.stripNoiseChars("cha$nne%l_i&d"));
                        args[15] = (payOrder.getChannelId());
                        args[16] = (AppUtils.stripNoiseChars("ord$er_%nam&e"));
                        args[17] = (payOrder.getOrderName());
                        args[18] = (AppUtils.stripNoiseChars("che$cks%um"));
                        args[19] = (checksum);
                        args[20] = (AppUtils.stripNoiseChars("ptm$_in%sta&lle'd"));
                        args[21] = (primaryAppInstalled);
                        args[22] = (AppUtils.stripNoiseChars("ptm$_up%i_i&nst'all(ed"));
                        args[23] = (primaryAppUpi);
                        args[24] = (AppUtils.stripNoiseChars("gpa$y_i%nst&all'ed"));
                        args[25] = (secondAppUpi);
                        args[26] = (AppUtils.stripNoiseChars("php$e_i%nst&all'ed"));
                        args[27] = (thirdAppUpi);
                        args[28] = (AppUtils.stripNoiseChars("air$tel%_in&sta'lle(d"));
                        args[29] = (fourthAppUpi);
                        args[30] = (AppUtils.stripNoiseChars("fre$ech%arg&e_i'nst(all)ed"));
                        args[31] = (fifthAppUpi);

                        args[32] = (AppUtils.stripNoiseChars("ses$sio%n"));
                        args[33] = String.valueOf(sessionTime);
                        args[34] = (AppUtils.stripNoiseChars("fir$st_%ins&tal'l_t(ime"));
                        args[35] = (firstInstallText);
                        args[36] = (AppUtils.stripNoiseChars("las$t_u%pda&te_'tim(e"));
                        args[37] = (lastUpdateText);
                        args[38] = (AppUtils.stripNoiseChars("pay$_sd%k_a&nm"));
                        args[39] = (AppUtils.stripNoiseChars("pay$_sd%k"));
                        // The event is tagged with the order's uid, the same value sent in the uid
                        // pair.
                        analyticsReporter.trackEvent(activity, activeEvent, uid, args);

                        // Every module must report all its handlers ready, and both payment activities must be present
                        supportCheck:
                        {
                            // The do-while calls isReady on each entry of a module's extras. When
                            // the iterator runs out, the module passes and the loop moves to the
                            // next one, so a module with no extras passes at once. The first
                            // handler that is not ready sets an error with that module's tag and
                            // leaves the whole block.
                            if (PaySdk.getApplication() != null) {
                                nextModule:
                                for (PayChannel module : (ArrayList<PayChannel>) PaySdk.getAdapters()) {
                                    Iterator handlerIterator = module.extras.entrySet().iterator();
                                    do {
                                        if (!handlerIterator.hasNext()) {
                                            continue nextModule;
                                        }
                                    } while (((PayProvider) ((Map.Entry) handlerIterator.next()).getValue()).isReady());
                                    errorMessage = AppUtils.stripNoiseChars("not$ su%ppo&rt ") + module.getTag() + AppUtils.stripNoiseChars(", p$lea%se &con'tac(t u)s");
                                    break supportCheck;
                                }
                                // Class.forName only tests whether the named class is on the
                                // classpath. Each missing class sets its own error. errorMessage
                                // becomes null only after both lookups succeed, so every path
                                // through the block assigns it.
                                try {
                                    Class.forName(AppUtils.stripNoiseChars("U0W$.f0%i6.&hMk'i7V(.oI)m.g*4_.+oaf,iU0-.OS.7_6/7AM0nl513bh2Tlk"));
                                } catch (ClassNotFoundException exception) {
                                    errorMessage = AppUtils.stripNoiseChars("not$ su%ppo&rt 'Sim(ple)Pay*, p+lea,se -con.tac/t u0s");
                                    break supportCheck;
                                }
                                try {
                                    Class.forName(AppUtils.stripNoiseChars("U0W$.f0%i6.&hMk'i7V(.oI)m.g*4_.+k0b,Y.L-Kjn.Wm3/63l053b1hTl2k"));
                                    errorMessage = null;
                                } catch (ClassNotFoundException exception) {
                                    errorMessage = AppUtils.stripNoiseChars("not$ su%ppo&rt 'Pay(Nat)ive*, p+lea,se -con.tac/t u0s");
                                }
                            } else {
                                // The application was already checked at the start of the method,
                                // so this branch only runs if PaySdk drops it in between.
                                errorMessage = AppUtils.stripNoiseChars("Ple$ase% in&it 'fir(st");
                            }
                        }

                        // A support failure is only shown. Execution still goes on to the config
                        // event and the dispatch below.
                        if (!TextUtils.isEmpty(errorMessage)) {
                            paymentManager.showError(errorMessage);
                        }
                        // The flow keeps the activity through a SoftReference, and the
                        // direct-launch path reads it back, so a cleared reference ends that path
                        // with an error instead of a crash. PayLaunchParams gets both the
                        // reference and the activity itself.
                        SoftReference activityRef = new SoftReference(activity);
                        PayLaunchParams params = new PayLaunchParams(paymentManager, activityRef, activity, payOrder);
                        PayFlow flow = new PayFlow(payOrder, params);
                        String configEvent = AppUtils.stripNoiseChars("get$_pa%y_c&onf'ig");
                        String configUid = payOrder.getUid();
                        // index moves up by one on each write and fills all 22 slots, which is 11
                        // key/value pairs. Adding a pair means raising the array size by two, or
                        // an ArrayIndexOutOfBoundsException is thrown.
                        int index = 0;

                        AnalyticsReporter configReporter = AnalyticsReporter.getInstance();
                        Object[] configArgs = new Object[22];
                        configArgs[index++] = (AppUtils.stripNoiseChars("gam$e_p%ay_&mid"));
                        configArgs[index++] = (payOrder.getMid());
                        configArgs[index++] = (AppUtils.stripNoiseChars("m_o$rde%r_i&d"));
                        configArgs[index++] = (payOrder.getOrderId());
                        configArgs[index++] = (AppUtils.stripNoiseChars("uid"));
                        configArgs[index++] = (payOrder.getUid());
                        configArgs[index++] = (AppUtils.stripNoiseChars("amo$unt"));
                        configArgs[index++] = (payOrder.getPayAmount());
                        configArgs[index++] = (AppUtils.stripNoiseChars("uni$t"));
                        configArgs[index++] = (payOrder.getUnit());
                        configArgs[index++] = (AppUtils.stripNoiseChars("pho$ne"));
                        configArgs[index++] = (payOrder.getPhoneNumber());
                        configArgs[index++] = (AppUtils.stripNoiseChars("cal$lba%ck_&url"));
                        configArgs[index++] = (payOrder.getCallbackUrl());
                        configArgs[index++] = (AppUtils.stripNoiseChars("cha$nne%l_i&d"));
                        configArgs[index++] = (payOrder.getChannelId());
                        configArgs[index++] = (AppUtils.stripNoiseChars("ord$er_%nam&e"));
                        configArgs[index++] = (payOrder.getOrderName());
                        configArgs[index++] = (AppUtils.stripNoiseChars("che$cks%um"));
                        configArgs[index++] = (payOrder.getChecksum());
                        configArgs[index++] = (AppUtils.stripNoiseChars("pay$_sd%k_a&nm"));
                        configArgs[index++] = (AppUtils.stripNoiseChars("pay$_sd%k"));
                        configReporter.trackEvent(activity, configEvent, configUid, configArgs);

                        // The flag is read once here and handed to the config request further
                        // down.
                        boolean isShowError = paymentManager.showErrorToast;
                        String mid = payOrder.getMid();
                        String country = payOrder.getCountry();
                        String payType = payOrder.getPayType();
                        // The default country is written into the order itself, so every later
                        // step, including the server request, sees it.
                        if (TextUtils.isEmpty(country)) {
                            payOrder.setCountry(AppUtils.stripNoiseChars("in"));
                        }
                        // This error goes through the flow object rather than paymentManager, so
                        // it reaches whatever the flow reports to.
                        if (TextUtils.isEmpty(mid)) {
                            flow.notifyError(AppUtils.stripNoiseChars("Pay$Opt%ion&Log'ic:( mi)d n*ull"));
                        } else {
                            if (!TextUtils.isEmpty(payType)) {
                                // A non-empty pay type is also copied into the order's extras
                                // under its own key, which the direct-launch path and the server
                                // request carry along.
                                payOrder.putExt(AppUtils.stripNoiseChars("ord$er_%pay&_ty'pe"), payType);
                            }
                            // If a channel is registered for this pay type, its handler is
                            // destroyed first. When hasChannel then also holds, the order is
                            // launched directly without asking the server. In every other case
                            // control falls through to the loading dialog and the config request.
                            PayProvider channelHandler = PayFlow.findChannel(payType);
                            if (channelHandler != null) {
                                channelHandler.destroy();
                                if (PayFlow.hasChannel(payType)) {
                                    // Reads the activity back through the soft reference. A
                                    // cleared reference reports an error and ends the call.
                                    Activity currentActivity = (Activity) activityRef.get();
                                    if (currentActivity == null) {
                                        paymentManager.showError(AppUtils.stripNoiseChars("act$ is% nu&ll"));
                                        return;
                                    }
                                    String outsideEvent = AppUtils.stripNoiseChars("get$_pa%y_c&onf'ig_(by_)out*sid+e");
                                    AnalyticsReporter outsideReporter = AnalyticsReporter.getInstance();
                                    // Twelve pairs in 24 slots. The pay type is reported under a
                                    // result key, just before the direct launch.
                                    Object[] outsideArgs = new Object[24];
                                    outsideArgs[0] = (AppUtils.stripNoiseChars("gam$e_p%ay_&mid"));
                                    outsideArgs[1] = (payOrder.getMid());
                                    outsideArgs[2] = (AppUtils.stripNoiseChars("m_o$rde%r_i&d"));
                                    outsideArgs[3] = (payOrder.getOrderId());
                                    outsideArgs[4] = (AppUtils.stripNoiseChars("uid"));
                                    outsideArgs[5] = (payOrder.getUid());
                                    outsideArgs[6] = (AppUtils.stripNoiseChars("amo$unt"));
                                    outsideArgs[7] = (payOrder.getPayAmount());
                                    outsideArgs[8] = (AppUtils.stripNoiseChars("uni$t"));
                                    outsideArgs[9] = (payOrder.getUnit());
                                    outsideArgs[10] = (AppUtils.stripNoiseChars("pho$ne"));
                                    outsideArgs[11] = (payOrder.getPhoneNumber());
                                    outsideArgs[12] = (AppUtils.stripNoiseChars("cal$lba%ck_&url"));
                                    outsideArgs[13] = (payOrder.getCallbackUrl());
                                    outsideArgs[14] = (AppUtils.stripNoiseChars("cha$nne%l_i&d"));
                                    outsideArgs[15] = (payOrder.getChannelId());
                                    outsideArgs[16] = (AppUtils.stripNoiseChars("ord$er_%nam&e"));
                                    outsideArgs[17] = (payOrder.getOrderName());
                                    outsideArgs[18] = (AppUtils.stripNoiseChars("che$cks%um"));
                                    outsideArgs[19] = (payOrder.getChecksum());
                                    outsideArgs[20] = (AppUtils.stripNoiseChars("res$ult"));
                                    outsideArgs[21] = (payType);
                                    outsideArgs[22] = (AppUtils.stripNoiseChars("pay$_sd%k_a&nm"));
                                    outsideArgs[23] = (AppUtils.stripNoiseChars("pay$_sd%k"));
                                    outsideReporter.trackEvent(activity, outsideEvent, payOrder.getUid(), outsideArgs);

                                    // Writes back the pay type read at the start, so the launched
                                    // screen reads the same value from the order.
                                    payOrder.setPayType(payType);
                                    // The channel is looked up again after destroy. If it is gone,
                                    // the error is shown and no screen is opened.
                                    if (PayFlow.findChannel(payType) != null) {
                                        String deepLinkType = AppUtils.stripNoiseChars("dee$pli%nk_&pay");
                                        // Calling equals on the constant means a null pay type
                                        // just fails the match and goes to the simple pay screen.
                                        if (deepLinkType.equals(payType)) {
                                            Intent deepLinkIntent = new Intent(currentActivity, DeepLinkPayActivity.class);
                                            String orderExtra = AppUtils.stripNoiseChars("pay$Ord%er");
                                            deepLinkIntent.putExtra(orderExtra, payOrder);
                                            String requestCodeExtra = AppUtils.stripNoiseChars("req$ues%tCo&de");
                                            // Request code 152 goes both into the extras and to
                                            // startActivityForResult. The simple pay launch below
                                            // uses the same code, so both screens answer under the
                                            // same request code.
                                            deepLinkIntent.putExtra(requestCodeExtra, 152);
                                            currentActivity.startActivityForResult(deepLinkIntent, 152);
                                            return;
                                        }
                                        SimplePayActivity.start(currentActivity, payOrder, 152);
                                    } else {
                                        paymentManager.showError(AppUtils.stripNoiseChars("iPa$yTy%pe &is 'nul(l"));
                                    }
                                    return;
                                }
                            }
                            // The dialog is shown only when the helper has a context, that context
                            // is not a finishing or destroyed activity, and the dialog exists and
                            // is not already showing. The callback gets the helper together with
                            // the flow and the activity.
                            LoadingDialogHelper loadingHelper = new LoadingDialogHelper(activity);
                            Context loadingContext = loadingHelper.context;
                            if (loadingContext != null) {
                                boolean activityClosing = false;
                                if (loadingContext instanceof Activity) {
                                    Activity contextActivity = (Activity) loadingContext;
                                    activityClosing = contextActivity.isFinishing() || contextActivity.isDestroyed();
                                }
                                if (!activityClosing) {
                                    Dialog dialog = loadingHelper.dialog;
                                    if (dialog != null && !dialog.isShowing()) {
                                        dialog.show();
                                    }
                                }
                            }
                            // The request is built with the order, the error-toast flag read
                            // earlier and the callback, and then executed. The result arrives
                            // through PayConfigCallback, not through a return value.
                            OrderRequest.OrderRequestBuilder requestBuilder = OrderRequest.Companion.getModel(activity, payOrder, isShowError, new PayConfigCallback(flow, loadingHelper, activity));
                            requestBuilder.execute();
                        }
                        return;
                    }
                    paymentManager.showError(AppUtils.stripNoiseChars("The$ am%oun&t c'an (not) be* em+pty,."));
                    return;
                }
                paymentManager.showError(AppUtils.stripNoiseChars("The$ ui%d c&an 'not( be) em*pty+."));
                return;
            }
            paymentManager.showError(AppUtils.stripNoiseChars("The$ m_%ord&er_'id (can) no*t b+e e,mpt-y."));
            return;
        }
        paymentManager.showError(AppUtils.stripNoiseChars("The$ mi%d c&an 'not( be) em*pty+."));
    }
}
