package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A robot message: either a question sent to a robot or the robot's answer. For an answer, the
 * robot account it came from and the message it answers are kept.
 */
public class RobotAttachment implements MsgAttachment {

    private boolean robotSend;
    private String fromRobotAccount;
    private String targetRobotAccount;
    private String content;
    private String refMessageId;

    public RobotAttachment() {
    }

    /** Parses the attachment JSON: "robotSend", "fromRobot", "robotAccid", "msg", "clientMsgId". */
    public static RobotAttachment fromJson(String json) {
        RobotAttachment attachment = new RobotAttachment();
        if (json == null || json.isEmpty()) {
            return attachment;
        }
        try {
            JSONObject object = new JSONObject(json);
            attachment.robotSend = object.optBoolean("robotSend");
            attachment.fromRobotAccount = object.optString("fromRobot", null);
            attachment.targetRobotAccount = object.optString("robotAccid", null);
            attachment.content = object.optString("msg", null);
            attachment.refMessageId = object.optString("clientMsgId", null);
        } catch (JSONException e) {
            // not JSON: an empty attachment
        }
        return attachment;
    }

    /** Whether the robot sent this (an answer) rather than a user asking it. */
    public boolean isRobotSend() {
        return robotSend;
    }

    public String getFromRobotAccount() {
        return fromRobotAccount;
    }

    public String getTargetRobotAccount() {
        return targetRobotAccount;
    }

    public String getContent() {
        return content;
    }

    public String getRefMessageId() {
        return refMessageId;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        try {
            object.put("robotSend", robotSend);
            object.putOpt("fromRobot", fromRobotAccount);
            object.putOpt("robotAccid", targetRobotAccount);
            object.putOpt("msg", content);
            object.putOpt("clientMsgId", refMessageId);
        } catch (JSONException e) {
            // plain keys and values: put does not fail
        }
        return object.toString();
    }
}
