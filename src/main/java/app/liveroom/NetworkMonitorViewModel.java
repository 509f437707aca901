/*
 * Spreads each connectivity change to networkState, an EventBus message, an analytics event and
 * the static isNetworkAvailable flag. After registration, the first onAvailable only sets the flag
 * and clears firstCallback. Later onAvailable calls do the full broadcast with true. Every onLost
 * broadcasts false and clears the flag, whether or not an availability came first.
 */
package app.liveroom;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.context2.MainApplication;
import app.event2.DefaultError;
import app.eventbus.EventBus;
import app.util3.AppLogger;
import app.state3.BooleanHolder;
import logging.ErrorLogHelper;
import app.text.StringDecoder;

/**
 * Registers a network callback on construction and removes it in onCleared. isNetworkAvailable is static,
 * so every instance writes the same flag.
 */
public final class NetworkMonitorViewModel extends androidx.lifecycle.ViewModel {
    public static boolean isNetworkAvailable = true;
    public final BooleanHolder networkState = new BooleanHolder(null);
    public final NetworkChangeCallback networkCallback = new NetworkChangeCallback();

    /**
     * This is true until the first onAvailable, which is taken as the starting state rather than a
     * reconnection.
     */
    public boolean firstCallback = true;

    public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public final void onAvailable(Network network) {
            // Example sequence: register, available (silent), lost (broadcasts false), available
            // (broadcasts true).
            if (!NetworkMonitorViewModel.this.firstCallback) {
                NetworkMonitorViewModel.this.networkState.eG(true);
                EventBus eventBus = EventBus.instance;
                EventBus.postMessage(new DefaultError(16385, true));
                EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("net$wor%k_c&all'bac(k"));
                event.putParam(StringDecoder.stripNoiseChars("is_$con%nec&t"), StringDecoder.stripNoiseChars("tru$e"));
                ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
            }
            // firstCallback is cleared after the check, so only the very first availability is
            // skipped. onLost doesn't reset it.
            NetworkMonitorViewModel.this.firstCallback = false;
            AppLogger.instance.debug(StringDecoder.stripNoiseChars("Net$wor%kCh&ang'eVi(ewM)ode*l"), StringDecoder.stripNoiseChars("req$ues%tNe&two'rk (onA)vai*lab+le ,isF-irs.t=f/als0e"));
            NetworkMonitorViewModel.isNetworkAvailable = true;
        }

        @Override
        public final void onLost(Network network) {
            AppLogger.instance.error(StringDecoder.stripNoiseChars("Net$wor%kCh&ang'eVi(ewM)ode*l"), StringDecoder.stripNoiseChars("req$ues%tNe&two'rk (onL)ost"));
            NetworkMonitorViewModel.this.networkState.eG(false);
            EventBus eventBus = EventBus.instance;
            EventBus.postMessage(new DefaultError(16385, false));
            NetworkMonitorViewModel.isNetworkAvailable = false;
            EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("net$wor%k_c&all'bac(k"));
            event.putParam(StringDecoder.stripNoiseChars("is_$con%nec&t"), StringDecoder.stripNoiseChars("fal$se"));
            ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
        }
    }

    public NetworkMonitorViewModel() {
        registerNetwork(true);
    }

    @Override
    public final void onCleared() {
        registerNetwork(false);
    }

    public final void registerNetwork(boolean register) {
        Exception exception;
        try {
            Context context = MainApplication.instance;
            // A null application instance makes this call throw a NullPointerException, which the
            // catch below logs.
            ConnectivityManager connectivityManager = (ConnectivityManager) (context == null ? null : context).getSystemService(StringDecoder.stripNoiseChars("con$nec%tiv&ity"));
            ConnectivityManager.NetworkCallback callback = this.networkCallback;
            if (register) {
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                // The request carries one capability and two transport types. requestNetwork then
                // reports matching networks to the callback.
                builder.addCapability(12);
                builder.addTransportType(1);
                builder.addTransportType(0);
                connectivityManager.requestNetwork(builder.build(), callback);
                return;
            }
            // onCleared unregisters with the same final callback object that was registered.
            connectivityManager.unregisterNetworkCallback(callback);
            return;
        } catch (Exception e) {
            exception = e;
        }
        AppLogger logger = AppLogger.instance;
        String tag = StringDecoder.stripNoiseChars("Net$wor%kCh&ang'eVi(ewM)ode*l");
        ErrorLogHelper.appendAndLog("req$ues%tNe&two'rk (err)or:* ", new StringBuilder(), exception, logger, tag);
    }
}
