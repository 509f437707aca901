package app.transport;

import android.content.Context;

import java.io.IOException;

import app.network8.ChangeObserver;
import app.network8.DataFormat;
import app.network8.DnsResolver;
import app.callback4.ResponseHandlerImpl;
import connection.ReconnectState;
import response2.ConnectionResponse;

public interface TransportBridge {

    void addInterceptor(ResponseHandlerImpl interceptor);

    /** {@link #addInterceptor} under the name the task dispatcher registers its response handler by. */
    default void registerResponseHandler(ResponseHandlerImpl handler) {
        addInterceptor(handler);
    }

    void sendMessage(String url, String action, DataFormat format, byte[] payload, byte[] metadata);

    Object sendSignedPayload(String url, DataFormat format, byte[] payload, byte[] signature, kotlin.coroutines.Continuation continuation);

    /**
     * Only this send variant declares IOException, so callers must handle it.
     */
    Object sendPayload(String url, String action, DataFormat format, byte[] payload, byte[] metadata, byte[] signature, kotlin.coroutines.Continuation<? super ConnectionResponse> continuation) throws IOException;

    void registerKey(String key, ChangeObserver observer);

    Enum lookupState(String key, LookupKind kind);

    /** {@link #lookupState(String, LookupKind)} by token, the form the request guard asks by. */
    default Enum lookupState(String token) {
        return lookupState(token, LookupKind.TOKEN);
    }

    void shutdown();

    void startSession(Context context, boolean debug, DnsResolver dnsResolver, long timeout);
}
