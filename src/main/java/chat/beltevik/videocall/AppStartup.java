package chat.beltevik.videocall;

import app.account2.AppKoin;
import app.animation.MediaUtils;
import app.config.sync.ConfigLoader;
import app.assets.AssetLoader;
import app.context.AppContextHolder;
import app.context2.MainApplication;
import app.download3.DownloadManager2;
import app.download5.AppResources;
import app.download5.OfflineConfig;
import app.env.AppInitializer;
import app.info2.AnalyticsInfo;
import app.notification.NimBootstrap;
import app.prefs.AppPreferences;
import app.prefs4.LazyPreferences;
import app.settings2.ServerConfig;
import app.settings5.RequestOptions;
import app.storage.factory.StoreProviderImpl;

import com.beltevik.lib.appjoint.AppJoint;
import com.beltevik.lib.cloudconfig.core.ConfigManager;
import com.tencent.mmkv.MMKV;

import settings.AppSettings;

import upload.AppBootstrap;

/**
 * The start-up steps that the application runs before its first screen, which nothing in the tree
 * ran: the context holders that the launcher and the SDK helpers read, the preference stores'
 * factory, MMKV, the domain setup and the request config, and the cloud config (its server settings and its loader, which opens the config
 * that the launcher waits on).
 */
final class AppStartup {

    private AppStartup() {
    }

    static void start(DatingApplication app) {
        AppContextHolder.appContext = app;
        MainApplication.instance = app;
        MainApplication.application = app;
        MainApplication.context = app;
        // The asset loader's application, whose cache folder the asset font load (FontCache
        // through e8_2.cY) copies a font to first; nothing in the tree set it.
        AssetLoader.application = app;
        // The preference stores are made on their first use, over this context.
        StoreProviderImpl stores = new StoreProviderImpl();
        stores.attach(app);
        LazyPreferences.sharedCache = stores;
        MMKV.initialize(app);
        // The activity stack (app.util3.ActivityStack) that the "is this screen open" checks read
        // is kept by this tracker, which nothing in the tree registered.
        app.registerActivityLifecycleCallbacks(new app.util3.ActivityLifecycleTracker());
        // The app's own domain and DNS setup (upload.AppBootstrap).
        AppBootstrap.initSdks();
        // The RPC layer: app.env.AppInitializer attaches the launcher (RayNet) with the app's
        // network config, on the application it reads from MediaUtils.context; nothing ran it, so
        // every RPC failed as "not initialized". Its log switch is the app's debug mode, as the
        // log uploader's is.
        MediaUtils.context = app;
        AppInitializer.init(app, AppPreferences.INSTANCE.isDebugMode());
        // Koin, which the chat screen resolves the login session through (app.account2.AppKoin).
        AppKoin.startAppKoin(app);
        // The request config that the network and the analytics parameters read (the network
        // manager's init, which the tree doesn't hold): the app's name (sent as "anm"), no country
        // override (region) and no fixed report bucket (timeoutMs -1: the session id's).
        RequestOptions network = new RequestOptions();
        network.host = app.getString(R.string.app_name);
        network.region = "";
        network.timeoutMs = -1;
        AnalyticsInfo.setConfig(network);
        // The offline resource client (app.download5.AppResources), whose init nothing in the tree
        // ran (the call screens' resource check throws without it): its config API on the app's
        // server, under the paths "offline/resource_config" and "offline/ssr_config" (GUESS: the
        // tree shows no path), in the main process.
        String server = AppJoint.b5.b5(AppSettings.class).getServerUrl();
        OfflineConfig offline = new OfflineConfig();
        offline.baseUrl = server.endsWith("/") ? server : server + "/";
        offline.resourcePath = "offline/resource_config";
        offline.ssrPath = "offline/ssr_config";
        AppResources.init(offline);
        // The downloader that the offline resources' downloads start through, whose config
        // nothing ran (its start-all step threw when a call screen started the resource check).
        DownloadManager2.config();
        // The log upload and the remote config (upload.AppBootstrap), which nothing ran.
        AppBootstrap.initRemoteConfig();

        // The cloud config is fetched from the app's server (AppSettings' server address) under the
        // path "config" (GUESS: the tree shows no path) every 30 minutes (the builder's default).
        ServerConfig.Builder builder = new ServerConfig.Builder(app);
        builder.host = AppJoint.b5.b5(AppSettings.class).getServerUrl();
        builder.path = "config";
        ServerConfig config = new ServerConfig(builder);
        ConfigManager.serverConfig = config;
        new ConfigLoader(config).run();
        // The IM SDK (NIMClient.init through NimBootstrap), with its observers and the login state
        // collection in the main process (DatingApplication.MainProcessChecker); nothing started
        // it, so the first IM login after a sign-in answered "not initialised" (110) and the
        // sign-in went nowhere.
        NimBootstrap.init(app, app.getMainProcessChecker().invoke());
    }
}
