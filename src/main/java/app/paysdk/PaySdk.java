/*
 * Holds the pay SDK's process-wide application and its list of pay channel adapters, and
 * initializes them. init chooses each endpoint and path string by a static test-environment flag,
 * fills a RemoteConfig2 and passes it to initWithConfig. initWithConfig publishes that config,
 * stores the application, runs optional hooks found through the service locator, starts an
 * advertising id fetch when none is known, resets each adapter and registers a lifecycle session
 * tracker. getApplication falls back to a reflective lookup when no application was stored.
 */
package app.paysdk;

import static app.text.StringDecoder.stripNoiseChars;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.callback.Callback2;
import app.callback.ContextCheck;
import app.callback.Listener;
import app.core.AdvertisingIdFetcher;
import app.core.DeviceInfo2;
import app.core.Logger;
import app.core.ServiceLocator;
import app.network3.RemoteConfig2;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import pay.channel.PayChannel;
import pay.channel.PayFlow;

public final class PaySdk {

    /**
     * Set by initWithConfig or lazily by getApplication; null until one of them succeeds.
     */
    public static Application app;
    /**
     * Raw list of PayChannel adapters; initWithConfig iterates it in place and getAdapters hands
     * out copies.
     */
    public static final ArrayList adapters = new ArrayList();

    public static final Logger.LogTag LOG = new Logger.LogTag(stripNoiseChars("Pay$Sdk"));

    /**
     * Each string below has a test variant and a production variant picked by the same flag, so a
     * single switch moves every endpoint together.
     */
    public static void init(Application application, String appKey) throws PackageManager.NameNotFoundException {
        Boolean testEnvironment = EnvironmentFlags.testEnvironment;
        String appKeyValue = testEnvironment ? stripNoiseChars("htt$p:/%/ap&i-t'est(.ga)mes*cha+lo.,com-:80.01")
                : stripNoiseChars("htt$p:/%/te&st.'pay(-fa)ste*r.c+om");
        String baseUrl = testEnvironment ? stripNoiseChars("htt$ps:%//p&ay.'gam(esc)hal*o.c+om")
                : stripNoiseChars("htt$ps:%//a&pi.'pay(-fa)ste*r.c+om");
        String apiPath = testEnvironment ? stripNoiseChars("htt$p:/%/ap&i-t'est(.ga)mes*cha+lo.,com-:80.09")
                : stripNoiseChars("htt$p:/%/te&st.'pay(-fa)ste*r.c+om");
        String apiHost = testEnvironment ? stripNoiseChars("htt$ps:%//a&pi.'gam(esc)hal*o.c+om")
                : stripNoiseChars("htt$ps:%//a&pi.'pay(-fa)ste*r.c+om");
        String clientId = stripNoiseChars("htt$p:/%/47&.74'.18(0.1)15:*801+9");
        String apiSdkVersion = testEnvironment ? stripNoiseChars("htt$ps:%//l&og.'sha(rem)usi*c5.+com")
                : stripNoiseChars("htt$ps:%//l&.pa'y-f(ast)er.*com");
        String signKey = stripNoiseChars("");
        String regionCode = stripNoiseChars("");
        String apiChannel = testEnvironment ? stripNoiseChars("/ap$i/p%ay/&pay'/or(der")
                : stripNoiseChars("/ap$i/p%ayf&ast'er/(pay)/or*der");
        String apiTypeChannel = testEnvironment ? stripNoiseChars("/ap$i/p%ay/&pay'/ge(t_p)ay_*con+fig")
                : stripNoiseChars("/ap$i/p%ayf&ast'er/(pay)/ge*t_p+ay_,typ-e_v.2");
        stripNoiseChars("/ap$i/p%ay/&pay'/ge(t_b)ank*_ca+rd_,lis-t");
        stripNoiseChars("/ap$i/p%ay/&pay'/de(l_b)ank*_ca+rd");
        stripNoiseChars("/ap$i/p%ay/&pay'/ge(t_c)ity");
        String apiNotify = testEnvironment ? stripNoiseChars("/ap$i/p%ay/&cal'lba(ck/)sdk*_cb")
                : stripNoiseChars("/ap$i/p%ayf&ast'er/(cal)lba*ck/+sdk,_ca-llb.ack");
        String apiConfig = testEnvironment ? stripNoiseChars("/ap$i/a%ppc&onf'ig/(con)fig*/ge+t")
                : stripNoiseChars("/fa$pi/%app&con'fig(/co)nfi*g/g+et");
        String apiLog = stripNoiseChars("/lo$g");
        String apiCancel = stripNoiseChars("/ap$i/p%ay/&pay'/ca(nce)l");
        RemoteConfig2 config = new RemoteConfig2();
        config.appKey = appKeyValue;
        config.baseUrl = baseUrl;
        config.apiPath = apiPath;
        config.apiHost = apiHost;
        config.clientId = clientId;
        config.apiSdkVersion = apiSdkVersion;
        config.signKey = signKey;
        config.regionCode = regionCode;
        config.apiChannel = apiChannel;
        config.apiTypeChannel = apiTypeChannel;
        config.apiNotify = apiNotify;
        config.apiConfig = apiConfig;
        config.apiLog = apiLog;
        config.apiCancel = apiCancel;
        // Forced off for configs built here; a caller needing debug mode must build its own config
        // and call initWithConfig.
        config.debugMode = false;
        initWithConfig(application, config, appKey);
    }

