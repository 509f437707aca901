package app.chat.ui2;

import app.util3.ToastUtils;

import chat.beltevik.videocall.R;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class SendImageMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final File imageFile;
    public final MediaPicker sendManagerRef;

    public SendImageMessageCoroutine(File imageFile, MediaPicker sendManagerRef, kotlin.coroutines.Continuation<? super SendImageMessageCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.imageFile = imageFile;
        this.sendManagerRef = sendManagerRef;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new SendImageMessageCoroutine(this.imageFile, this.sendManagerRef, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((SendImageMessageCoroutine) (Object) create((CoroutineScope) param1, (kotlin.coroutines.Continuation) param2)).invokeSuspend(Unit.INSTANCE);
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
            Lazy lazyValue = ToastUtils.mainLooperLazy;
            ToastUtils.showLongResource(R.string.picker_image_error);
        }
        return Unit.INSTANCE;
    }
}
