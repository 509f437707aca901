package app.json5;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.wire.WireTypeAdapterFactory;

public final class GsonProvider {
    /**
     * Shared Gson with Wire's adapter factory registered, so Wire messages can be serialised.
     */
    public static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new WireTypeAdapterFactory(null, false, 3, null)).create();

    /** {@link #GSON} under the name the push handler reads it by. */
    public static final Gson gson = GSON;
}
