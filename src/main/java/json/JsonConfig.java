package json;

import serialization.JsonFormat;

/**
 * Holds the app's shared JSON format. app.env.AppInitializer reads appJson at start (a read that
 * makes this class load before the network layer is attached); nothing in the tree shows more.
 */
public final class JsonConfig {
    public static final JsonFormat appJson = new JsonFormat();

    private JsonConfig() {
    }
}
