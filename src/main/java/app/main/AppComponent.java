/*
 * Wires a fixed set of remote-service objects for the app and hands them out through getters. The
 * constructor fills each provider field from MiscCallbacks.toIndexed with this component and an
 * index from 0 to 31, and the nested ServiceProvider.get switches on that same index to build the
 * object. Most cases build a client from four values: the Environment.Biz value, the HTTP and
 * WebSocket URI strings read from DelegateAccessor's delegate, and a CacheMode. The case then
 * wraps that client in the type the matching getter returns. fetchResult builds one more client
 * the same way, but directly rather than through a provider field.
 */
package app.main;

import analytics.params.MiscCallbacks;

import app.text.AppUtils;
import app.view.ViewHolder;

import androidx.appcompat.app.oq;

import app.animation.MediaUtils;

import app.call6.CallClient;
import app.call6.GameFlowClient;
import app.call6.PurchaseTicketResponse;
import app.call6.RoomMessageSender;

import chat.beltevik.videocall.repository.network.HttpUri;
import chat.beltevik.videocall.repository.network.WebSocketUri;

import chat.network.NetworkConfigFactory;
import chat.network.NetworkSettingsFactory;

import inject.Observable2;

import views.ViewStore;

import app.translation.TranslationSource;
import auth.PickMeAuthService;
import app.callsignal.RpcReasonHolder;
import response.ResponseWrapper2;
import app.room2.ResourceFetcher;
import app.holders.RemoteService;
import app.holders.RemoteServiceImpl;
import norvavia.NorvaVia;
import norvavia.NorvaViaImpl;
import app.connection.ChatRepository;
import app.connection.ChatRepositoryImpl;
import app.accessors.StateStore;
import app.accessors.StateStoreImpl;
import app.session2.SessionSource;
import app.session2.SessionClientImpl;
import userlookup.UserLookup;
import userlookup.UserLookupImpl;
import coupon.CouponState;
import currency.CurrencyLoader;
import currency.CurrencyRepository;
import lordeto.LordeTo;
import lordeto.LordeToImpl;
import obtetec.ObteTec;
import obtetec.ObteTecImpl;
import accountlookup.AccountLookup;
import accountlookup.AccountLookupImpl;
import catalog.CatalogService;
import catalog.CatalogRepository;
import app.session.SessionRepository;
import app.session.SessionRepositoryImpl;
import app.live3.LiveRepository;
import app.live3.LiveRepositoryImpl;
import app.store.StoreApi;
import app.store.StoreApiClient;
import app.store.MessageSender;
import app.store.MessageSenderImpl;
import app.rpc.RpcService;
import app.rpc.RpcGateway;
import app.lookup.MallInfoSource;
import app.lookup.MallInfoService;
import app.lazy.PrivateRoomRepository;
import app.lazy.PrivateRoomApi;
import app.pay.provider.RemoteDataSource;
import app.pay.provider.RemoteDataSourceImpl;
import app.call.provider.RpcClient;
import app.call.provider.RemoteRequest;
import app.account4.ProfileLoader;
import app.account4.ProfileFetcher;
import app.locator.DefaultUserDataSource;
import app.locator.ListFetcherImpl;
import app.locator.UserDataSource;
import app.locator.ListFetcher;
import app.account5.EventRepositoryImpl;
import app.account5.EventRepository;
import app.user.EventStreamRepository;
import app.user.EventStreamSource;
import app.live4.LiveRequestFlows;
import app.melrara.MelraRaSource;
import app.rpc.config.PhotoWallRepository;
import app.room3.PremiumEntranceClient;
import app.exchange.ExchangeConfigClient;
import app.fakecall.rpc.FollowPageFetcher;
import app.fakecall.wire.TriggerFakeCallSource;
import app.activity.ActivityRepository;
import app.guide.GuideClient;
import app.game3.GameClient;
import app.banner2.SplashScreenFetcher;
import app.popup.PopupServiceClient;
import app.gift3.GiftSpecieRepo;
import app.coupon.RemoteFetchSource;
import app.relation.RelationClient;
import app.wire.shop.AppConfigRepository;
import app.audio.net.AudioRemoteSource;
import app.proto.MallInfoFetcher;
import app.follow4.FollowDataSource;
import app.network8.CacheMode;
import app.connection2.DelegateAccessor;
import app.connection2.Environment;
import app.anchor.AnchorServiceImpl;
import app.audit2.AuditClient;
import app.resource3.ResourceListFetcher;
import app.balance.BalanceRepository;
import app.norlato.PelleNiaClaimInfoApi;
import api.user.UserActionRepository;
import app.freecard2.FreeCardRepository;
import app.feature.FeatureRequests;

