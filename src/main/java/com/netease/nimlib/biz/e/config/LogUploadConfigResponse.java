/*
 * Reads a JSON string from tag 5 of the decoded body and takes its integer upload log type from
 * it; the type stays 0 when the string is null or empty.
 */
package com.netease.nimlib.biz.e.config;

import text.SdkStub;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

import org.json.JSONObject;

@Command(serviceId = 6, commandId = "3")
public class LogUploadConfigResponse extends BaseResponse {

    private int uploadLogType = 0;

    public int getUploadLogType() {
        return uploadLogType;
    }

    @Override
    public PacketReader decode(PacketReader packetReader) throws Exception {
        PacketBody packetBody = PacketCodec.decodeBody(packetReader);

        String jsonStr = packetBody.readString(5);
        if (jsonStr != null && jsonStr.length() > 0) {
            // Nothing catches errors here, so malformed JSON throws out of decode. optInt falls
            // back to 0 when the key is missing or not numeric.
            JSONObject json = new JSONObject(jsonStr);
            uploadLogType = json.optInt(SdkStub.stripNoiseChars("log$Upl%oad&Typ'e"), 0);
        }

        return null;
    }
}
