/*
 * Converts AI model call parameters into a c_2 packet with JSON string fields, and turns a
 * received c_2 packet and JSON text back into ModelUser and NIMAIRAGInfo objects. toProtocolPacket
 * passes each nested part to contentToJson, messagesToJson or configParamsToJson, and each of
 * these returns null for null input or a JSON failure. ragListToJson and jsonToRagList handle the
 * two directions for RAG info lists. Failures are passed to a.e and answered with null rather than
 * thrown, and the class holds no state.
 */
package com.netease.nimlib.ai;

import android.text.TextUtils;

import com.netease.nimlib.ai.model.ModelUser;
import com.netease.nimlib.log.facade.a;
import com.netease.nimlib.util.k;
import com.netease.nimlib.sdk.ai.config.NIMAIModelConfig;
import com.netease.nimlib.sdk.ai.config.NIMProxyAICallAntispamConfig;
import com.netease.nimlib.sdk.ai.enums.NIMAIModelType;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent;
import com.netease.nimlib.sdk.ai.params.NIMAIModelCallMessage;
import com.netease.nimlib.sdk.ai.params.NIMAIModelConfigParams;
import com.netease.nimlib.sdk.ai.params.NIMProxyAIModelCallParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

public class AiModelJsonConverter {

    /**
     * Null params yield an empty packet rather than null. Each value goes under a fixed integer
     * tag, and nested objects go in as JSON strings that may be null.
     */
    public static com.netease.nimlib.push.packet.b.c_2 toProtocolPacket(NIMProxyAIModelCallParams params) {
        com.netease.nimlib.push.packet.b.c_2 packet = new com.netease.nimlib.push.packet.b.c_2();
        if (params == null) {
            return packet;
        }
        packet.a(1, params.getAccountId());
        packet.a(3, params.getRequestId());
        packet.a(4, contentToJson(params.getContent()));
        packet.a(2, messagesToJson(params.getMessages()));
        packet.a(5, params.getPromptVariables());
        packet.a(6, configParamsToJson(params.getModelConfigParams()));
        // Tags 7 and 8 are set only when an antispam config exists. The enabled flag, and the
        // stream flag at tag 9, are written as 1 or 0.
        NIMProxyAICallAntispamConfig antispamConfig = params.getAntispamConfig();
        if (antispamConfig != null) {
            packet.a(7, antispamConfig.getAntispamBusinessId());
            packet.a(8, antispamConfig.isAntispamEnabled() ? 1 : 0);
        }
        packet.a(9, params.isAIStream() ? 1 : 0);
        return packet;
    }

    /**
     * Each entry becomes a JSON object with six keys. A null or empty list gives null, not "[]".
     * Because Throwable is caught, a null element, which throws NullPointerException, also ends in
     * null instead of propagating.
     */
    public static String ragListToJson(List<NIMAIRAGInfo> list) {
        if (list != null && !list.isEmpty()) {
            try {
                JSONArray array = new JSONArray();
                for (NIMAIRAGInfo info : list) {
                    JSONObject object = new JSONObject();
                    object.put(StringDecoder.decode("nam$e"), info.getName());
                    object.put(StringDecoder.decode("ico$n"), info.getIcon());
                    object.put(StringDecoder.decode("tit$le"), info.getTitle());
                    object.put(StringDecoder.decode("des$c"), info.getDescription());
                    object.put(StringDecoder.decode("tim$e"), info.getTime());
                    object.put(StringDecoder.decode("url"), info.getUrl());
                    array.put(object);
                }
                return array.toString();
            } catch (Throwable e) {
                a.e(StringDecoder.decode("AIP$rot%oco&lTr'ans(fer"), StringDecoder.decode("toJ$son%OfR&AGL'ist( er)ror"), e);
            }
        }
        return null;
    }