public final class AppComponent extends BaseComponent {
    /**
     * Passed to the network factories in cases 0, 7, 8 and 24. Almost every other case, and
     * fetchResult, calls getClass() on it first, so a null value throws NullPointerException
     * before any client is built.
     */
    public final oq activity;
    /**
     * Read only in fetchResult, and only through getClass(), which throws NullPointerException if
     * this was constructed with null.
     */
    public final MediaUtils appModule;
    /**
     * Provider fields are declared in index order. This first one is filled with index 0, and each
     * following field takes the next index up to 31, the event stream provider.
     */
    public final Observable2<TranslationSource> translationSourceProvider;
    public final Observable2<PickMeAuthService> melraRaAuthServiceProvider;
    public final Observable2<RpcReasonHolder> rpcReasonHolderProvider;
    public final Observable2<ResponseWrapper2> responseWrapperProvider;
    public final Observable2<ResourceFetcher> resourceFetcherProvider;
    public final Observable2<RemoteServiceImpl> remoteServiceProvider;
    public final Observable2<NorvaViaImpl> norvaViaProvider;
    public final Observable2<ChatRepositoryImpl> chatRepositoryProvider;
    public final Observable2<StateStoreImpl> stateStoreProvider;
    public final Observable2<SessionClientImpl> sessionClientProvider;
    public final Observable2<UserLookupImpl> userLookupProvider;
    public final Observable2<CouponState> couponStateProvider;
    public final Observable2<CurrencyLoader> currencyLoaderProvider;
    public final Observable2<LordeToImpl> lordeToProvider;
    public final Observable2<ObteTecImpl> obteTecProvider;
    public final Observable2<AccountLookupImpl> accountLookupProvider;
    public final Observable2<CatalogService> catalogServiceProvider;
    public final Observable2<ViewHolder> viewHolderProvider;
    public final Observable2<SessionRepositoryImpl> sessionRepositoryProvider;
    public final Observable2<LiveRepositoryImpl> liveRepositoryProvider;
    public final Observable2<StoreApiClient> storeApiClientProvider;
    public final Observable2<MessageSenderImpl> messageSenderProvider;
    public final Observable2<RpcGateway> rpcGatewayProvider;
    public final Observable2<MallInfoSource> mallInfoSourceProvider;
    public final Observable2<PrivateRoomRepository> privateRoomRepositoryProvider;
    public final Observable2<RemoteDataSourceImpl> remoteDataSourceProvider;
    public final Observable2<RpcClient> rpcClientProvider;
    public final Observable2<ProfileLoader> profileLoaderProvider;
    public final Observable2<DefaultUserDataSource> userDataSourceProvider;
    public final Observable2<ListFetcherImpl> listFetcherProvider;
    public final Observable2<EventRepositoryImpl> eventRepositoryProvider;
    public final Observable2<EventStreamRepository> eventStreamRepositoryProvider;

