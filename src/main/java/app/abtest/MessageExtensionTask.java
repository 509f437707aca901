/*
 * Coroutine body that looks up the UserInfo for an IMMessage's session id and then forwards the
 * message through CallMessageSender.sendRoomMessage. The UserDialogController service is obtained
 * through AppJoint, and its fetchUserInfo call may suspend; label 1 marks that resume point. When
 * interview mode is on, the user's cash level and message group are written into the message's
 * remote extension before sending. If no UserInfo comes back, nothing is sent.
 */
package app.abtest;

import app.im.MessageKeys;
import app.profile2.UserDialogController;
import app.text.AppUtils;
import app.text.MessageFormatter;
import call.log.CallMessageSender;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.beltevik.lib.appjoint.AppJoint;

import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MessageExtensionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IMMessage $message;
    public int label;

    public MessageExtensionTask(IMMessage iMMessage, Continuation<? super MessageExtensionTask> continuation) {
        super(2, (Continuation) continuation);
        this.$message = iMMessage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MessageExtensionTask(this.$message, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MessageExtensionTask) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            AppJoint.Companion.getClass();
            Class<UserDialogController> cls = UserDialogController.class;
            Object service = AppJoint.instance.getService(cls);
            if (service == null) {
                // A missing service implementation is a hard failure: an IllegalStateException
                // naming the class is thrown instead of the send being skipped.
                throw new IllegalStateException(MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), cls, " in$ter%fac&e").toString());
            }
            UserDialogController userDialogController = (UserDialogController) service;
            String sessionId = this.$message.getSessionId();
            // Set before fetchUserInfo, so a suspended fetch resumes in the i == 1 branch with its
            // result in obj.
            this.label = 1;
            obj = userDialogController.fetchUserInfo(sessionId, this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // obj now holds the fetch result, either returned directly on the first pass or delivered
        // on resume; a failed result has already been rethrown by throwOnFailure.
        UserInfo userInfo = (UserInfo) obj;
        if (userInfo != null) {
            if (app.collect.AppUtils.isInterviewMode()) {
                IMMessage iMMessage = this.$message;
                Map<String, Object> remoteExtension = iMMessage.getRemoteExtension();
                // A message with no extension map gets a new HashMap; otherwise existing keys are
                // kept and only the two entries below are added or replaced.
                if (remoteExtension == null) {
                    remoteExtension = new HashMap<>();
                }
                remoteExtension.put(MessageKeys.KeyCashLevel.getKey(), userInfo.getCashLevel());
                remoteExtension.put(MessageKeys.KeyMsgGroup.getKey(), userInfo.getMsgGroup());
                iMMessage.setRemoteExtension(remoteExtension);
            }
            // Sends with the message's own sender account and true as the third argument, whether
            // or not the extension was changed.
            CallMessageSender.instance.sendRoomMessage(this.$message, this.$message.getFromAccount(), true);
        }
        return Unit.INSTANCE;
    }
}