    /**
     * org.json drops a key whose value is null, so a content with a null message yields an object
     * with only the type key.
     */
    public static String contentToJson(NIMAIModelCallContent content) {
        if (content == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode("msg"), content.getMsg());
            object.put(StringDecoder.decode("typ$e"), content.getType());
            return object.toString();
        } catch (JSONException e) {
            a.e(StringDecoder.decode("AIP$rot%oco&lTr'ans(fer"), StringDecoder.decode("toJ$son% NI&MAI'Mod(elC)all*Con+ten,t e-rro.r"), e);
            return null;
        }
    }

    /**
     * A null or empty list gives null. Only JSONException is caught, so a null element throws
     * NullPointerException out of this method.
     */
    public static String messagesToJson(List<NIMAIModelCallMessage> list) {
        if (list != null && !list.isEmpty()) {
            try {
                JSONArray array = new JSONArray();
                for (NIMAIModelCallMessage message : list) {
                    JSONObject object = new JSONObject();
                    // A message without a role is written without the role key; for one such
                    // message the result is an array holding one object with only the message and
                    // type keys.
                    if (message.getRole() != null) {
                        object.put(StringDecoder.decode("rol$e"), message.getRole().getValue());
                    }
                    object.put(StringDecoder.decode("msg"), message.getMsg());
                    object.put(StringDecoder.decode("typ$e"), message.getType());
                    array.put(object);
                }
                return array.toString();
            } catch (JSONException e) {
                a.e(StringDecoder.decode("AIP$rot%oco&lTr'ans(fer"), StringDecoder.decode("toJ$son% NI&MAI'Mod(elC)all*Mes+sag,e l-ist. er/ror"), e);
            }
        }
        return null;
    }

    /**
     * Writes the prompt, maximum tokens, top-p and temperature. Returns null for null params or
     * when put fails, for example on a NaN or infinite double, which org.json rejects.
     */
    public static String configParamsToJson(NIMAIModelConfigParams params) {
        if (params == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode("pro$mpt"), params.getPrompt());
            object.put(StringDecoder.decode("max$Tok%ens"), params.getMaxTokens());
            object.put(StringDecoder.decode("top$P"), params.getTopP());
            object.put(StringDecoder.decode("tem$per%atu&re"), params.getTemperature());
            return object.toString();
        } catch (JSONException e) {
            a.e(StringDecoder.decode("NIM$AIM%ode&lCo'nfi(gPa)ram*s"), StringDecoder.decode("toJ$son% er&ror"), e);
            return null;
        }
    }

    /**
     * Returns null for a null packet. Otherwise it builds a new ModelUser from these packet
     * values: tags 1, 3 to 5 and 7 to 10, tag 6 boxed as an Integer, tag 11 mapped through
     * NIMAIModelType.typeOfValue, the config parsed from tag 12, and tags 15 and 16.
     */
    public static ModelUser packetToModelConfig(com.netease.nimlib.push.packet.b.c_2 packet) {
        if (packet == null) {
            return null;
        }
        ModelUser result = new ModelUser();
        result.a(packet.c(1));
        result.b(packet.c(3));
        result.c(packet.c(4));
        result.d(packet.c(5));
        result.a(Integer.valueOf(packet.d(6)));
        result.e(packet.c(7));
        result.f(packet.c(8));
        result.g(packet.c(9));
        result.h(packet.c(10));
        result.a(NIMAIModelType.typeOfValue(packet.d(11)));
        String json = packet.c(12);
        NIMAIModelConfig config = null;
        // An empty or missing tag 12 leaves config null. optString gives an empty string for an
        // absent model or prompt. The numeric setters run only when their key is present, so
        // absent numbers keep NIMAIModelConfig's own values.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                config = new NIMAIModelConfig();
                config.setModel(object.optString(StringDecoder.decode("mod$el")));
                config.setPrompt(object.optString(StringDecoder.decode("pro$mpt")));
                if (object.has(StringDecoder.decode("max$Tok%ens"))) {
                    config.setMaxTokens(object.optInt(StringDecoder.decode("max$Tok%ens")));
                }
                if (object.has(StringDecoder.decode("top$P"))) {
                    config.setTopP(object.optDouble(StringDecoder.decode("top$P")));
                }
                if (object.has(StringDecoder.decode("tem$per%atu&re"))) {
                    config.setTemperature(object.optDouble(StringDecoder.decode("tem$per%atu&re")));
                }
                if (object.has(StringDecoder.decode("pro$mpt%_ke&ys"))) {
                    List<String> keys = k.c(object.getString(StringDecoder.decode("pro$mpt%_ke&ys")));
                    if (keys != null) {
                        config.setPromptKeys(keys);
                    }
                    config.setPromptKeys(keys);
                }
            } catch (Exception e) {
                a.e(StringDecoder.decode("AIP$rot%oco&lTr'ans(fer"), StringDecoder.decode("fro$mPr%ope&rty'ToA(iUs)er:* pa+rse, mo-del.Con/fig0 fa1ile2d, 3mod4elC5onf6ig=") + json, e);
            }
        }
        result.a(config);
        result.a(packet.e(15));
        result.b(packet.e(16));
        return result;
    }

    /**
     * Null or empty text gives null, while "[]" gives an empty list. Missing string fields become
     * empty strings and a missing time becomes 0. Text that is not an array, or any element that
     * is not an object, makes the whole call return null.
     */
    public static List<NIMAIRAGInfo> jsonToRagList(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(str);
            ArrayList<NIMAIRAGInfo> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                list.add(new NIMAIRAGInfo(object.optString(StringDecoder.decode("nam$e")), object.optString(StringDecoder.decode("ico$n")), object.optString(StringDecoder.decode("tit$le")), object.optString(StringDecoder.decode("des$c")), object.optLong(StringDecoder.decode("tim$e")), object.optString(StringDecoder.decode("url"))));
            }
            return list;
        } catch (Throwable e) {
            a.e(StringDecoder.decode("AIP$rot%oco&lTr'ans(fer"), StringDecoder.decode("fro$mJs%on:& pa'rse( js)on *fai+led,, j-son.=") + str, e);
            return null;
        }
    }
}