    /**
     * The index passed for each field must equal the switch case in ServiceProvider.get that
     * builds that field's type. Swapping two numbers would still compile, but a getter would then
     * receive an object of the wrong class and fail with ClassCastException when the result is
     * used. For example, index 19 must stay on liveRepositoryProvider because case 19 builds a
     * LiveRepositoryImpl.
     */
    public AppComponent(final MediaUtils appModule, final oq activity) {
        this.activity = activity;
        this.appModule = appModule;
        // What toIndexed returns is not shown here. The only link to ServiceProvider is that both
        // use the same index numbering.
        this.translationSourceProvider = MiscCallbacks.toIndexed(this, 0);
        this.melraRaAuthServiceProvider = MiscCallbacks.toIndexed(this, 1);
        this.rpcReasonHolderProvider = MiscCallbacks.toIndexed(this, 2);
        this.responseWrapperProvider = MiscCallbacks.toIndexed(this, 3);
        this.resourceFetcherProvider = MiscCallbacks.toIndexed(this, 4);
        this.remoteServiceProvider = MiscCallbacks.toIndexed(this, 5);
        this.norvaViaProvider = MiscCallbacks.toIndexed(this, 6);
        this.chatRepositoryProvider = MiscCallbacks.toIndexed(this, 7);
        this.stateStoreProvider = MiscCallbacks.toIndexed(this, 8);
        this.sessionClientProvider = MiscCallbacks.toIndexed(this, 9);
        this.userLookupProvider = MiscCallbacks.toIndexed(this, 10);
        this.couponStateProvider = MiscCallbacks.toIndexed(this, 11);
        this.currencyLoaderProvider = MiscCallbacks.toIndexed(this, 12);
        this.lordeToProvider = MiscCallbacks.toIndexed(this, 13);
        this.obteTecProvider = MiscCallbacks.toIndexed(this, 14);
        this.accountLookupProvider = MiscCallbacks.toIndexed(this, 15);
        this.catalogServiceProvider = MiscCallbacks.toIndexed(this, 16);
        this.viewHolderProvider = MiscCallbacks.toIndexed(this, 17);
        this.sessionRepositoryProvider = MiscCallbacks.toIndexed(this, 18);
        this.liveRepositoryProvider = MiscCallbacks.toIndexed(this, 19);
        this.storeApiClientProvider = MiscCallbacks.toIndexed(this, 20);
        this.messageSenderProvider = MiscCallbacks.toIndexed(this, 21);
        this.rpcGatewayProvider = MiscCallbacks.toIndexed(this, 22);
        this.mallInfoSourceProvider = MiscCallbacks.toIndexed(this, 23);
        this.privateRoomRepositoryProvider = MiscCallbacks.toIndexed(this, 24);
        this.remoteDataSourceProvider = MiscCallbacks.toIndexed(this, 25);
        this.rpcClientProvider = MiscCallbacks.toIndexed(this, 26);
        this.profileLoaderProvider = MiscCallbacks.toIndexed(this, 27);
        this.userDataSourceProvider = MiscCallbacks.toIndexed(this, 28);
        this.listFetcherProvider = MiscCallbacks.toIndexed(this, 29);
        this.eventRepositoryProvider = MiscCallbacks.toIndexed(this, 30);
        this.eventStreamRepositoryProvider = MiscCallbacks.toIndexed(this, 31);
    }

    /**
     * Does nothing, so nothing is built up front. Each object is produced only when a getter calls
     * get() on its provider.
     */
    @Override public void initialize() {
    }

    @Override public TranslationSource getSettings() {
        // Index 0 yields a TranslationSource built over NetworkSettingsFactory settings for the
        // activity.
        return this.translationSourceProvider.get();
    }

    @Override public PickMeAuthService getAuth() {
        // Index 1 yields a PickMeAuthService over a MelraRaSource client.
        return this.melraRaAuthServiceProvider.get();
    }

    @Override public RpcReasonHolder getStorage() {
        return this.rpcReasonHolderProvider.get();
    }

    @Override public ResponseWrapper2 getNetwork() {
        return this.responseWrapperProvider.get();
    }

