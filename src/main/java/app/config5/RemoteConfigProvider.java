/*
 * A config source backed by Firebase Remote Config. refresh must run first: it obtains the
 * instance, stores it in config and registers a default for the key that load reads. Each load
 * call runs fetchAndActivate and bridges its completion listener to the caller's coroutine through
 * a DnsProviderEntry. On success the caller is resumed with the key's string and timestamp is
 * updated; on failure the error is logged and the caller is resumed with a Result2.Failure.
 */
package app.config5;

import app.remoteconfig.ConfigSource;
import app.reporting.AppLogKt;
import app.text.AppUtils;
import app.util2.GifUtils;

import common.CallComponent;
import common.Pair2;
import common.Result2;
import kotlin.Unit;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import Lists.CollectionCapacity;

import kotlin.coroutines.Continuation;
import async.DnsProviderEntry;

import continuations.ContinuationUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RemoteConfigProvider implements ConfigSource {
    /**
     * Stays null until refresh obtains an instance, and is set back to null if a later refresh
     * fails. While it is null, load fails at once.
     */
    public FirebaseRemoteConfig config;
    public final String label = AppUtils.stripNoiseChars("Fir$eba%se");
    /**
     * Starts as the construction time. After each successful fetch it holds the fetch time that
     * Firebase reports, which is what getVersion returns.
     */
    public long timestamp = System.currentTimeMillis();

    @Override
    public final String getSource() {
        return this.label;
    }

    @Override
    public final long getVersion() {
        return this.timestamp;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Object load(Continuation<? super String> continuation) {
        DnsProviderEntry safe;
        // Wraps the intercepted caller continuation. Both branches below resume this entry, and
        // its getOrThrow result is what load returns.
        final DnsProviderEntry dnsProviderEntry = new DnsProviderEntry<>(ContinuationUtils.intercepted(continuation));
        final FirebaseRemoteConfig firebaseRemoteConfig = this.config;
        if (firebaseRemoteConfig != null) {
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public final void onComplete(Task<Boolean> task) {
                    String exc;
                    String error;
                    StringBuilder append;
                    boolean successful = task.isSuccessful();
                    Continuation<String> result = (Continuation) dnsProviderEntry;
                    RemoteConfigProvider remoteConfigProvider = RemoteConfigProvider.this;
                    if (successful) {
                        remoteConfigProvider.timestamp = System.currentTimeMillis();
                        String value = firebaseRemoteConfig.getString(AppUtils.stripNoiseChars("fl_$dom%ain&_ma'p"));
                        // The fetch time from getInfo replaces the clock value written two lines
                        // earlier, so the stored version is the fetch time.
                        remoteConfigProvider.timestamp = firebaseRemoteConfig.getInfo().getFetchTimeMillis();
                        result.resumeWith(value);
                        return;
                    }
                    CallComponent loggerLazy = AppLogKt.loggerLazy;
                    error = ConfigSource.ConfigFormatter.describe(remoteConfigProvider);

                    // The message is the stripped prefix plus the exception's message. With no
                    // exception, StringBuilder.append(null) adds the four characters "null".
                    append = new StringBuilder().append(AppUtils.stripNoiseChars("get$Dat%a e&rro'r: "));
                    Exception exception = task.getException();
                    if (exception != null) {
                        exc = exception.getMessage();
                    } else {
                        exc = null;
                    }
                    AppLogKt.error(error, append.append(exc).toString());
                    // The caller always gets a Throwable: the task's own exception, or a new
                    // RuntimeException when the task reports none.
                    Exception obj = task.getException();
                    if (obj == null) {
                        obj = new RuntimeException(AppUtils.stripNoiseChars("Unk$now%n E&rro'r"));
                    }
                    result.resumeWith(new Result2.Failure(obj));
                }
            });
            safe = dnsProviderEntry;
        } else {
            safe = dnsProviderEntry;
            // With no instance there is nothing to fetch, so the entry is resumed with a failure
            // before getOrThrow is reached.
            RuntimeException exception = new RuntimeException(AppUtils.stripNoiseChars("ins$tan%ce &err'or"));
            safe.resumeWith(new Result2.Failure(exception));
            Unit unit = Unit.INSTANCE;
        }
        Object outcome = safe.getOrThrow();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return outcome;
    }

    @Override
    public final void refresh() {
        FirebaseRemoteConfig instance;
        try {
            // Any exception here is logged with its full stack trace and leaves instance null,
            // which makes every later load fail until a refresh succeeds.
            instance = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        } catch (Exception e) {
            String stackTraceToString = GifUtils.stackTraceToString(e);
            CallComponent loggerLazy = AppLogKt.loggerLazy;
            String describe = ConfigSource.ConfigFormatter.describe(this);
            AppLogKt.error(describe, stackTraceToString);
            instance = null;
        }
        // Assigned on both paths, so a failed refresh clears any instance kept from an earlier
        // one.
        this.config = instance;
        if (instance != null) {
            String stripNoiseChars = AppUtils.stripNoiseChars("fl_$dom%ain&_ma'p");
            String stripNoiseChars2 = AppUtils.stripNoiseChars("{}");
            // Registers a default under the same stripped key that load reads, so getString has a
            // fallback when the remote values lack it.
            instance.setDefaultsAsync(CollectionCapacity.mapOf(new Pair2<>(stripNoiseChars, stripNoiseChars2)));
        }
        CallComponent loggerLazy = AppLogKt.loggerLazy;
        String describe = ConfigSource.ConfigFormatter.describe(this);
        AppLogKt.debug(describe, AppUtils.stripNoiseChars("ini$t s%ucc&ess"));
    }
}
