/*
 * Runnable whose kind chooses one of two jobs, and whose Object fields change meaning with that
 * kind. Kind 0 registers a capture listener, together with its executor, in a banner fragment's
 * callback registry. Any other kind refreshes app settings. It reads the cached settings JSON from
 * shared preferences, fetches fresh settings and feature flags, and stores both. When the SDK
 * context is an Application, it then starts event logging, user data loading, session tracking and
 * install reporting. Each step runs behind its own crash guard. It finishes by setting the
 * settings load state and dispatching the manager's callbacks.
 */
package app.dispatch2;

import static app.text.AppUtils.stripNoiseChars;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.FacebookException;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import app.appevents.EventLogger;
import app.appevents.EventTask;
import app.userdata.UserDataStore;
import app.appevents.UserIdStore;
import app.appsettings.AppSettings;
import app.appsettings.AppSettingsManager;
import app.appsettings.Checks;
import app.appsettings.FeatureFlags;
import app.appsettings.Features;
import app.camera2.ContextTask;
import app.capture.CaptureListener;
import app.fensatix.CrashGuard;
import app.install.InstallReporter;
import app.lifecycle.AppEventsInit;
import app.lifecycle.SessionTracker;
import app.ondevice.OnDeviceProcessor;
import app.worker.ContextJob;

public final class InitTask implements Runnable {
    /**
     * 0 selects listener registration and every other value selects the settings refresh. The
     * casts in run() throw ClassCastException if the objects don't match the kind.
     */
    public final int kind;
    public final Object target;
    public final Object key;
    public final Object appId;

