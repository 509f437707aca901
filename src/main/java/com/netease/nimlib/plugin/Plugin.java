package com.netease.nimlib.plugin;

import android.content.Context;

import com.netease.nimlib.biz.dispatch.BaseHandler;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.transaction.ProtocolHandler;

import org.json.JSONObject;

import java.util.Map;

/**
 * An SDK module the plugin manager loads by class name (chat room, mix push, super team, ...):
 * its response handlers, service protocols, lifecycle and attachment types.
 */
public interface Plugin {

    /** The module's handler of each response class; null for none. */
    Map<Class<? extends BaseResponse>, BaseHandler> getHandlerMap();

    /** The module's protocol handler of each service interface; null for none. */
    Map<Class<?>, Class<? extends ProtocolHandler>> getProtocolMap();

    void init(Context context);

    void start(Context context);

    void release(Context context);

    /** The attachment of a message of this module's type, null for another module's. */
    MsgAttachment parseAttachment(int type, JSONObject json);
}
