/*
 * Supplies a FeatureRequests through get, which delegates to the static createNetworkSettings. It
 * builds a new instance on every call from the same inputs NetworkConfigFactory uses:
 * AfterCallActionData.Biz's value as the site id, the current HTTP and WebSocket holder values,
 * and CacheMode.INCONSTANT_PRECEDE.
 */
package chat.network;

import androidx.appcompat.app.oq;

import chat.beltevik.videocall.repository.network.HttpUri;
import chat.beltevik.videocall.repository.network.WebSocketUri;

import app.connection2.AfterCallActionData;
import app.connection2.DelegateAccessor;

import app.feature.FeatureRequests;

import app.network8.CacheMode;

import inject.Observable2;

public final class NetworkSettingsFactory implements Observable2 {

    /** The activity the binding is built from. */
    public final oq appStartTime;

    public NetworkSettingsFactory(oq appStartTime) {
        this.appStartTime = appStartTime;
    }

    /** The binding, built from {@link #appStartTime} as {@link #createNetworkSettings} builds it. */
    @Override
    public FeatureRequests get() {
        return createNetworkSettings(appStartTime);
    }

        public static FeatureRequests createNetworkSettings(final oq appStartTime)
        {
            AfterCallActionData afterCallActionData = AfterCallActionData.Biz;

            CacheMode neon = CacheMode.INCONSTANT_PRECEDE;
            String siteId = afterCallActionData.getValue();
            // Both URLs are taken from the holders when this method runs, so a changed holder
            // value shows up in the next call. A null value throws NullPointerException on
            // toString.
            String httpUrl = DelegateAccessor.getDelegate().getHttpHolder().value.toString();
            String webSocketUrl = DelegateAccessor.getDelegate().getWebSocketHolder().value.toString();
            return new FeatureRequests(siteId,
                    httpUrl,
                webSocketUrl, neon);
        }


    }