    /**
     * Arguments come in a different order from the fields: target first, then kind.
     */
    public InitTask(Object target, int kind, Object key, Object appId) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.appId = appId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                {
                    BannerFragment bannerFragment = (BannerFragment) this.target;
                    Executor executor = (Executor) this.key;
                    CaptureListener listener = (CaptureListener) this.appId;
                    // The listener is added to the list and mapped to its executor, so it is both
                    // found and run on that executor. ActionTask kind 0 removes both entries
                    // again.
                    BannerFragment.CallbackRegistry registry = bannerFragment.callbacks;
                    registry.listeners.add(listener);
                    registry.executors.put(listener, executor);
                    return;
                }
            default:
                {
                    // Here target must be a Context, key the preference name that holds the cached
                    // settings, and appId the application ID.
                    Context context = (Context) this.target;
                    String prefsKey = (String) this.key;
                    String applicationId = (String) this.appId;
                    AppSettingsManager settingsManager = AppSettingsManager.INSTANCE;
                    // Mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(stripNoiseChars("com$.fa%ceb&ook'.in(ter)nal*.pr+efe,ren-ces..AP/P_S0ETT1ING2S"),
                            0);
                    AppSettings cachedSettings = null;
                    // Returns null when nothing is cached, which the emptiness check below skips.
                    String string = sharedPreferences.getString(prefsKey, null);
                    if (!Checks.isNullOrEmpty(string)) {
                        if (string == null) {
                            throw new IllegalStateException(stripNoiseChars("Req$uir%ed &val'ue (was) nu*ll.").toString());
                        }
                        JSONObject cachedJson;
                        // A malformed cached string is not fatal. The catch leaves cachedJson
                        // null, so no cached settings are parsed and the fresh fetch still runs.
                        try {
                            cachedJson = new JSONObject(string);
                        } catch (JSONException e) {
                            stripNoiseChars("Fac$ebo%okS&DK");
                            com.facebook.u_2 sdk = com.facebook.u_2.b5_5;
                            cachedJson = null;
                        }
                        if (cachedJson != null) {
                            AppSettingsManager.INSTANCE.getClass();
                            // These cached settings are used only for the one-time warning below,
                            // not as the result of this task.
                            cachedSettings = AppSettingsManager.parseSettings(applicationId, cachedJson);
                        }
                    }
                    // Fetch fresh settings and cache them.
                    AppSettingsManager.INSTANCE.getClass();
                    JSONObject settingsJson = AppSettingsManager.requestSettings();
                    // The return value is dropped here. The load state at the end is decided by
                    // whether settingsMap holds this application ID.
                    AppSettingsManager.parseSettings(applicationId, settingsJson);
                    // Overwrites the cache so the next run parses these settings. apply() writes
                    // asynchronously.
                    sharedPreferences.edit().putString(prefsKey, settingsJson.toString()).apply();
                    if (cachedSettings != null) {
                        // The warning comes from the cached settings, not the fresh ones. After
                        // the first non-empty message, warningLogged stays true and later messages
                        // are not logged.
                        String message = cachedSettings.warningMessage;
                        if (!AppSettingsManager.warningLogged && message != null && message.length() > 0) {
                            AppSettingsManager.warningLogged = true;
                            Log.w(AppSettingsManager.TAG, message);
                        }
                    }
                    FeatureFlags.INSTANCE.getClass();
                    JSONObject flags = FeatureFlags.fetchFlags();
                    Context sdkContext = com.facebook.u_2.b5();
                    // The per-app key is made by formatting the application ID into the pattern.
                    // The copied one-element array is the varargs list.
                    String flagsKey = String.format(stripNoiseChars("com$.fa%ceb&ook'.in(ter)nal*.AP+P_G,ATE-KEE.PER/S.%0s"),
                            Arrays.copyOf(new Object[]{applicationId}, 1));
                    // Flags are stored as a JSON string in a second preferences file, then parsed
                    // into memory.
                    sdkContext.getSharedPreferences(stripNoiseChars("com$.fa%ceb&ook'.in(ter)nal*.pr+efe,ren-ces..AP/P_G0ATE1KEE2PER3S"),
                            0).edit().putString(flagsKey, flags.toString()).apply();
                    FeatureFlags.parseFlags(applicationId, flags);
                    AppEventsInit eventsInit = AppEventsInit.INSTANCE;
                    Context appContext = com.facebook.u_2.b5();
                    String sdkAppId = com.facebook.u_2.n();
                    // When this check fails, all event setup is skipped and control goes straight
                    // to the load-state step.
                    if (com.facebook.bZ_2.aM()) {
                        if (appContext instanceof Application) {
                            Application application = (Application) appContext;
                            String loggerTag = EventLogger.TAG;
                            // Event setup before SDK initialization is rejected with the SDK's
                            // exception. That exception is not caught here, so the load state is
                            // not set.
                            if (!com.facebook.u_2.kt_2.get()) {
                                throw new FacebookException(stripNoiseChars("The$ Fa%ceb&ook' sd(k m)ust* be+ in,iti-ali.zed/ be0for1e c2all3ing4 ac5tiv6ate7App"));
                            }
                            // On first use, the executor is created if missing and EventTask(0) is
                            // posted. A still-null executor throws IllegalStateException.
                            if (!UserIdStore.initialized) {
                                if (EventLogger.getExecutor() == null) {
                                    EventLogger.Companion.initExecutor();
                                }
                                Executor executor = EventLogger.getExecutor();
                                if (executor == null) {
                                    throw new IllegalStateException(stripNoiseChars("Req$uir%ed &val'ue (was) nu*ll.").toString());
                                }
                                executor.execute(new EventTask(0));
                            }
                            UserDataStore userDataStore = UserDataStore.INSTANCE;
                            // Crash-guard pattern: a class listed in ignoredClasses skips its
                            // block. Any Throwable is reported and swallowed, so one failing part
                            // doesn't stop the following steps.
                            if (!CrashGuard.ignoredClasses.contains(UserDataStore.class)) {
                                try {
                                    // User data is loaded only while the loaded flag is false.
                                    if (!UserDataStore.loaded.get()) {
                                        UserDataStore.INSTANCE.loadUserData();
                                    }
                                } catch (Throwable th) {
                                    CrashGuard.reportException(UserDataStore.class, th);
                                }
                            }
                            Set<Object> ignoredClasses = CrashGuard.ignoredClasses;
                            if (!ignoredClasses.contains(com.facebook.u_2.class)) {
                                try {
                                    Context applicationContext = application.getApplicationContext();
                                    // With a null application context, neither background task is
                                    // queued.
                                    if (applicationContext != null) {
                                        // The flag defaults to false when absent, so the
                                        // ContextTask is queued unless the flag is explicitly set.
                                        if (!FeatureFlags.getFlag(stripNoiseChars("app$_ev%ent&s_k'ill(swi)tch"), com.facebook.u_2.n(),
                                                false)) {
                                            com.facebook.u_2.a7().execute(new ContextTask(3, applicationContext, sdkAppId));
                                        }
                                        // On-device processing needs both the feature to be
                                        // enabled and the processor to report support.
                                        if (Features.isEnabled(Features.Feature.OnDeviceEventProcessing) && OnDeviceProcessor.isSupported()) {
                                            String trackingKey = stripNoiseChars("com$.fa%ceb&ook'.sd(k.a)ttr*ibu+tio,nTr-ack.ing");
                                            if (!ignoredClasses.contains(OnDeviceProcessor.class)) {
                                                try {
                                                    Context jobContext = com.facebook.u_2.b5();
                                                    if (jobContext != null) {
                                                        com.facebook.u_2.a7().execute(new ContextJob(jobContext, 1, trackingKey, sdkAppId));
                                                    }
                                                } catch (Throwable th2) {
                                                    CrashGuard.reportException(OnDeviceProcessor.class, th2);
                                                }
                                            }
                                        }
                                    }
                                } catch (Throwable th3) {
                                    CrashGuard.reportException(com.facebook.u_2.class, th3);
                                }
                            }
                            // Runs even when the guarded blocks above failed, since their
                            // exceptions were swallowed.
                            SessionTracker.startTracking(application, sdkAppId);
                            if (Features.isEnabled(Features.Feature.GPSPACAProcessing)) {
                                InstallReporter installReporter = InstallReporter.INSTANCE;
                                String eventName = stripNoiseChars("fb_$mob%ile&_ap'p_i(nst)all");
                                installReporter.getClass();
                                // The guard key here is the reporter instance, where the blocks
                                // above use class objects.
                                if (!CrashGuard.ignoredClasses.contains(installReporter)) {
                                    try {
                                        // The reporter initializes lazily once and reports only
                                        // while its enabled flag is true.
                                        if (!InstallReporter.initialized) {
                                            InstallReporter.initialize();
                                        }
                                        if (InstallReporter.enabled) {
                                            installReporter.report(sdkAppId, eventName);
                                        }
                                    } catch (Throwable th4) {
                                        CrashGuard.reportException(installReporter, th4);
                                    }
                                }
                            }
                        } else {
                            // Reached when the context is not an Application. Event setup is
                            // skipped but the load state is still set below.
                            Log.w(AppEventsInit.TAG,
                                    stripNoiseChars("Aut$oma%tic& lo'ggi(ng )of *bas+ic ,eve-nts. wi/ll 0not1 ha2ppe3n, 4bec5aus6e F7ace8boo9kSd:k.g;etA<ppl=ica>tio?nCo@nteAxt(B) rCetuDrnsE obFjecGt tHhatI isJ noKt iLnstMancNe oOf aPndrQoidR.apSp.ATpplUicaVtioWn. XMakYe sZure[ yo\\u c]all^ Fa_ceb`ookaSdkb.sdckInditiealifze(g) fhromi Apjplikcatlionm clnasso anpd pqassr apsplitcatuionv cowntexxt."));
                        }
                    }
                    // SUCCESS only if settings for this application ID are now in settingsMap,
                    // otherwise ERROR. It is set before dispatchCallbacks so callbacks see the
                    // final state.
                    AppSettingsManager.loadingState.set(AppSettingsManager.settingsMap.containsKey(applicationId)
                            ? AppSettingsManager.LoadState.SUCCESS : AppSettingsManager.LoadState.ERROR);
                    AppSettingsManager.INSTANCE.dispatchCallbacks();
                    return;
                }
        }
    }
}
