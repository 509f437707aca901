/*
 * Supplies an AnchorServiceImpl through get, which delegates to the static createNetworkConfig.
 * That method builds a new instance on every call from several inputs: AfterCallActionData.Biz's
 * value as the site id, the HTTP and WebSocket holder values from DelegateAccessor's delegate, and
 * CacheMode.INCONSTANT_PRECEDE.
 */
package chat.network;

import androidx.appcompat.app.oq;

import chat.beltevik.videocall.repository.network.HttpUri;
import chat.beltevik.videocall.repository.network.WebSocketUri;

import app.connection2.AfterCallActionData;
import app.connection2.DelegateAccessor;

import app.anchor.AnchorServiceImpl;

import app.network8.CacheMode;

import inject.Observable2;

public final class NetworkConfigFactory implements Observable2 {

    /** The activity the binding is built from. */
    public final oq appStartTime;

    public NetworkConfigFactory(oq appStartTime) {
        this.appStartTime = appStartTime;
    }

    /** The binding, built from {@link #appStartTime} as {@link #createNetworkConfig} builds it. */
    @Override
    public AnchorServiceImpl get() {
        return createNetworkConfig(appStartTime);
    }

    public static AnchorServiceImpl createNetworkConfig(final oq appStartTime)
    {
        AfterCallActionData authActionData = AfterCallActionData.Biz;
        CacheMode cacheMode = CacheMode.INCONSTANT_PRECEDE;

        String siteId = authActionData.getValue();
        // The URLs are read at call time, so a later call sees whatever the holders contain then.
        // A null holder value throws NullPointerException on toString.
        String httpUrl = DelegateAccessor.getDelegate().getHttpHolder().value.toString();
        String webSocketUrl = DelegateAccessor.getDelegate().getWebSocketHolder().value.toString();

        return new AnchorServiceImpl(siteId,
            httpUrl,
            webSocketUrl,
                cacheMode);
    }
}