    @Override public ResourceFetcher getAnalytics() {
        return this.resourceFetcherProvider.get();
    }

    @Override public RemoteService service() {
        return this.remoteServiceProvider.get();
    }

    @Override public NorvaVia getNorvaVia() {
        return this.norvaViaProvider.get();
    }

    @Override public ChatRepository getRepository4() {
        // Index 7 yields a ChatRepositoryImpl, returned here as the ChatRepository interface.
        return this.chatRepositoryProvider.get();
    }

    @Override public StateStore getStateStore() {
        return this.stateStoreProvider.get();
    }

    @Override public SessionSource getSessionSource() {
        // Index 9 builds a SessionClientImpl around a CallClient and returns it as SessionSource.
        return this.sessionClientProvider.get();
    }

    @Override public UserLookup getUserLookup() {
        return this.userLookupProvider.get();
    }

    @Override public CouponState getCouponState() {
        return this.couponStateProvider.get();
    }

    @Override public CurrencyRepository getRepository3() {
        // Index 12 yields a CurrencyLoader over an ExchangeConfigClient, returned as
        // CurrencyRepository.
        return this.currencyLoaderProvider.get();
    }

    @Override public LordeTo getLordeTo() {
        return this.lordeToProvider.get();
    }

    @Override public ObteTec getObteTec() {
        return this.obteTecProvider.get();
    }

    @Override public AccountLookup getAccountLookup() {
        return this.accountLookupProvider.get();
    }

    @Override public CatalogRepository getApi4() {
        // Index 16 yields a CatalogService that holds two separate clients, returned as
        // CatalogRepository.
        return this.catalogServiceProvider.get();
    }

    @Override public SessionRepository getSessionRepository() {
        return this.sessionRepositoryProvider.get();
    }

    @Override public LiveRepository getLiveRepository() {
        // Traced example: liveRepositoryProvider carries index 19. Case 19 builds a GuideClient
        // from the Biz value, both URI strings and INCONSTANT_PRECEDE, then wraps it in a
        // LiveRepositoryImpl, which comes back here as LiveRepository.
        return this.liveRepositoryProvider.get();
    }

    @Override public StoreApi storeApi() {
        return this.storeApiClientProvider.get();
    }

    @Override public MessageSender messageSender() {
        return this.messageSenderProvider.get();
    }

    @Override public RpcService getApi2() {
        return this.rpcGatewayProvider.get();
    }

    @Override public MallInfoService getService() {
        return this.mallInfoSourceProvider.get();
    }

    @Override public PrivateRoomApi getApi() {
        // Index 24 yields a PrivateRoomRepository, the one binding that combines a client, a
        // network config and an AppUtils.
        return this.privateRoomRepositoryProvider.get();
    }

    @Override public RemoteDataSource getDataSource2() {
        return this.remoteDataSourceProvider.get();
    }

    @Override public RemoteRequest getRequest() {
        return this.rpcClientProvider.get();
    }

    @Override public ProfileFetcher profileFetcher() {
        return this.profileLoaderProvider.get();
    }

    @Override public UserDataSource getDataSource() {
        return this.userDataSourceProvider.get();
    }

    @Override public ListFetcher getListFetcher() {
        return this.listFetcherProvider.get();
    }

    @Override public EventRepository getRepository2() {
        return this.eventRepositoryProvider.get();
    }

    @Override public EventStreamSource getRepository() {
        // Index 31 is the last index. It builds an EventStreamRepository over the app.rpc.event
        // client.
        return this.eventStreamRepositoryProvider.get();
    }

