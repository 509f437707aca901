/*
 * Represents one piece of a streamed AI reply, built by parse from a numbered-field protocol
 * packet. Field 2 gives the text, field 1 the request id when present, and field 3 the session
 * status. Field 4 carries an optional JSON tip holding msg, type, index and timestamp. Field 5 is
 * the finished flag, true only when it equals 1. Field 6 holds an optional RAG list as JSON. f()
 * returns the same index as getIndex.
 */
package com.netease.nimlib.ai.stream;

import com.netease.nimlib.ai.AiModelJsonConverter;
import com.netease.nimlib.ai.enums.AIStreamSessionType;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;

import decoder.StringDecoder;

import java.util.List;

import org.json.JSONObject;

public class StreamChunk {

    private String requestId;
    private AIStreamSessionType status;
    private String message;
    private int type;
    private int index;
    private long timestamp;
    private String text;
    private List<NIMAIRAGInfo> ragInfos;

    private boolean finished;

    public String getText() {
        return text;
    }

    public String getRequestId() {
        return requestId;
    }

    public AIStreamSessionType getStatus() {
        return status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStatus(AIStreamSessionType status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setRagInfos(List<NIMAIRAGInfo> ragInfos) {
        this.ragInfos = ragInfos;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * 从协议包解析分片，包为空时返回 null
     */
    public static StreamChunk parse(PacketBody packetBody) {
        // A null packet yields a null chunk, so callers must check the return value.
        if (packetBody == null) {
            return null;
        }
        StreamChunk chunk = new StreamChunk();
        // The text is read without a presence check, unlike the request id below.
        chunk.setText(packetBody.getString(2));
        // When field 1 is absent, the request id stays null.
        if (packetBody.has(1)) {
            chunk.setRequestId(packetBody.getString(1));
        }
        // 会话状态
        chunk.setStatus(AIStreamSessionType.fromValue(packetBody.getInteger(3)));
        String tipMsg = packetBody.getString(4);
        // getString, getInt and getLong throw on a missing key. Fields set before the failure keep
        // their values and later ones keep their defaults, and the error is logged while parsing
        // continues. For example, a tip holding only msg and type leaves index and timestamp at 0.
        if (tipMsg != null) {
            try {
                JSONObject jsonObject = new JSONObject(tipMsg);
                chunk.setMessage(jsonObject.getString(StringDecoder.decode("msg")));
                chunk.setType(jsonObject.getInt(StringDecoder.decode("typ$e")));
                chunk.setIndex(jsonObject.getInt(StringDecoder.decode("ind$ex")));
                chunk.setTimestamp(jsonObject.getLong(StringDecoder.decode("tim$est%amp")));
            } catch (Throwable e) {
                LogProxy.logFatal(StringDecoder.decode("AIS$tre%amC&hun'k"),
                        StringDecoder.decode("par$se %AIS&tre'amC(hun)k e*rro+r"), e);
            }
        }
        // 会话结束
        chunk.setFinished(packetBody.getInteger(5) == 1);
        // rags
        if (packetBody.has(6)) {
            // The RAG list is set only when field 6 exists; otherwise it stays null.
            chunk.setRagInfos(AiModelJsonConverter.jsonToRagList(packetBody.getString(6)));
        }
        return chunk;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    /** Same as getIndex: the rank the request cache orders chunks by. */
    public int f() {
        return getIndex();
    }

    public int getIndex() {
        // This is 0 when the JSON tip is absent or failed before its index was read.
        return index;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<NIMAIRAGInfo> getRagInfos() {
        return ragInfos;
    }
}
