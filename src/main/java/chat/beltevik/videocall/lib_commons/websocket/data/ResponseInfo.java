/*
 * Models one incoming websocket frame as Gson parses it. mt tells a reply to a request from a
 * server-initiated frame, and seq ties a reply to its request. Equality, hash code and toString
 * cover all seven fields.
 */
package chat.beltevik.videocall.lib_commons.websocket.data;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A frame from the websocket server: its message type (RESP answers a request with the same
 * seq, PUSH and REQ come from the server), the command, the server time, the status (1 for
 * success) with its message, and the payload.
 */
public final class ResponseInfo {
    @SerializedName("mt")
    private String mt;
    @SerializedName("seq")
    private String seq;
    @SerializedName("cmd")
    private String cmd;
    /**
     * A primitive long, so a frame without ts reads as 0.
     */
    @SerializedName("ts")
    private long ts;
    /**
     * A primitive int, so a frame without status reads as 0, which is not the success value 1.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    /**
     * Left as a JsonElement, so the payload is parsed into its typed model only after cmd says
     * what it is.
     */
    @SerializedName("data")
    private JsonElement data;

    /**
     * Gson can fill the frame through this constructor. Absent strings and data stay null, and
     * absent ts and status stay 0.
     */
    public ResponseInfo() {
    }

    public ResponseInfo(String mt, String seq, String cmd, long ts, int status, String msg, JsonElement data) {
        this.mt = mt;
        this.seq = seq;
        this.cmd = cmd;
        this.ts = ts;
        this.status = status;
        this.msg = msg;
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

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResponseInfo)) return false;
        ResponseInfo that = (ResponseInfo) o;
        // Includes ts, so two frames with the same seq and cmd but different server times are
        // unequal.
        return Objects.equals(mt, that.mt)
                && Objects.equals(seq, that.seq)
                && Objects.equals(cmd, that.cmd)
                && ts == that.ts
                && status == that.status
                && Objects.equals(msg, that.msg)
                && Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mt, seq, cmd, ts, status, msg, data);
    }

    @Override
    public String toString() {
        return "ResponseInfo(mt=" + mt + ", seq=" + seq + ", cmd=" + cmd + ", ts=" + ts + ", status=" + status + ", msg=" + msg + ", data=" + data + ")";
    }
}
