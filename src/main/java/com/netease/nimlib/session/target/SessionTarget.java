/*
 * Holds a session type, a target id and a timestamp, and converts them to and from PacketBody tags
 * 1 to 3 and JSON. The packet form encodes Team as 1 and every other type as 0. The JSON form uses
 * SessionTypeEnum.getValue and accepts back only P2P and Team.
 */
package com.netease.nimlib.session.target;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.json.JSONObject;

public class SessionTarget {

    private SessionTypeEnum sessionType;
    private String target;
    private long timestamp;

    public SessionTarget() {

    }

    /**
     * The Long is unboxed on assignment, so a null timestamp throws NullPointerException.
     */
    public SessionTarget(SessionTypeEnum sessionType, String target, Long timestamp) {
        this.sessionType = sessionType;
        this.target = target;
        this.timestamp = timestamp;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public PacketBody toPacket() {
        PacketBody body = new PacketBody();
        // An incomplete target yields a body with no tags instead of a partial one.
        if (TextUtils.isEmpty(target) || sessionType == null) {
            return body;
        }
        body.put(1, sessionType == SessionTypeEnum.Team ? 1 : 0);
        body.put(2, target);
        body.put(3, timestamp);
        return body;
    }

    public static SessionTarget fromPacket(PacketBody body) {
        if (body == null) {
            return null;
        }
        SessionTarget target = new SessionTarget();
        if (body.has(1)) {
            target.setSessionType(SessionTypeEnum.typeOfValue(body.getInteger(1)));
        }
        if (body.has(2)) {
            target.setTarget(body.getString(2));
        }
        // Unlike tags 1 and 2, the timestamp is read without a presence check.
        target.setTimestamp(body.getLong(3));
        return target;
    }

    /**
     * The type and target keys are left out when null or empty, and fromJson rejects such output;
     * the timestamp is always written.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (sessionType != null) {
                json.put(AppUtils.stripNoiseChars("typ$e"), sessionType.getValue());
            }
            if (!TextUtils.isEmpty(target)) {
                json.put(AppUtils.stripNoiseChars("tar$get"), target);
            }
            json.put(AppUtils.stripNoiseChars("tim$est%amp"), timestamp);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * All three keys are required and the target must be non-empty; any missing key, other type
     * value or thrown exception gives null.
     */
    public static SessionTarget fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            if (!json.has(AppUtils.stripNoiseChars("typ$e"))) {
                return null;
            }
            if (!json.has(AppUtils.stripNoiseChars("tar$get"))) {
                return null;
            }
            if (!json.has(AppUtils.stripNoiseChars("tim$est%amp"))) {
                return null;
            }
            int typeInt = json.getInt(AppUtils.stripNoiseChars("typ$e"));
            SessionTypeEnum type = SessionTypeEnum.P2P;
            // P2P is tried first, then Team; any other type value returns null.
            if (type.getValue() != typeInt) {
                type = SessionTypeEnum.Team;
                if (type.getValue() != typeInt) {
                    return null;
                }
            }
            String target = json.optString(AppUtils.stripNoiseChars("tar$get"));
            if (TextUtils.isEmpty(target)) {
                return null;
            }
            long timestamp = json.optLong(AppUtils.stripNoiseChars("tim$est%amp"));
            return new SessionTarget(type, target, timestamp);

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
