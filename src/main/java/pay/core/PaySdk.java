/*
 * Holds process-wide SDK state in static fields and sets it up. init builds an SdkConfig from
 * fixed strings and hands it to initWithConfig. initWithConfig publishes the config to
 * AppUtils.listener and stores the Application. It then starts an AdIdFetcher when no advertising
 * ID is cached, re-initializes the payment services of each registered adapter and registers a
 * SessionTracker for activity lifecycle callbacks. Adapters must be added through addAdapter
 * before initWithConfig runs, or that loop never reaches them.
 */
package pay.core;

import static app.text.StringDecoder.stripNoiseChars;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import app.payment2.BasePaymentHandler;
import app.payment2.PaymentService;
import app.sdk.SdkInfo;
import app.service4.SessionTracker;
import app.support.AdIdFetcher;
import app.support.Logger;
import app.support.NetUtil;
import app.text.StringDecoder;
import pay.config.SdkConfig;

public final class PaySdk {
    /**
     * Shared log tag; its text comes from stripNoiseChars once, at class load.
     */
    public static final Logger.LogTag logger = new Logger.LogTag(StringDecoder.stripNoiseChars("Tra$nSd%k"));
    /**
     * Registry of payment handlers, filled by addAdapter and walked by initWithConfig; the static
     * block creates it, so registering works before any init call.
     */
    public static final ArrayList<BasePaymentHandler> adapters;
    /**
     * Stays null until initWithConfig passes its null check; the error toast in TranService checks
     * it before use.
     */
    public static Application application;
    /** {@link #application} under the name the KYC screen reads it by; initWithConfig sets both. */
    public static Application context;

    static {
        String sdkVersion = SdkInfo.version;
        adapters = new ArrayList<>();
    }

    // 初始化
    public static void init(Application application, String flavor) {
        // Every base URL and path below goes through stripNoiseChars before it is stored in the
        // config, so the raw literals are never used as they stand.
        String testApiBase = stripNoiseChars("htt$p:/%/ap&i-t'est(.ga)mes*cha+lo.,com-:80.01");
        String apiBase = stripNoiseChars("htt$ps:%//i&na-'api(.ri)chy*pay+.ne,t");
        String testApiBaseAlt = stripNoiseChars("htt$p:/%/ap&i-t'est(.ga)mes*cha+lo.,com-:80.09");
        String apiBaseAlt = stripNoiseChars("htt$ps:%//a&pi.'gam(esc)hal*o.c+om");
        String testIpBase = stripNoiseChars("htt$p:/%/47&.74'.18(0.1)15:*801+9");
        String logBase = stripNoiseChars("htt$ps:%//l&og.'sha(rem)usi*c5.+com");

        String orderPath = stripNoiseChars("/ap$i/p%ay/&pay'/or(der");
        String payConfigPath = stripNoiseChars("/ap$i/p%ay/&pay'/ge(t_p)ay_*con+fig");
        String bankCardListPath = stripNoiseChars("/ap$i/p%ay/&pay'/ge(t_b)ank*_ca+rd_,lis-t");
        String deleteBankCardPath = stripNoiseChars("/ap$i/p%ay/&pay'/de(l_b)ank*_ca+rd");
        stripNoiseChars("/ap$i/p%ay/&pay'/ge(t_c)ity");
        String callbackPath = stripNoiseChars("/ap$i/p%ay/&cal'lba(ck/)sdk*_cb");
        String appConfigPath = stripNoiseChars("/ap$i/a%ppc&onf'ig/(con)fig*/ge+t");
        String logPath = stripNoiseChars("/lo$g");

        SdkConfig config = new SdkConfig();
        config.testApiBase = testApiBase;
        config.apiBase = apiBase;
        config.testApiBaseAlt = testApiBaseAlt;
        config.apiBaseAlt = apiBaseAlt;
        config.testIpBase = testIpBase;
        config.logBase = logBase;
        config.orderPath = orderPath;
        config.payConfigPath = payConfigPath;
        config.bankCardListPath = bankCardListPath;
        config.deleteBankCardPath = deleteBankCardPath;
        config.callbackPath = callbackPath;
        config.appConfigPath = appConfigPath;
        config.logPath = logPath;
        // debug is fixed to false on this path; a caller needing other values builds its own
        // SdkConfig and calls initWithConfig directly.
        config.debug = false;
        initWithConfig(application, config, flavor);
    }

    // 初始化
    public static void initWithConfig(Application application, SdkConfig config, String flavor) {
        stripNoiseChars("<se$t-?%>");
        // The config is published before the null check, so it is set even when this call then
        // throws.
        app.text.AppUtils.listener = config;

        // A null Application is rejected with a RuntimeException before the application fields,
        // the fetcher or any adapter is touched.
        if (null == application) {
            throw new RuntimeException(stripNoiseChars("app$lic%ati&on 'is (nul)l!"));
        }

        PaySdk.application = application;
        PaySdk.context = application;
        Context context = application.getApplicationContext();
        int fetcherMode = AdIdFetcher.DEFAULT_FLAG;

        // The fetcher starts only while NetUtil.advertisingId is null or empty, so a later init,
        // once the ID is known, starts no new fetch.
        if (TextUtils.isEmpty(NetUtil.advertisingId)) {
            AdIdFetcher info = new AdIdFetcher(context);
            info.start();
        }

        // For each adapter, in list order: log it, call release, then init every PaymentService in
        // its params map, so release always comes before those init calls.
        for (BasePaymentHandler adapter : adapters) {
            String title = stripNoiseChars("sup$por%t a&dap'ter(:");
            Logger.info(logger, title + adapter);
            adapter.release();
            Map<String, PaymentService> params = adapter.params;
            for (Map.Entry<String, PaymentService> entry : params.entrySet()) {
                entry.getValue().init();
            }
        }

        // A fresh SessionTracker built with the flavor is registered on each call, so calling
        // initWithConfig twice leaves two trackers registered.
        SessionTracker monitor = new SessionTracker(flavor);
        application.registerActivityLifecycleCallbacks(monitor);
    }

    // 添加支付适配器
    public static void addAdapter(BasePaymentHandler adapter) {
        // contains compares with equals, so adding an equal handler a second time keeps a single
        // entry.
        if (!adapters.contains(adapter)) {
            adapters.add(adapter);
        }
    }

    public static ArrayList<BasePaymentHandler> getAdapters() {
        // Returns a shallow copy: changing the returned list leaves the registry as it is, but the
        // handler objects are shared.
        return new ArrayList<>(adapters);
    }
}
