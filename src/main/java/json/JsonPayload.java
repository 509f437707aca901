/*
 * Holds a JsonObject2 with persistent and enabled flags behind the JsonSource interface, in final
 * fields set once by a constructor. toJson converts the held data with toJSONObject on every call.
 */
package json;

import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;

import org.json.JSONObject;

/**
 * Generic JSON data source
 */
public final class JsonPayload
        implements JsonSource
{
    public final JsonObject2 data;
    public final boolean persistent;
    public final boolean enabled;

    /**
     * Defaults to empty data, not persistent and not enabled.
     */
    public JsonPayload()
    {
        data = JsonObjectWrapper.empty();
        persistent = false;
        enabled = false;
    }



    public JsonPayload( JsonObject2 data , boolean persistent , boolean enabled )
    {
        this.data = data;
        this.persistent = persistent;
        this.enabled = enabled;
    }



    @Override
    public boolean isPersistent()
    {
        return persistent;
    }

    @Override
    public JSONObject toJson()
    {
        return data.toJSONObject();
    }

    @Override
    public boolean isEnabled()
    {
        return enabled;
    }
}
