package app.connection2;

import chat.beltevik.videocall.repository.network.ConnectionUri;

/**
 * Holds one connection URI typed as T.
 */
public final class ConnectionHolder<T extends ConnectionUri> {
    public final T uri;
    /** {@link #uri} as the field the network binding factories read it by. */
    public final T value;

    public ConnectionHolder(ConnectionUri uri, ConnectionUri webSocketUri) {
        // Only the second argument is stored, via an unchecked cast to T.
        this.uri = (T) webSocketUri;
        this.value = this.uri;
    }

    public final T getUri() {
        return this.uri;
    }

    /** The URI under the name the DNS start-up reads it by. */
    public final T getUriConverter() {
        return this.uri;
    }
}