    /**
     * Unlike the getters above, this has no provider field. It constructs a new RelationClient and
     * a new RemoteDataSource on every call, so callers that need one shared instance must keep the
     * result themselves.
     */
    @Override
    public app.intimacy2.RemoteDataSource fetchResult() {
        // Throws NullPointerException if activity is null, stopping before the delegate is read.
        this.activity.getClass();
        Environment environment = Environment.Biz;
        CacheMode cacheMode = CacheMode.INCONSTANT_PRECEDE;
        String environmentValue = environment.getValue();
        // Both URI strings are read from DelegateAccessor's delegate at call time rather than
        // stored in the component. The same pair of reads appears in almost every case of
        // ServiceProvider.get.
        String httpUri = DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString();
        String webSocketUri = DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString();
        // Argument order is environment value, HTTP URI, WebSocket URI, cache mode. Every
        // four-argument client in ServiceProvider.get follows this same order.
        final RelationClient client = new RelationClient(environmentValue, httpUri, webSocketUri, cacheMode);
        this.appModule.getClass();
        return new app.intimacy2.RemoteDataSource(client);
    }

    // Builds the binding that belongs to the given index.
    public static final class ServiceProvider<T> implements Observable2<T> {
        /**
         * The component whose activity field the builder cases read.
         */
        public final AppComponent component;
        /**
         * Selects the switch case in get. Only 0 to 31 have cases; any other value ends in the
         * AssertionError at the bottom.
         */
        public final int index;

        public ServiceProvider(final AppComponent component, final int index) {
            this.component = component;
            this.index = index;
        }

        /**
         * The (T) casts are unchecked, so nothing is verified here. If T does not match what the
         * case builds, ClassCastException appears only where the caller uses the result. Every
         * case constructs new objects and this class keeps no cache, so any reuse across calls
         * would have to come from whatever wraps the provider.
         */
        @Override public T get() {
            // Several cases read activity through this local, while others go through
            // this.component directly. Both refer to the same component.
            final AppComponent component = this.component;
            switch (this.index) {
            case 0:
                // Index 0 uses no environment or URIs. Its only input is the settings object the
                // factory derives from the activity.
                FeatureRequests featureRequests = NetworkSettingsFactory.createNetworkSettings(this.component.activity);
                TranslationSource dataSource = new TranslationSource(featureRequests);
                return (T) dataSource;
            case 1:
                    component.activity.getClass();
                    // INCONSTANT_PRECEDE is the cache mode for every four-argument client in this
                    // switch.
                    CacheMode cacheMode = CacheMode.INCONSTANT_PRECEDE;

                    // The client is built inline in this case, and only the PickMeAuthService
                    // wrapper is returned.
                    PickMeAuthService appService = new PickMeAuthService(new MelraRaSource(Environment.Biz.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), cacheMode));
                    return (T) appService;

                case 2:
                    component.activity.getClass();
                    CacheMode cacheMode3 = CacheMode.INCONSTANT_PRECEDE;

                    RpcReasonHolder service = new RpcReasonHolder(new PhotoWallRepository(Environment.Biz.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), cacheMode3));
                    return (T) service;

                case 3:
                    component.activity.getClass();
                    CacheMode cacheMode4 = CacheMode.INCONSTANT_PRECEDE;

                    ResponseWrapper2 apiService = new ResponseWrapper2(new PremiumEntranceClient(Environment.Biz.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), cacheMode4));
                    return (T) apiService;

                case 4:

                    // A null check and the construction share one statement: the
                    // TriggerFakeCallSource client goes straight into ResourceFetcher.
                    component.activity.getClass();return (T) new ResourceFetcher(new TriggerFakeCallSource(Environment.Biz.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE));

