package com.netease.nimlib.migration.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells the server a message export is uploaded (0x07 0x28, a guess): a body with the key to
 * decrypt it (tag 1), its NOS URL (tag 2), the caller's extra values as JSON (tag 3) and the
 * session id (tag 4); the tags are a guess.
 */
public class ExportRequest extends BaseRequest {
    private final String secretKey;
    private final String url;
    private final HashMap<String, Object> extras;
    private final String sessionId;

    public ExportRequest(String secretKey, String url, HashMap<String, Object> extras, String sessionId) {
        this.secretKey = secretKey;
        this.url = url;
        this.extras = extras;
        this.sessionId = sessionId;
    }

    @Override
    public Packet buildPacket() {
        PacketBody body = new PacketBody();
        if (secretKey != null) {
            body.put(1, secretKey);
        }
        body.put(2, url);
        if (extras != null && !extras.isEmpty()) {
            JSONObject json = new JSONObject();
            try {
                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            } catch (Exception ignored) {
            }
            body.put(3, json.toString());
        }
        if (sessionId != null) {
            body.put(4, sessionId);
        }
        return new Packet().put(body);
    }

    @Override
    public byte getServiceId() {
        return 7;
    }

    @Override
    public byte getCommandId() {
        return 40;
    }
}
