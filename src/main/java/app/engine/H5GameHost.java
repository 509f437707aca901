/*
 * Hosts an H5 game in an H5GameView and wires it to native services. The constructor applies the
 * background colour and registers bridge command handlers. It starts a ProjectMergeJob for the
 * game, loads the session URL and registers a network callback. The listener setters forward to
 * the view, and callJavaScript sends commands to the page. setEventHandler reports a destroy event
 * and launches DestroyGameCoroutine, which later releases the view, clears context and unregisters
 * the callback that the constructor registered.
 */
package app.engine;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.view.View;

import com.beltevik.lib.game.engine.web.H5GameView;
import com.beltevik.lib.game.model.GameViewConfig;
import com.beltevik.lib.game.model.NetworkCallback;
import com.beltevik.lib.game.model.bridge.CallBackEntity;
import com.beltevik.lib.game.model.bridge.JsParam;
import com.beltevik.lib.js_bridge.web.BridgeWebView;

import java.util.HashMap;

import listeners.NativeCallHandler;
import coroutines.CoroutineLauncher;
import coroutines.DispatchersHolder;
import app.coroutine.SizeCache;
import app.coroutine.WorkerPools;
import app.download5.AppResources;
import app.download5.ProjectMergeJob;
import kotlin.jvm.functions.Function1;
import app.game4.GameCallback;
import app.game4.GameContext;
import app.game4.GameView;
import app.game.Logger;
import app.game4.ResourceLoadCallback;
import app.game.web.GameInitPayloadSender;
import app.game.web.GameProgressBridgeCall;
import app.jsbridge.WebBridge;
import app.jsbridge3.ClipboardCommand;
import app.jsbridge3.DeviceInfoCommand;
import app.jsbridge3.GameConfigCommand;
import app.jsbridge3.GetServerTimeCommand;
import app.jsbridge3.IsSubPackageLoadedCommand;
import app.jsbridge3.LoadSubPackageCommand;
import app.jsbridge3.NetworkStatusCommand;
import app.jsbridge3.SaveImageHandler;
import app.jsbridge3.SetClipboardCommand;
import app.jsbridge3.UserInfoCommand;
import app.jsbridge4.NativeCallRouter;
import app.lang.KeyValue;
import kotlin.Unit;
import analytics.AudioMixingHelper;
import app.service2.ServiceBinder;
import app.text.StringDecoder;
import listeners.ReportListener;
import listeners.SoundEventListener;

public final class H5GameHost implements GameView {

    public final GameContext config;
    /**
     * This value is passed in by the caller and is only reported, both in the destroy event and to
     * ResourceHelper during teardown.
     */
    public final long playTime;
    public final H5GameView gameView;
    /**
     * This field is not final because DestroyGameCoroutine sets it to null after releasing the
     * view.
     */
    public Context context;

    public final BridgeHolder bridgeHolder = new BridgeHolder();
    public final NetworkCallback networkCallback;

    /**
     * setEventHandler reports this as "1" when true and "0" when false.
     */
    public boolean resultFlag;

    public H5GameHost(Context context,
               GameContext config,
               long playTime,
               ResourceLoadCallback resourceCallback) {
        NetworkCallback networkCallback1;

        this.config = config;
        this.playTime = playTime;
        this.context = context;

        final H5GameView h5GameView = new H5GameView(context, null, 0, 0);
        h5GameView.x5WebChromeClientAvailable = false;
        this.gameView = h5GameView;

        GameViewConfig viewConfig = config.viewConfig;
        if (viewConfig != null) {
            // The colour comes from the view config when one exists; otherwise it is 0, which is
            // fully transparent.
            int color = viewConfig.getBackgroundColor();
            this.gameView.setBackgroundColor(color);
            if (Unit.INSTANCE == null) {
                this.gameView.setBackgroundColor(0);
                Unit unit = Unit.INSTANCE;
            }
        } else {
            this.gameView.setBackgroundColor(0);
            Unit unit = Unit.INSTANCE;
        }

        // Later alpha changes from the page arrive through this listener and are applied by
        // BackgroundAlphaUpdater.
        this.gameView.setBackgroundAlphaEventListener(new BackgroundAlphaListener(this));

        LaunchResultHandler launchResultHandler = new LaunchResultHandler(
                this,
                resourceCallback);

        // The page URL is the session id from the config, and the gameId from the load listener is
        // shared by the handlers below.
        this.gameView.gameUrl = config.sessionId;
        this.gameView.gameId = config.loadListener.gameId;
        this.gameView.h5View = true;
        this.gameView.loadResultListener = launchResultHandler;

        DeviceInfoCommand deviceInfoHandler = new DeviceInfoCommand(config);
        NativeCallRouter bridge = this.gameView.bridge;
        // Each command handler is built from either the game config or the view's context before
        // the page is loaded.
        bridge.registerHandler(deviceInfoHandler);

        bridge.registerHandler(new UserInfoCommand(config));

        bridge.registerHandler(new GameConfigCommand(config));

        bridge.registerHandler(
                new IsSubPackageLoadedCommand(
                        false,
                        this.gameView.gameId));

        bridge.registerHandler(
                new LoadSubPackageCommand(
                        this.gameView.gameId,
                        new GameProgressBridgeCall(this.gameView),
                        false));

        bridge.registerHandler(new SetClipboardCommand(this.gameView.getContext()));

        bridge.registerHandler(new ClipboardCommand(this.gameView.getContext()));

        bridge.registerHandler(new SaveImageHandler(this.gameView.getContext()));

        bridge.registerHandler(new GetServerTimeCommand());

        bridge.registerHandler(new NetworkStatusCommand(this.gameView.getContext()));

        // The service connection gets a GameInitPayloadSender bound to this view and config.
        ServiceBinder.Companion.getInstance().connect(this.gameView.getContext(),
                new GameInitPayloadSender(this.gameView, config));

        String tagIn = this.gameView.gameId;
        if (tagIn == null) {
            tagIn = null;
        }
        AppResources.instance.getClass();
        // This is a precondition: AppResources must be initialized before any host is built, or
        // construction fails with IllegalStateException before the page loads.
        if (!AppResources.initialized) {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("mus$t c%all& Of'fli(neR)eso*urc+eCl,ien-t.i.nit/() 0fir1st"));
        }

