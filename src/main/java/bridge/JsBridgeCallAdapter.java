/*
 * Wraps each request in a WebNotificationMessage tagged with the channel's message type. It passes
 * the message to a JsBridgeCaller built for the given web view and method name, and returns that
 * caller's suspending result unchanged.
 */
package bridge;

import chat.beltevik.videocall.lib_commons.base.BaseBrideWebView;
import chat.streammet.videocall.lib_commons.web.notification.model.GameRewardBulletToWeb;

import kotlin.coroutines.Continuation;

public final class JsBridgeCallAdapter<Request, Response> implements BridgeCall<Request, Response> {

    public final BridgeChannel channel;
    public final JsBridgeCaller caller;

    public JsBridgeCallAdapter(BridgeChannel channel, BaseBrideWebView view, String methodName) {
        this.channel = channel;
        this.caller = new JsBridgeCaller<>(view, methodName);
    }

    @Override
    public Object invoke2(Request request, Continuation<? super Response> continuation) {
        // Requests must be GameRewardBulletToWeb or null; any other type throws ClassCastException
        // at this cast.
        WebNotificationMessage message = new WebNotificationMessage<>(channel.getMessageType(), (GameRewardBulletToWeb) request);
        return caller.invoke2(message, continuation);
    }

}