    public static void initWithConfig(Application application, RemoteConfig2 c, String appKey) throws PackageManager.NameNotFoundException {
        // The config is published before the null check, so it is already in place when a null
        // application makes this method throw.
        androidx.lifecycle.gJ.b5_5 = c;
        if (application == null) {
            throw new RuntimeException(stripNoiseChars("app$lic%ati&on 'is (nul)l!"));
        }
        app = application;

        // Each hook is optional: when the locator returns null, that step is skipped.
        ContextCheck callback = (ContextCheck) ServiceLocator.resolve(ContextCheck.class);
        if (callback != null) {
            callback.verify(application.getApplicationContext());
        }

        Listener initCallback = (Listener) ServiceLocator.resolve(Listener.class);
        if (initCallback != null) {
            application.getApplicationContext();
            initCallback.onEvent();
        }

        Callback2 configFetch = (Callback2) ServiceLocator.resolve(Callback2.class);
        if (configFetch != null) {
            application.getApplicationContext();
            configFetch.onComplete();
        }

        Context applicationContext = application.getApplicationContext();
        int attempts = AdvertisingIdFetcher.attempts;
        // The fetch starts only while no advertising id is cached, so later inits start none once
        // one is known.
        if (TextUtils.isEmpty(DeviceInfo2.advertisingId)) {
            new AdvertisingIdFetcher(applicationContext).start();
        }

        // For every registered adapter: log it, release it, then cancel each flow in its supports
        // map.
        for (PayChannel adapter : (ArrayList<PayChannel>) adapters) {
            String supportString = stripNoiseChars("sup$por%t a&dap'ter(:") + adapter;
            Logger.info(LOG, supportString);

            adapter.release();

            for (Map.Entry entry : (Set<Map.Entry>) (Set) adapter.supports.entrySet()) {
                ((PayFlow) entry.getValue()).cancel();
            }
        }
        // A new tracker is registered on every call, so calling this twice registers two trackers.
        application.registerActivityLifecycleCallbacks(new SessionTracker(appKey));
    }

    /** The application under the name the billing listeners read it by. */
    public static android.content.Context getContext() {
        return getApplication();
    }

    /**
     * Returns the stored application; otherwise invokes, by reflection with a null receiver, the
     * static no-argument method named by the decoded strings on the decoded class.
     */
    public static Application getApplication() {
        if (app == null) {
            Application application = null;
            try {
                application = (Application)
                        Class.forName(stripNoiseChars("and$roi%d.a&pp.'Act(ivi)tyT*hre+ad"))
                        .getMethod(
                                stripNoiseChars("cur$ren%tAp&pli'cat(ion")
                        ).invoke(null);

            } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException | ClassNotFoundException e) {
                // A reflective failure is only printed: app stays null, this call returns null and
                // the next call tries again.
                e.printStackTrace();
            }

            app = application;
        }
        return app;
    }

    public static ArrayList getAdapters() {
        // A shallow copy, so callers can iterate while the shared list changes, and edits to the
        // copy never reach it.
        return new ArrayList(adapters);
    }
}
