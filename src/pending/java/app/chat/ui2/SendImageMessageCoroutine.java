package app.chat.ui2;

import app.util3.ToastUtils;

import chat.beltevik.videocall.R;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import common.LazyValue;
import common.ResultKt;
import common.Unit;

import intrinsics.CoroutineSingletons;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import scope.CoroutineScope;

public final class SendImageMessageCoroutine extends jvminternal.SuspendLambda implements Functions.Function2 {
    public final File imageFile;
    public final MediaPicker sendManagerRef;

    public SendImageMessageCoroutine(File imageFile, MediaPicker sendManagerRef, coroutines.Continuation2<? super SendImageMessageCoroutine> continuation) {
        super(2, (coroutines.Continuation2) continuation);
        this.imageFile = imageFile;
        this.sendManagerRef = sendManagerRef;
    }

    @Override
    public final coroutines.Continuation2<Unit> create(Object value, coroutines.Continuation2<?> continuation) {
        return (coroutines.Continuation2<Unit>) (coroutines.Continuation2) new SendImageMessageCoroutine(this.imageFile, this.sendManagerRef, (coroutines.Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((SendImageMessageCoroutine) (Object) create((CoroutineScope) param1, (coroutines.Continuation2) param2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * This never suspends. A null file shows a long error toast and sends nothing.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        File imageFile = this.imageFile;
        if (imageFile != null) {
            MediaPicker sendManager = this.sendManagerRef;
            Container container = sendManager.container;
            // The file name is used as the image's display name.
            IMMessage msg = MessageBuilder.createImageMessage(container.account, container.sessionType, imageFile, imageFile.getName());
            Map<String, Object> remoteExt = msg.getRemoteExtension();
            // An existing remote extension is reused; otherwise a new empty map is filled.
            if (remoteExt == null) {
                remoteExt = new HashMap<>();
            }
            sendManager.onResult.invoke(remoteExt);
            // This is set after onResult fills the map, so the sent message carries those entries.
            msg.setRemoteExtension(remoteExt);
            container.proxy.sendMessage(msg, false);
        } else {
            LazyValue lazyValue = ToastUtils.mainLooperLazy;
            ToastUtils.showLongResource(R.string.picker_image_error);
        }
        return Unit.INSTANCE;
    }
}
