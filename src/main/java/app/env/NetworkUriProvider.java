/*
 * Supplies HTTP and WebSocket endpoint pairs built from a StringProvider that is looked up once,
 * at construction. Each pair holds one URI made with flag false and one made with flag true. The
 * false one takes the description as its first part and the true one takes the label. Both share
 * the hint (HTTP) or the subtitle (WebSocket) as their second part. Any missing provider or value
 * is replaced by a decoded default, so neither method returns a URI built from null strings.
 */
package app.env;

import app.connection2.ConnectionHolder;
import app.connection2.ConnectionProvider;

import chat.room.state.StringProvider;
import chat.beltevik.videocall.repository.network.HttpUri;
import chat.beltevik.videocall.repository.network.WebSocketUri;

import com.beltevik.lib.appjoint.AppJoint;

import text.StringDecoder;

public final class NetworkUriProvider implements ConnectionProvider {
    /**
     * This may be null if the lookup finds nothing. Every read below is guarded, so the URIs are
     * then built entirely from decoded defaults.
     */
    public final StringProvider config;

    public NetworkUriProvider() {
        this.config = AppJoint.Companion.b5(StringProvider.class);
    }

    @Override
    public final ConnectionHolder<HttpUri> httpUri() {
        StringProvider stringProvider = this.config;
        String networkUri = stringProvider == null ? null : stringProvider.getDescription();
        if (networkUri == null) {
            networkUri = StringDecoder.decode("");
        }
        StringProvider stringProvider2 = this.config;
        String m = stringProvider2 == null ? null : stringProvider2.getHint();
        // The false-flag HTTP URI pairs the description with the hint.
        HttpUri httpUri = new HttpUri(networkUri, m == null ? StringDecoder.decode("") : m, false);
        StringProvider stringProvider3 = this.config;
        String networkUri2 = stringProvider3 == null ? null : stringProvider3.getLabel();
        if (networkUri2 == null) {
            networkUri2 = StringDecoder.decode("");
        }
        StringProvider stringProvider4 = this.config;
        // The hint is read again here for the true-flag URI instead of reusing the value read
        // above.
        String m2 = stringProvider4 != null ? stringProvider4.getHint() : null;
        if (m2 == null) {
            m2 = StringDecoder.decode("");
        }
        // The false-flag URI comes first and the true-flag one second; webSocketUri keeps the same
        // order.
        return new ConnectionHolder<>(httpUri, new HttpUri(networkUri2, m2, true));
    }

    @Override
    public final ConnectionHolder<WebSocketUri> webSocketUri() {
        StringProvider stringProvider = this.config;
        String networkUri = stringProvider == null ? null : stringProvider.getDescription();
        if (networkUri == null) {
            networkUri = StringDecoder.decode("");
        }
        StringProvider stringProvider2 = this.config;
        String networkUri2 = stringProvider2 == null ? null : stringProvider2.getSubtitle();
        // This has the same shape as httpUri, with the subtitle in place of the hint.
        WebSocketUri webSocketUri = new WebSocketUri(networkUri, networkUri2 == null ? StringDecoder.decode("") : networkUri2, false);
        StringProvider stringProvider3 = this.config;
        String networkUri3 = stringProvider3 == null ? null : stringProvider3.getLabel();
        if (networkUri3 == null) {
            networkUri3 = StringDecoder.decode("");
        }
        StringProvider stringProvider4 = this.config;
        String networkUri4 = stringProvider4 != null ? stringProvider4.getSubtitle() : null;
        if (networkUri4 == null) {
            networkUri4 = StringDecoder.decode("");
        }
        // The true-flag WebSocket URI pairs the label with the subtitle, mirroring the HTTP pair.
        return new ConnectionHolder<>(webSocketUri, new WebSocketUri(networkUri3, networkUri4, true));
    }
}
