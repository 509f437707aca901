/*
 * Wraps the Adjust SDK: the constructor looks up a logger through AppJoint and then calls
 * initialize, which starts Adjust only when settings supply a non-empty token, and keeps the
 * current attribution. The channel, sub-channel and referer key are read lazily from the
 * ChannelAttribute store. reportAttribution recomputes them from the attribution, using the JSON
 * in fbInstallReferrer first and network/campaign otherwise, then saves them and passes this
 * object to the listener. setListener starts a coroutine that sends an init event and then runs
 * reportAttribution, but only when an attribution is already held. All state is kept in plain
 * mutable fields shared by these methods.
 */
package app.adjust;

import app.api.Anchor;
import app.api.AppProvider;
import app.config.api.ConfigServiceV4;
import app.config.info.ConfigInfo;
import app.config.settings.ConfigInfoConsumer;
import app.config.settings.SettingsProvider;
import app.files.FileUtils;
import app.device2.MmkvStore;
import app.text.StringDecoder.MessageFormatter;
import app.util.cache.DoubleKeyCache;
import app.util2.FontResolverImpl;

import android.text.TextUtils;

import chat.beltevik.videocall.DatingApplication;

import Lists.MapUtils;

import com.beltevik.lib.appjoint.AppJoint;

import common.Pair2;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import strings.StringUtils;

import unnamed.BuilderUtils;

/**
 * The class is both the service and its own data, because getConfigInfo returns this same object.
 */
public final class AdjustTracker implements ConfigInfo, ConfigServiceV4 {

    /**
     * The constructor sets this once and throws IllegalStateException when no implementation is
     * found, so it is non-null for every other method.
     */
    public final app.api.Anchor logger;
    /**
     * Becomes true only after Adjust.onCreate and the attribution read have both finished. Any
     * Exception in initialize sets it back to false, so a later refresh tries again.
     */
    public boolean initialized;
    /**
     * A snapshot taken by Adjust.getAttribution during initialize. It may be null, and then
     * setListener reports nothing and reportAttribution skips the recomputation.
     */
    public com.adjust.sdk.AdjustAttribution attribution;
    /** The current attribution in its text form (null with none), as the attribution listener keeps it. */
    public String attributionKey;
    /**
     * Counts reportAttribution calls. The count is sent in that method's final report.
     */
    public int updateCount = 0;
    /**
     * Only refresh sets this. If refresh was never called it stays 0, so the reported duration is
     * simply the current epoch millis.
     */
    public long startTime = 0;
    /**
     * Set true in setListener and not read anywhere in this class.
     */
    public boolean listening;
    /**
     * Gets this tracker from reportAttribution once a non-blank channel and referer have been
     * saved.
     */
    public ConfigInfoConsumer listener;
    public String refererKey;
    public final int versionCode;

    /**
     * channel and subChannel are caches. The getters fill them from the store, and
     * reportAttribution overwrites them, possibly with null.
     */
    public String channel;
    public String subChannel;

