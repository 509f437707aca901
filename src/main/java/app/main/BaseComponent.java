/*
 * Declares no members of its own and only gathers the application's provider and service
 * interfaces into one abstract type. A concrete subclass must implement every method of all of
 * them, so a single object can be handed out wherever any one of these interfaces is requested.
 */
package app.main;

import app.accessors.AccessorProvider;
import app.account4.ProfileService;
import app.account5.SharedRepositoryProvider;
import app.call.provider.ExtendedRequestProvider;
import app.connection.ChatRepositoryAccess;
import app.events2.AppServices;
import app.holders.ServiceHub;
import app.injection.ComponentProvider;
import app.intimacy2.ExtendedProvider;
import app.live3.LiveComponent;
import app.lazy.PrivateRoomRepositoryHolder;
import app.locator.ListFetcherSource;
import app.lookup.MallInfoProvider;
import app.pay.provider.DataSourceFactory;
import app.rpc.ApiProvider;
import app.session.SessionHolder;
import app.session2.SessionAccess;
import app.store.MessageClient;
import app.store.StoreApiProvider;
import app.user.SharedStreamProvider;
import accountlookup.AccountProvider;
import catalog.CatalogComponent;
import lordeto.ConfigProvider;
import coupon.CouponComponent;
import currency.CurrencyComponent;
import obtetec.DeviceProvider;
import norvavia.SessionProvider;
import userlookup.UserProvider;

/**
 * Including StartupTask lets BaseApplication cast the provided component and call initialize on
 * it; adding an interface here obliges every concrete subclass to implement it.
 */
public abstract class BaseComponent implements
        StartupTask,
        AppServices, ServiceHub, SessionProvider, ChatRepositoryAccess,
        AccessorProvider, SessionAccess, UserProvider, CouponComponent,
        CurrencyComponent, ConfigProvider, DeviceProvider, AccountProvider,
        CatalogComponent, SessionHolder, LiveComponent, StoreApiProvider,
        MessageClient, ApiProvider, MallInfoProvider, PrivateRoomRepositoryHolder,
        DataSourceFactory, ExtendedProvider, ExtendedRequestProvider, ProfileService,
        app.locator.DataSourceFactory, ListFetcherSource, SharedRepositoryProvider,
        SharedStreamProvider, ComponentProvider {
}