        // The merge job for this game's id runs on the AppResources scheduler, separately from the
        // page load.
        CoroutineLauncher.start(AppResources.scheduler, null, null, new ProjectMergeJob(tagIn, null), 3);

        if (this.gameView.x5WebChromeClientAvailable) {
            this.gameView.webView.getWebView().getSettings()
                    .setAllowUniversalAccessFromFileURLs(this.gameView.x5WebChromeClientAvailable);
        }

        BridgeWebView webView = this.gameView.webView;
        String it = this.gameView.gameUrl;
        // Loading happens only after every handler and listener is attached to the view.
        webView.loadUrl(it != null ? it : null);

        NetworkCallback networkCallbackCreate = new NetworkCallback(
                context,
                new H5StatusNotifier(this)
        );
        // If registration fails, for example because the context is null, the failure is only
        // logged. The callback is still stored, and teardown's own catch absorbs any failed
        // unregister.
        try {
            NetworkRequest request = new NetworkRequest.Builder().build();
            String serviceTag = StringDecoder.stripNoiseChars("con$nec%tiv&ity");
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(serviceTag);
            connectivityManager.registerNetworkCallback(request, networkCallbackCreate);
        } catch (Exception e) {
            Logger logger = Logger.instance;
            String message = "fe8486";
            logger.e(message, "d651e" + e);
        }
        networkCallback1 = networkCallbackCreate;

        this.networkCallback = networkCallback1;

        DispatchersHolder.createScope(WorkerPools.background);
    }

    @Override
    public void setLoadListener(SoundEventListener listener) {
        // One listener receives both game status and audio play events.
        this.gameView.setGameStatusChangeListener(listener);
        H5GameView loadManager = this.gameView;
        loadManager.setGameAudioPlayEventListener(listener);
    }

    @Override
    public void setCompletionListener(ReportListener listener) {
        this.gameView.setPlayerStatusChangeListener(listener);
    }

    @Override
    public void setResourceListener(NativeCallHandler handler) {
        this.gameView.setCallNativeListener(handler);
    }

    @Override
    public void callJavaScript(String type, HashMap params) {
        ContinuationState callback = new ContinuationState();
        H5GameView bridgeHolder2 = this.gameView;
        JsParam paramsString = new JsParam(type, params);
        // Each command is sent with its own new ContinuationState.
        bridgeHolder2.sendCommand(paramsString, callback);
    }

    @Override
    public void setStateListener(WebBridge provider) {
        this.gameView.setJSBridgeBizProvider(provider);
    }

    @Override
    public void setEventHandler(Function1<? super CallBackEntity, Unit> callback) {
        // The destroy event carries the game id, the result flag and the play time, and it is
        // reported before teardown starts.
        String gameId = this.config.loadListener.gameId;
        String eventName = StringDecoder.stripNoiseChars("fl_$gam%e_d&est'roy");
        String device = StringDecoder.stripNoiseChars("web");

        String keyResultKey = StringDecoder.stripNoiseChars("res$ult");
        String keyValue1;
        if (this.resultFlag) {
            keyValue1 = StringDecoder.stripNoiseChars("1");
        } else {
            keyValue1 = StringDecoder.stripNoiseChars("0");
        }

        String keyPlaytimeKey = StringDecoder.stripNoiseChars("pla$yti%me");
        long value = this.playTime;
        String keyValue2 = String.valueOf(value);

        KeyValue[] attributes;

        KeyValue pair1 = new KeyValue(keyResultKey, keyValue1);
        KeyValue pair2 = new KeyValue(keyPlaytimeKey, keyValue2);
        attributes = new KeyValue[] { pair1, pair2 };

        AudioMixingHelper.reportEvent(eventName, device, gameId, attributes);

        DestroyGameCoroutine destroyGameCoroutine = new DestroyGameCoroutine(this, gameId, callback, null);
        // The teardown runs asynchronously on SizeCache.scope, and the callback is invoked when it
        // finishes, with a -1 timeout entity if the game gave no result within 500 ms.
        CoroutineLauncher.start(SizeCache.scope, null, null, destroyGameCoroutine, 3);
    }

    @Override
    public View getView() {
        return this.gameView;
    }

    @Override
    public GameCallback getCallback() {
        return this.bridgeHolder;
    }

    /**
     * This GameCallback has no members; getCallback always returns the same instance.
     */
    public static final class BridgeHolder implements GameCallback {
    }
}
