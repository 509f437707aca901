/*
 * Models the address reply as an outer object whose data member holds the ws_url string. Either
 * level may be null when the JSON lacks it.
 */
package chat.beltevik.videocall.lib_commons.websocket.data;

import com.google.gson.annotations.SerializedName;

/** The answer of the websocket address request: the address to connect to. */
public final class WsBody {
    /**
     * Null when the reply has no data key, so callers must check it before calling getWsUrl.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static, so Gson can build it without an outer instance.
     */
    public static final class Data {
        @SerializedName("ws_url")
        private String wsUrl;

        public String getWsUrl() {
            return wsUrl;
        }

        public void setWsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
        }
    }
}