                case 5:
                    this.component.activity.getClass();Environment env7 = Environment.Biz;CacheMode cacheMode7 = CacheMode.INCONSTANT_PRECEDE;
                    // ActivityRepository is the client here, and RemoteServiceImpl is the wrapper
                    // handed to service().
                    ActivityRepository apiService2 = new ActivityRepository(env7.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), cacheMode7);
                    RemoteServiceImpl appService2 = new RemoteServiceImpl(apiService2);
                    return (T) appService2;

                case 6:
                    this.component.activity.getClass();Environment env8 = Environment.Biz;CacheMode cacheMode8 = CacheMode.INCONSTANT_PRECEDE;
                    //noinspection DataFlowIssue
                    AuditClient auditClient = new AuditClient(env8.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), cacheMode8);
                    NorvaViaImpl appService3 = new NorvaViaImpl(auditClient);
                    return (T) appService3;

                case 7:
                    // Index 7, like index 24, gets its AnchorServiceImpl from NetworkConfigFactory
                    // instead of building a four-argument client.
                    AnchorServiceImpl networkConfig = NetworkConfigFactory.createNetworkConfig(this.component.activity);
                    ChatRepositoryImpl publicRoomMicSeatManager = new ChatRepositoryImpl(networkConfig);
                    return (T) publicRoomMicSeatManager;
                case 8:
                    // Same factory call as index 0, with a different wrapper: StateStoreImpl
                    // instead of TranslationSource.
                    FeatureRequests featureRequests2 = NetworkSettingsFactory.createNetworkSettings(this.component.activity);
                    StateStoreImpl companion = new StateStoreImpl(featureRequests2);
                    return (T) companion;
                case 9:
                    component.activity.getClass();
                    CacheMode cacheMode2 = CacheMode.INCONSTANT_PRECEDE;

                    SessionClientImpl snapshot = new SessionClientImpl(new CallClient(Environment.Biz.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), cacheMode2));
                    return (T) snapshot;

                case 10:
                    component.activity.getClass();
                    CacheMode cacheMode11 = CacheMode.INCONSTANT_PRECEDE;

                    UserLookupImpl roomToClientSerializer = new UserLookupImpl(new PurchaseTicketResponse(Environment.Biz.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), cacheMode11));
                    return (T) roomToClientSerializer;

                case 11:
                    component.activity.getClass();
                    // The RemoteFetchSource is built first so that the return can wrap it in
                    // CouponState.
                    RemoteFetchSource remoteFetchSource = new RemoteFetchSource(Environment.Biz.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE);
                    return (T) new CouponState(remoteFetchSource);

                case 12:
                    oq activity = component.activity;activity.getClass();
                    //noinspection DataFlowIssue
                    ExchangeConfigClient exchangeConfigClient = new ExchangeConfigClient(Environment.Biz.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE);
                    // The local is typed as the interface, so the object returned here is already
                    // a CurrencyRepository.
                    CurrencyRepository defaultRoomsFetcher = new CurrencyLoader(exchangeConfigClient);
                    return (T) defaultRoomsFetcher;


                case 13:
                    oq activity2 = component.activity;activity2.getClass();
                    CacheMode cacheMode10 = CacheMode.INCONSTANT_PRECEDE;
                    // The environment value goes into a local first but is used the same way as
                    // elsewhere, as the first FollowPageFetcher argument.
                    final String environmentValue = Environment.Biz.getValue();

                    FollowPageFetcher service2222 = new FollowPageFetcher(environmentValue, DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), cacheMode10);
                    LordeToImpl networkListener = new LordeToImpl(service2222);

                    return (T) networkListener;
                case 14:
                    oq activity3 = component.activity;activity3.getClass();
                    FreeCardRepository dataSource4 = new FreeCardRepository(Environment.Biz.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE);
                    return (T) new ObteTecImpl(dataSource4);

                case 15:
                    oq activity4 = component.activity;activity4.getClass();
                    //noinspection DataFlowIssue
                    GameClient gameClient = new GameClient(Environment.Biz.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE);
                    AccountLookupImpl braazeAuthStorage = new AccountLookupImpl(gameClient);

                    return (T) braazeAuthStorage;
                case 16:
                    oq activity5 = component.activity;activity5.getClass();
                    //noinspection DataFlowIssue
                    PopupServiceClient guideServiceClient = new PopupServiceClient(Environment.Biz.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE);
                    component.activity.getClass();
                    //noinspection DataFlowIssue
                    GiftSpecieRepo audioGiftStore = new GiftSpecieRepo(Environment.Biz.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE);
                    // Argument order is popup client first, then gift client.
                    CatalogRepository messageValidator = new CatalogService(guideServiceClient, audioGiftStore);

                    return (T) messageValidator;

                case 17:
                    oq activity10 = component.activity;activity10.getClass();
                    Environment env17 = Environment.Biz;
                    CacheMode cacheMode17 = CacheMode.PERSISTENT;
                    env17.getClass();
                    DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString();
                    DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString();

                    // Index 17 returns a ViewHolder over a newly created ViewStore. None of the
                    // client inputs are passed into it.
                    ViewStore friendRequestDetailStore = new ViewStore();return (T) new ViewHolder(friendRequestDetailStore);
                case 18:
                    oq activity6 = component.activity;
                    //noinspection ConstantConditions
                    activity6.getClass();

                    Environment env6 = Environment.Biz;
                    // FollowDataSource is the client behind getSessionRepository.
                    FollowDataSource joinLeaveMessage = new FollowDataSource(env6.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE);
                    SessionRepositoryImpl audioStreamInfo = new SessionRepositoryImpl(joinLeaveMessage);
                    return (T) audioStreamInfo;

                case 19:
                    oq activity7 = component.activity;
                    //noinspection ConstantConditions
                    activity7.getClass();

                    Environment env19 = Environment.Biz;
                    // GuideClient is the client behind getLiveRepository.
                    GuideClient liveDataSource = new GuideClient(env19.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE);
                    LiveRepositoryImpl unreadMessage = new LiveRepositoryImpl(liveDataSource);
                    return (T) unreadMessage;

                case 20:
                    oq activity8 = component.activity;
                    //noinspection ConstantConditions
                    activity8.getClass();

                    Environment env20 = Environment.Biz;
                    // AppConfigRepository feeds StoreApiClient, which storeApi() returns.
                    AppConfigRepository storeTransactionManager = new AppConfigRepository(env20.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE);
                    StoreApiClient storeRefInterfaceIdGenerator = new StoreApiClient(storeTransactionManager);
                    return (T) storeRefInterfaceIdGenerator;

                case 21:
                oq activity9 = component.activity;
                //noinspection ConstantConditions
                activity9.getClass();

                Environment env9 = Environment.Biz;
                // RoomMessageSender is the client that MessageSenderImpl wraps for
                // messageSender().
                RoomMessageSender roomMessageSender = new RoomMessageSender(env9.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE);
                MessageSenderImpl remoteRoomSoundRepositoryImpl = new MessageSenderImpl(roomMessageSender);
                return (T) remoteRoomSoundRepositoryImpl;
                case 22:
                    oq activity11 = component.activity;activity11.getClass();
                //noinspection DataFlowIssue
                    String environmentValue22 = Environment.Biz.getValue();
                // LiveRequestFlows is the client behind getApi2, returned through the RpcGateway
                // wrapper.
                LiveRequestFlows usersApiService = new LiveRequestFlows(environmentValue22, DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE);
                RpcGateway remoteRoomSoundRepository = new RpcGateway(usersApiService);
                return (T) remoteRoomSoundRepository;

                case 23:
                    oq activity111 = component.activity;
                activity111.getClass();
                Environment env59 = Environment.Biz;
                // MallInfoFetcher is wrapped by MallInfoSource and exposed through getService as
                // MallInfoService.
                MallInfoFetcher activityRepositoryImpl=new MallInfoFetcher( env59.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE);
                MallInfoSource activityRepository = new  MallInfoSource(activityRepositoryImpl);
                return (T) activityRepository;

                case 24:
                component.activity.getClass();
                Environment env22 = Environment.Biz;
                //noinspection DataFlowIssue
                GameFlowClient userDataApiClient = new GameFlowClient(env22.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE);
                oq activity24 = component.activity;
                // The second input comes from the same factory that index 7 uses, called with this
                // component's activity.
                AnchorServiceImpl myAgoraServiceHolder = NetworkConfigFactory.createNetworkConfig(activity24);
                activity24.getClass();
                DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString();
                DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString();
                AppUtils counterMap = new AppUtils();
                // Argument order is game flow client, network config, then the new AppUtils.
                PrivateRoomRepository networkPreferences = new PrivateRoomRepository(userDataApiClient, myAgoraServiceHolder, counterMap);
                return (T) networkPreferences;
                case 25:
                    oq currentActivity = component.activity;currentActivity.getClass();
                    // The AudioRemoteSource is built inline as the only argument of
                    // RemoteDataSourceImpl.
                    RemoteDataSourceImpl remoteDataSourceImpl = new RemoteDataSourceImpl(
                        new AudioRemoteSource(Environment.Biz.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE));
                    return (T) remoteDataSourceImpl;
                // currentActivity is declared in case 25. Because switch cases share one scope,
                // the name is visible here, but it has no value when control jumps straight to
                // this case. That is why this case and each later one assign it before calling
                // getClass().
                case 26:currentActivity = component.activity;currentActivity.getClass();
                    //noinspection DataFlowIssue
                    return (T) new RpcClient(new ResourceListFetcher(Environment.Biz.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE));
                case 27:
                    currentActivity = component.activity;
                    currentActivity.getClass();
                    //noinspection DataFlowIssue
                    return (T) new ProfileLoader(new SplashScreenFetcher(Environment.Biz.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE));
                case 28:currentActivity = component.activity;currentActivity.getClass();
                    Environment environment2 = Environment.Biz;
                    CacheMode cacheMode2343 = CacheMode.INCONSTANT_PRECEDE;
                    //noinspection DataFlowIssue
                    return (T) new DefaultUserDataSource(new UserActionRepository(environment2.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), cacheMode2343));

                case 29:currentActivity = component.activity;currentActivity.getClass();
                    Environment environment = Environment.Biz;
                    // BalanceRepository is the client that getListFetcher ends up using, through
                    // ListFetcherImpl.
                    BalanceRepository balanceRepository = new BalanceRepository(environment.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE);
                    return (T) new ListFetcherImpl(balanceRepository);
                case 30:currentActivity = component.activity;currentActivity.getClass();
                    Environment environment6 = Environment.Biz;
                    CacheMode cacheMode30 = CacheMode.INCONSTANT_PRECEDE;
                    // PelleNiaClaimInfoApi is wrapped by EventRepositoryImpl for getRepository2.
                    PelleNiaClaimInfoApi pelleNiaClaimInfoApi = new PelleNiaClaimInfoApi(environment6.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), cacheMode30);
                    EventRepositoryImpl eventRepositoryImpl = new EventRepositoryImpl(pelleNiaClaimInfoApi);
                    return (T) eventRepositoryImpl;

                case 31:currentActivity = component.activity;currentActivity.getClass();
                    // Fully qualified because the simple name EventRepository already refers to
                    // the imported app.account5 interface.
                    app.rpc.event.EventRepository activityEventService = new app.rpc.event.EventRepository(Environment.Biz.getValue(), DelegateAccessor.INSTANCE.getDelegate().httpUri().uri.toString(), DelegateAccessor.INSTANCE.getDelegate().webSocketUri().uri.toString(), CacheMode.INCONSTANT_PRECEDE);
                    EventStreamRepository eventRepositoryImpl2 = new EventStreamRepository(activityEventService);
                    return (T) eventRepositoryImpl2;

                default:
                    // Reached only for an index that has no case above. The index goes into the
                    // error message so the bad value can be seen.
                    throw new AssertionError(this.index);
            }
        }
    }
}
