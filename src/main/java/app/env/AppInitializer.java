/*
 * Sets up the network layer at startup and links connection changes to the app's event bus. It
 * looks up a StringProvider and a Launcher, then builds a NetworkConfig from the provider's
 * strings, the log flag, two request processors and a ReportSettings. The launcher is attached to
 * the application context held by MediaUtils. A listener is then registered on the WebSocket URI;
 * each connection-state change is logged and a fresh EventPayload is emitted on EventHub.bus from
 * SharedEventFlow.scope. A missing StringProvider makes init return quietly, while a missing
 * Launcher throws IllegalStateException.
 */
package app.env;

import android.app.Application;
import android.content.Context;

import app.util3.AppLogger;

import chat.room.state.StringProvider;
import chat.beltevik.videocall.repository.network.WebSocketUri;

import com.beltevik.lib.appjoint.AppJoint;

import app.text.MessageFormatter;
import text.StringDecoder;

import app.animation.MediaUtils;

import app.connect3.ConnectionState;
import app.network8.ChangeObserver;
import app.network8.RequestProcessor;

import app.connection2.DelegateAccessor;

import app.source2.SourceRequestHandler;

import app.event3.ReportSettings;

import json.JsonConfig;
import serialization.JsonFormat;

import app.startup2.Launcher;

import app.netconfig.NetworkConfig;

import util.AppUtils;

import coroutines.CoroutineLauncher;

import app.events2.EventEmitCoroutine;
import app.events2.EventFlow;
import app.events2.EventHub;
import app.events2.EventPayload;
import app.events2.SharedEventFlow;

import java.util.List;

public final class AppInitializer {
    public static final void init(Context context, boolean mLogEnabled) {
        StringProvider dependency = AppJoint.Companion.b5(StringProvider.class);
        // Without a StringProvider nothing is configured, not even the error tip handler below.
        if (dependency == null) {
            return;
        }
        // This is assigned before the Launcher check, so it stays set even when the throw below
        // follows.
        MediaUtils.errorTipHandler = new ErrorTipHandler(context);
        Object dependency2 = AppJoint.Companion.b5(Launcher.class);
        if (dependency2 == null) {
            // A missing Launcher is fatal, unlike a missing StringProvider, and the message names
            // the Launcher class.
            String s = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), Launcher.class, " in$ter%fac&e");
            throw new IllegalStateException(s.toString());
        }
        Launcher launcher = (Launcher) dependency2;
        String networkUri = dependency.getTitle();
        String viewModelActivity = dependency.getButtonText();
        AppInfoProvider afterCallAction = AppInfoProvider.INSTANCE;
        // The processors stay in the order given here: the shared TokenInvalidChecker first, then
        // a new SourceRequestHandler.
        List processors = AppUtils.listOfOrEmpty(new RequestProcessor[]{TokenInvalidChecker.INSTANCE, new SourceRequestHandler()});
        ReportSettings loadingDialogComponent = new ReportSettings();
        JsonFormat appJson = JsonConfig.appJson;
        // percent is set before the settings object is handed to NetworkConfig.
        loadingDialogComponent.percent = 1;
        // The button text is passed before the title, so the title fills the networkUri slot and
        // the button text the one before it.
        final NetworkConfig config = new NetworkConfig(afterCallAction, mLogEnabled, processors, viewModelActivity, networkUri, loadingDialogComponent);
        Context context$dependency = MediaUtils.context;
        // MediaUtils.context must already hold an Application. Any other Context makes the cast
        // throw ClassCastException, and if it is null the launcher receives null.
        launcher.attach((Application) (context$dependency == null ? null : context$dependency), config);
        // The listener is keyed by the string form of the delegate's WebSocket URI.
        launcher.addListener(DelegateAccessor.getDelegate().webSocketUri().uri.toString(), new ChangeObserver() {
            @Override
            public final void onChange(ConnectionState baseDialogFragment) {
                AppLogger.instance.d(StringDecoder.decode("net$wor%kMa&nag'er"), StringDecoder.decode("sta$te %= ") + baseDialogFragment.name());
                EventPayload eventPayload = new EventPayload();
                EventFlow eventHub = EventHub.bus;
                // The emit runs in a coroutine on SharedEventFlow.scope, so onChange returns
                // without waiting for subscribers.
                CoroutineLauncher.launch(SharedEventFlow.scope, null, null, new EventEmitCoroutine(eventHub, eventPayload, null), 3);
            }
        });
    }
}
