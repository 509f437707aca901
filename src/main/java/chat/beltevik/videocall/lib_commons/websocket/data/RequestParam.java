/*
 * Models one outgoing websocket frame. Gson serializes mt, seq, cmd and data, with data holding an
 * arbitrary JSON payload. retryCount lives only on the client object. It can be bumped on each
 * resend without changing the frame, its equality or its hash.
 */
package chat.beltevik.videocall.lib_commons.websocket.data;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A request frame to the websocket server: message type, the seq the response is matched by,
 * the command and its payload. retryCount counts resends and is not sent.
 */
public final class RequestParam {
    @SerializedName("mt")
    private String mt;
    @SerializedName("seq")
    private String seq;
    @SerializedName("cmd")
    private String cmd;
    /**
     * A JsonElement, so the payload can be an object, array, primitive or JsonNull without a typed
     * class per command.
     */
    @SerializedName("data")
    private JsonElement data;
    /**
     * Transient, so Gson neither sends nor reads it. It starts at 0 for either constructor.
     */
    private transient int retryCount;

    public RequestParam() {
    }

    /**
     * Does not copy data, so later changes to that JsonElement show up in this request.
     */
    public RequestParam(String mt, String seq, String cmd, JsonElement data) {
        this.mt = mt;
        this.seq = seq;
        this.cmd = cmd;
        this.data = data;
    }

    public String getMt() {
        return mt;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequestParam)) return false;
        RequestParam that = (RequestParam) o;
        // retryCount is left out, so a request equals its earlier sends. data is compared through
        // JsonElement.equals, which compares JSON content.
        return Objects.equals(mt, that.mt)
                && Objects.equals(seq, that.seq)
                && Objects.equals(cmd, that.cmd)
                && Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals.
        return Objects.hash(mt, seq, cmd, data);
    }

    @Override
    public String toString() {
        return "RequestParam(mt=" + mt + ", seq=" + seq + ", cmd=" + cmd + ", data=" + data + ")";
    }
}