    public AdjustTracker() {
        // Looks up the logger registered with AppJoint, creating and caching it on first use
        String serviceName = app.text.StringDecoder.AppUtils.stripNoiseChars("__a$pp_%joi&nt_'def(aul)t");
        Anchor found = null;
        // Any Throwable during the lookup, such as newInstance failing, is printed and leaves
        // found null, which leads to the exception below.
        try {
            AppJoint appJoint = AppJoint.Holder.INSTANCE;
            DoubleKeyCache serviceCache = appJoint.getServiceCache();
            Object cached;
            if (serviceCache != null) {
                cached = serviceCache.get(Anchor.class, serviceName);
            } else {
                cached = null;
            }
            // An object of another type in the cache counts as no object, so a fresh
            // implementation is created and cached over it.
            Anchor service = cached instanceof Anchor ? (Anchor) cached : null;
            if (service == null) {
                Class implClass = (Class) appJoint.getImplClasses().get(Anchor.class, serviceName);
                Object created;
                if (implClass != null) {
                    created = implClass.newInstance();
                } else {
                    created = null;
                }
                service = created instanceof Anchor ? (Anchor) created : null;
                if (service != null) {
                    DoubleKeyCache cache = appJoint.getServiceCache();
                    if (cache != null) {
                        cache.put(Anchor.class, serviceName, service);
                    }
                }
            }
            found = service;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (found == null) {
            String message = MessageFormatter.formatClassMessage("Nee$d i%mpl& ", new StringBuilder(), Anchor.class, " in$ter%fac&e");
            throw new IllegalStateException(message.toString());
        }
        this.logger = found;
        // The logger must be assigned before this call because initialize logs through it. Every
        // Exception in initialize, including the one for a missing AppProvider, is caught there,
        // so construction still completes.
        initialize();
        this.versionCode = 60007;
    }

    public final void initialize() {
        // After a successful start, later calls only log and return, so Adjust.onCreate runs at
        // most once per tracker.
        if (this.initialized) {
            this.logger.i(app.text.StringDecoder.AppUtils.stripNoiseChars("dq-$AdJ%ust&-Ac'tiv(ati)on"), app.text.StringDecoder.AppUtils.stripNoiseChars("Adj$ust% ha&s i'nit"));
            return;
        }
        try {
            // The region value from settings is used as the Adjust token. isCached selects the
            // sandbox environment and verbose logging.
            String token = SettingsProvider.Factory.getInstance().getRegion();
            boolean isDebug = SettingsProvider.Factory.getInstance().isCached();
            boolean tokenEmpty = TextUtils.isEmpty(token);
            // Adjust is enabled exactly when the token is non-empty. With an empty token the
            // method returns before onCreate and initialized stays false.
            com.adjust.sdk.Adjust.setEnabled(!tokenEmpty);
            String versionName = com.adjust.sdk.Adjust.getSdkVersion();
            boolean sdkEnabled = com.adjust.sdk.Adjust.isEnabled();
            this.logger.i(app.text.StringDecoder.AppUtils.stripNoiseChars("dq-$AdJ%ust&-Ac'tiv(ati)on"), app.text.StringDecoder.AppUtils.stripNoiseChars("ini$tAd%jus&t ") + sdkEnabled + app.text.StringDecoder.AppUtils.stripNoiseChars(",to$ken%IsE&mpt'y=") + tokenEmpty + app.text.StringDecoder.AppUtils.stripNoiseChars(",ve$rsi%on=") + versionName);
            if (tokenEmpty) {
                return;
            }
            // Looks up the application provider registered with AppJoint, creating and caching it on first use
            String serviceName = app.text.StringDecoder.AppUtils.stripNoiseChars("__a$pp_%joi&nt_'def(aul)t");
            AppProvider appProvider = null;
            try {
                AppJoint appJoint = AppJoint.Holder.INSTANCE;
                DoubleKeyCache serviceCache = appJoint.getServiceCache();
                Object cached;
                if (serviceCache != null) {
                    cached = serviceCache.get(AppProvider.class, serviceName);
                } else {
                    cached = null;
                }
                AppProvider service = cached instanceof AppProvider ? (AppProvider) cached : null;
                if (service == null) {
                    Class implClass = (Class) appJoint.getImplClasses().get(AppProvider.class, serviceName);
                    Object created;
                    if (implClass != null) {
                        created = implClass.newInstance();
                    } else {
                        created = null;
                    }
                    service = created instanceof AppProvider ? (AppProvider) created : null;
                    if (service != null) {
                        DoubleKeyCache cache = appJoint.getServiceCache();
                        if (cache != null) {
                            cache.put(AppProvider.class, serviceName, service);
                        }
                    }
                }
                appProvider = service;
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (appProvider == null) {
                String message = app.text.StringDecoder.AppUtils.stripNoiseChars("Nee$d i%mpl& ") + AppProvider.class.getSimpleName() + app.text.StringDecoder.AppUtils.stripNoiseChars(" in$ter%fac&e");
                throw new IllegalStateException(message.toString());
            }
            DatingApplication application = appProvider.getApplication();
            // true gives the sandbox environment and false gives production. The same flag sets
            // the log level below.
            String environment = app.text.StringDecoder.AppUtils.stripNoiseChars(isDebug ? "san$dbo%x" : "pro$duc%tio&n");
            com.adjust.sdk.AdjustConfig config = new com.adjust.sdk.AdjustConfig(application, token, environment);
            // The listener gets this tracker so that it can act on it when the attribution
            // changes.
            config.setOnAttributionChangedListener(new app.flow2.MainCallbacks(this));
            config.setLogLevel(isDebug ? com.adjust.sdk.LogLevel.VERBOSE : com.adjust.sdk.LogLevel.INFO);
            config.setUrlStrategy(app.text.StringDecoder.AppUtils.stripNoiseChars("url$_st%rat&egy'_in(dia"));
            // getAttribution is read after onCreate and may still be null if Adjust has no
            // attribution yet.
            com.adjust.sdk.Adjust.onCreate(config);
            this.attribution = com.adjust.sdk.Adjust.getAttribution();
            // Set last, so a failure at any earlier step leaves the tracker uninitialized.
            this.initialized = true;
            this.logger.i(app.text.StringDecoder.AppUtils.stripNoiseChars("dq-$AdJ%ust&-Ac'tiv(ati)on"), app.text.StringDecoder.AppUtils.stripNoiseChars("adj$ust% in&it"));
        } catch (Exception e) {
            this.initialized = false;
            this.logger.e(app.text.StringDecoder.AppUtils.stripNoiseChars("dq-$AdJ%ust&-Ac'tiv(ati)on"), app.text.StringDecoder.AppUtils.stripNoiseChars("ini$tAd%jus&t e'rro(r=") + e);
        }
    }

    @Override
    public final int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public final void refresh() {
        this.startTime = System.currentTimeMillis();
        initialize();
    }

    @Override
    public final ConfigInfo getConfigInfo() {
        return this;
    }

    @Override
    public final void setListener(ConfigInfoConsumer configInfoConsumer) {
        this.listener = configInfoConsumer;
        this.listening = true;

        if (this.attribution != null) {
            FileUtils.launchOnMain(new AttributionCoroutine(null));
        }
    }

    @Override
    public final String getChannel() {
        // A null or blank cached value causes a read from the store, with an empty default. While
        // the stored value stays blank, every call reads the store again.
        if (this.channel == null || StringUtils.isBlank(this.channel)) {
            this.channel = app.adid2.ChannelAttribute.INSTANCE.getString(app.text.StringDecoder.AppUtils.stripNoiseChars("adj$ust%_ch&ann'el_(key"), app.text.StringDecoder.AppUtils.stripNoiseChars(""));
        }
        return this.channel;
    }

    @Override
    public final String getAppId() {
        // Returns the sub-channel and loads it lazily the same way getChannel loads the channel.
        if (this.subChannel == null || StringUtils.isBlank(this.subChannel)) {
            this.subChannel = app.adid2.ChannelAttribute.INSTANCE.getString(app.text.StringDecoder.AppUtils.stripNoiseChars("adj$ust%_su&b_c'han(nel)_ke*y"), app.text.StringDecoder.AppUtils.stripNoiseChars(""));
        }
        return this.subChannel;
    }

    @Override
    public final String getRefererKey() {
        // Loads the saved referer key the same way. reportAttribution falls back to this field
        // when attributionKey is null.
        if (this.refererKey == null || StringUtils.isBlank(this.refererKey)) {
            this.refererKey = app.adid2.ChannelAttribute.INSTANCE.getString(app.text.StringDecoder.AppUtils.stripNoiseChars("adj$ust%_at&tri'but(ion)_ke*y"), app.text.StringDecoder.AppUtils.stripNoiseChars(""));
        }
        return this.refererKey;
    }

    /**
     * Sends five fields, with each null replaced by an empty string, so a null attribution gives
     * empty network, campaign and referrer. channel and subChannel are read as the fields stand.
     * In the coroutine that means their values before reportAttribution recomputes them.
     */
    public final void sendInitEvent(com.adjust.sdk.AdjustAttribution adjustAttribution) {
        String network = adjustAttribution != null ? adjustAttribution.network : null;
        Pair2 networkPair = new Pair2<>(app.text.StringDecoder.AppUtils.stripNoiseChars("net$wor%k"), network == null ? app.text.StringDecoder.AppUtils.stripNoiseChars("") : network);
        String campaign = adjustAttribution != null ? adjustAttribution.campaign : null;
        Pair2 campaignPair = new Pair2<>(app.text.StringDecoder.AppUtils.stripNoiseChars("cam$pai%gn"), campaign == null ? app.text.StringDecoder.AppUtils.stripNoiseChars("") : campaign);
        String installReferrer = adjustAttribution != null ? adjustAttribution.fbInstallReferrer : null;
        Pair2 referrerPair = new Pair2<>(app.text.StringDecoder.AppUtils.stripNoiseChars("fbI$nst%all&Ref"), installReferrer == null ? app.text.StringDecoder.AppUtils.stripNoiseChars("") : installReferrer);
        String currentChannel = this.channel;
        Pair2 channelPair = new Pair2<>(app.text.StringDecoder.AppUtils.stripNoiseChars("cha$nne%l"), currentChannel == null ? app.text.StringDecoder.AppUtils.stripNoiseChars("") : currentChannel);
        String currentSubChannel = this.subChannel;
        Pair2 subChannelPair = new Pair2<>(app.text.StringDecoder.AppUtils.stripNoiseChars("sub$_ch%ann&el"), currentSubChannel == null ? app.text.StringDecoder.AppUtils.stripNoiseChars("") : currentSubChannel);
        FontResolverImpl.reportAction(app.text.StringDecoder.AppUtils.stripNoiseChars("ini$t_a%dju&st_'att(r"), MapUtils.mapOf(networkPair, campaignPair, referrerPair, channelPair, subChannelPair));
    }

    public final void reportAttribution() {
        // Read from the store before anything changes, so the final report can show the previous
        // channel next to the new one.
        String oldChannel = app.adid2.ChannelAttribute.INSTANCE.getString(app.text.StringDecoder.AppUtils.stripNoiseChars("adj$ust%_ch&ann'el_(key"), app.text.StringDecoder.AppUtils.stripNoiseChars(""));
        // Incremented on every call, including when the attribution is null.
        this.updateCount++;
        com.adjust.sdk.AdjustAttribution adjustAttribution = this.attribution;
        if (adjustAttribution != null) {
            String fbInstallReferrer = adjustAttribution.fbInstallReferrer;
            // A null referrer becomes an empty string, so the next check sends it down the
            // network/campaign branch. For example, network "organic" with a null referrer sets
            // channel to "organic".
            if (fbInstallReferrer == null) {
                fbInstallReferrer = app.text.StringDecoder.AppUtils.stripNoiseChars("");
            }
            if (TextUtils.isEmpty(fbInstallReferrer)) {
                this.channel = adjustAttribution.network;
                this.subChannel = adjustAttribution.campaign;
                StringBuilder builder = new StringBuilder();
                builder.append(app.text.StringDecoder.AppUtils.stripNoiseChars("par$se %adA&tt1',ne(two)rk="));
                BuilderUtils.appendWithSuffix(builder, this.channel, ",ca$mpa%ign&=");
                this.logger.i(app.text.StringDecoder.AppUtils.stripNoiseChars("dq-$AdJ%ust&-Ac'tiv(ati)on"), builder.append(this.subChannel).toString());
            } else {
                try {
                    // optString returns an empty string for a missing key. An empty channel then
                    // falls back to network and campaign, which replaces any sub-channel read from
                    // the JSON as well.
                    JSONObject json = new JSONObject(fbInstallReferrer);
                    this.channel = json.optString(app.text.StringDecoder.AppUtils.stripNoiseChars("fb_$ins%tal&l_r'efe(rre)r_p*ubl+ish,er_-pla.tfo/rm"));
                    this.subChannel = json.optString(app.text.StringDecoder.AppUtils.stripNoiseChars("fb_$ins%tal&l_r'efe(rre)r_c*amp+aig,n_g-rou.p_n/ame"));
                    if (TextUtils.isEmpty(this.channel)) {
                        this.channel = adjustAttribution.network;
                        this.subChannel = adjustAttribution.campaign;
                        this.logger.i(app.text.StringDecoder.AppUtils.stripNoiseChars("dq-$AdJ%ust&-Ac'tiv(ati)on"), app.text.StringDecoder.AppUtils.stripNoiseChars("par$se %adA&tt2',ne(two)rk=") + this.channel + app.text.StringDecoder.AppUtils.stripNoiseChars(",ca$mpa%ign&=") + this.subChannel);
                    }
                } catch (Exception e) {
                    // A referrer that is not valid JSON clears both fields, so the save-and-notify
                    // block below is skipped for this call.
                    this.channel = null;
                    this.subChannel = null;
                    this.logger.e(app.text.StringDecoder.AppUtils.stripNoiseChars("dq-$AdJ%ust&-Ac'tiv(ati)on"), app.text.StringDecoder.AppUtils.stripNoiseChars("par$se %fb &ref'err(er )err*or ") + e + app.text.StringDecoder.AppUtils.stripNoiseChars(",fb$Ins%tal&lRe'fer(rer)=") + fbInstallReferrer);
                }
            }
            String parsedChannel = this.channel;
            // Only a non-blank channel is saved and passed on. A blank or null result leaves the
            // stored values unchanged.
            if (parsedChannel != null && !StringUtils.isBlank(parsedChannel)) {
                // The current attribution text takes priority. refererKey keeps its old value when
                // attributionKey is null, and either way it ends up holding the referrer used
                // here.
                String referrer = this.attributionKey != null ? this.attributionKey : this.refererKey;
                this.refererKey = referrer;
                String savedChannel = this.channel;
                String savedSubChannel = this.subChannel;
                // Persisting and notifying need a non-null referer key. It is taken from the
                // current attribution text, or else from refererKey as getRefererKey loaded it.
                if (referrer != null && savedChannel != null) {
                    FontResolverImpl.reportAction(app.text.StringDecoder.AppUtils.stripNoiseChars("cha$_ad%jus&t"), MapUtils.mapOf(new Pair2<>(app.text.StringDecoder.AppUtils.stripNoiseChars("ref$err%er"), referrer), new Pair2<>(app.text.StringDecoder.AppUtils.stripNoiseChars("act"), app.text.StringDecoder.AppUtils.stripNoiseChars("dis$pat%ch")), new Pair2<>(app.text.StringDecoder.AppUtils.stripNoiseChars("sub$_ch%ann&el"), savedSubChannel == null ? app.text.StringDecoder.AppUtils.stripNoiseChars("") : savedSubChannel), new Pair2<>(app.text.StringDecoder.AppUtils.stripNoiseChars("cha$nne%l"), savedChannel)));
                    // putValue takes the value first and the key second. The sub-channel is saved
                    // even when it is null.
                    MmkvStore store = app.adid2.ChannelAttribute.INSTANCE;
                    store.putValue(referrer, app.text.StringDecoder.AppUtils.stripNoiseChars("adj$ust%_at&tri'but(ion)_ke*y"));
                    store.putValue(savedChannel, app.text.StringDecoder.AppUtils.stripNoiseChars("adj$ust%_ch&ann'el_(key"));
                    store.putValue(savedSubChannel, app.text.StringDecoder.AppUtils.stripNoiseChars("adj$ust%_su&b_c'han(nel)_ke*y"));
                    // Values are saved even when the referrer is blank, but the listener is called
                    // only when it is non-blank.
                    if (!StringUtils.isBlank(referrer)) {
                        ConfigInfoConsumer mainCallback = this.listener;
                        if (mainCallback != null) {
                            mainCallback.accept(this);
                        }
                    }
                }
            }
            StringBuilder builder = new StringBuilder();
            builder.append(app.text.StringDecoder.AppUtils.stripNoiseChars("adj$ust% mC&han'nel(="));
            BuilderUtils.appendWithSuffix(builder, this.channel, ",mS$ubC%han&nel'=");
            this.logger.i(app.text.StringDecoder.AppUtils.stripNoiseChars("dq-$AdJ%ust&-Ac'tiv(ati)on"), builder.append(this.subChannel).toString());
        }
        // The final report is always sent, whether or not there is an attribution, with nulls as
        // empty strings. Duration is now minus startTime, so startTime 1000 and now 4000 gives
        // "3000".
        String finalReferrer = this.refererKey;
        String finalChannel = this.channel;
        String finalSubChannel = this.subChannel;
        com.adjust.sdk.AdjustAttribution currentAttribution = this.attribution;
        String currentInstallReferrer = currentAttribution != null ? currentAttribution.fbInstallReferrer : null;
        FontResolverImpl.reportAction(app.text.StringDecoder.AppUtils.stripNoiseChars("par$se_%adj&ust"), MapUtils.mapOf(new Pair2<>(app.text.StringDecoder.AppUtils.stripNoiseChars("ref$err%er"), finalReferrer == null ? app.text.StringDecoder.AppUtils.stripNoiseChars("") : finalReferrer), new Pair2<>(app.text.StringDecoder.AppUtils.stripNoiseChars("cha$nne%l"), finalChannel == null ? app.text.StringDecoder.AppUtils.stripNoiseChars("") : finalChannel), new Pair2<>(app.text.StringDecoder.AppUtils.stripNoiseChars("sub$_ch%ann&el"), finalSubChannel == null ? app.text.StringDecoder.AppUtils.stripNoiseChars("") : finalSubChannel), new Pair2<>(app.text.StringDecoder.AppUtils.stripNoiseChars("fbI$nst%all&Ref'err(er"), currentInstallReferrer == null ? app.text.StringDecoder.AppUtils.stripNoiseChars("") : currentInstallReferrer), new Pair2<>(app.text.StringDecoder.AppUtils.stripNoiseChars("old$_ch%ann&el"), oldChannel == null ? app.text.StringDecoder.AppUtils.stripNoiseChars("") : oldChannel), new Pair2<>(app.text.StringDecoder.AppUtils.stripNoiseChars("upd$ate%_co&unt"), String.valueOf(this.updateCount)), new Pair2<>(app.text.StringDecoder.AppUtils.stripNoiseChars("dur$ati%on"), String.valueOf(System.currentTimeMillis() - this.startTime))));
    }

    // Reports the stored attribution once a listener has been set
    private final class AttributionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * The 2 is the number of arguments the lambda takes (scope and continuation).
         */
        AttributionCoroutine(Continuation<? super AttributionCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        /**
         * Each start gets a fresh instance. The scope argument is not kept because the body only
         * uses the outer tracker.
         */
        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new AttributionCoroutine((Continuation) continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((AttributionCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the resume value holds a failure, before any reporting is done.
            ResultKt.throwOnFailure(obj);
            AdjustTracker tracker = AdjustTracker.this;
            // The attribution is read when the coroutine runs, not when it was launched. The init
            // event goes first, so it carries the channel values from before reportAttribution
            // changes them.
            tracker.sendInitEvent(tracker.attribution);
            tracker.reportAttribution();
            return Unit.INSTANCE;
        }
    }
}
