package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.push.packet.body.PacketBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The quick comments of one message, whether they changed, and when they were last updated. */
public class QuickCommentOptionWrapper implements Serializable {
    private final MessageKey key;
    private final List<QuickCommentOption> quickCommentList;
    private final boolean modify;
    private final long time;

    public QuickCommentOptionWrapper(MessageKey key, List<QuickCommentOption> quickCommentList, boolean modify, long time) {
        this.key = key;
        this.quickCommentList = quickCommentList != null ? quickCommentList : new ArrayList<QuickCommentOption>();
        this.modify = modify;
        this.time = time;
    }

    /**
     * Reads the message key (tag 1, the message tags as JSON), the comments (2, a JSON array of
     * comment tags), the changed flag (3) and the update time (4).
     */
    public static QuickCommentOptionWrapper fromProperty(PacketBody body) {
        MessageKey key = body.has(1) ? MessageKey.fromProperty(toBody(body.getString(1))) : null;
        List<QuickCommentOption> comments = new ArrayList<>();
        String list = body.getString(2);
        if (list != null) {
            try {
                JSONArray array = new JSONArray(list);
                for (int i = 0; i < array.length(); i++) {
                    comments.add(QuickCommentOption.fromProperty(toBody(array.getString(i))));
                }
            } catch (JSONException ignored) {
                // a malformed list has no comments
            }
        }
        return new QuickCommentOptionWrapper(key, comments, body.getInteger(3) == 1, body.getLong(4));
    }

    private static PacketBody toBody(String json) {
        PacketBody body = new PacketBody();
        if (json == null) {
            return body;
        }
        try {
            JSONObject object = new JSONObject(json);
            java.util.Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String tag = keys.next();
                body.put(Integer.parseInt(tag), object.getString(tag));
            }
        } catch (JSONException | NumberFormatException ignored) {
            // keeps what was read
        }
        return body;
    }

    public MessageKey getKey() {
        return key;
    }

    public List<QuickCommentOption> getQuickCommentList() {
        return quickCommentList;
    }

    public boolean isModify() {
        return modify;
    }

    public long getTime() {
        return time;
    }
}
