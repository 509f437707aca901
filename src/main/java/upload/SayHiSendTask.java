/*
 * Coroutine body that sends a say-hi greeting request to one target and reacts to the reply. It
 * calls AccountApi.sendGreeting with the way value, the target id and a purchase flag, and logs
 * the reply through GreetingMessages.sendResult. On success it builds and sends the greeting chat
 * message from the returned content. A reply status of 4061 opens the VIP purchase page instead of
 * calling onResult; otherwise the optional onResult callback receives the response. Exceptions
 * raised while sending or handling the reply show a network-error toast and log status -100 with
 * the exception message.
 */
package upload;

import app.account3.AccountRepository;
import api.AccountApi;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.SayHiData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.galvivia.PayLauncher;
import app.network.form.Response2;
import app.network.ServiceCache;
import message.MessageWay;
import text.StringDecoder;
import app.util3.ToastUtils;

public final class SayHiSendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Way of the greeting; its value is the request's way argument, and it is also used to tag the
     * created chat message.
     */
    public final MessageWay userProvider;

    public final String targetId;
    public final Function1<Response2<SayHiData>, Unit> onResult;
    public final androidx.fragment.app.FragmentActivity activity;
    public final EventScene scene;
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SayHiSendTask(this.userProvider, this.targetId, this.activity, this.scene, this.onResult, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SayHiSendTask) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception error;
        // Leaving handled skips the error path; leaving failed goes straight to the toast and the
        // -100 report.
        handled: {
            failed: {
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(obj);
                        try {
                            AccountApi accountApi = ServiceCache.get(AccountApi.class, true, true);
                            String way = this.userProvider.getValue();
                            UserInfo currentUserInfo = AccountRepository.getCurrentUserInfo();
                            // 0 only when the current user is known to have never purchased
                            int purchased = (currentUserInfo != null && currentUserInfo.neverPurchase() ? 1 : 0) ^ 1;
                            // label is set before the call so that a resumption goes to case 1.
                            this.label = 1;
                            obj = accountApi.sendGreeting(way, this.targetId, purchased, this);
                            if (obj == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    case 1:
                        try {
                            // On resumption the argument is the request outcome; a failure is
                            // rethrown here and caught into the error path.
                            ResultKt.throwOnFailure(obj);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                try {
                    Response2 response = (Response2) obj;
                    // Logged before any branching, so every reply, successful or not, is reported
                    // with its status and message.
                    GreetingMessages.sendResult(this.targetId, new Integer(response.getStatus()), response.getMsg());
                    if (response.isSuccess()) {
                        String content = ((SayHiData) response.getData()).getContent();
                        // Null content is replaced with a decoded fallback so that the message can
                        // still be built.
                        if (content == null) {
                            content = StringDecoder.stripNoiseChars("");
                        }
                        // The return value is ignored; createGreetingMessage returns null and
                        // sends nothing for users who report never having purchased.
                        GreetingMessages.createGreetingMessage(this.targetId, content, this.userProvider);
                    }
                    // This check does not depend on isSuccess: a successful reply with status 4061
                    // first creates the message, then opens the purchase page and skips onResult.
                    if (response.getStatus() == 4061) {
                        PayLauncher.jumpToVipBuyPage(this.activity, StringDecoder.stripNoiseChars("2"), this.scene, this.targetId);
                        break handled;
                    }
                    Function1<Response2<SayHiData>, Unit> function1 = this.onResult;
                    if (function1 != null) {
                        function1.invoke(response);
                    }
                    break handled;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached only through break failed, after an exception in the API lookup, the
            // request, the resumption or the reply handling.
            ToastUtils.showLongResource(R.string.network_err);
            GreetingMessages.sendResult(this.targetId, new Integer(-100), error.getMessage());
        }
        return Unit.INSTANCE;
    }

    public SayHiSendTask(MessageWay userProvider, String targetId, androidx.fragment.app.FragmentActivity activity, EventScene scene, Function1<? super Response2<SayHiData>, Unit> onResult, Continuation<? super SayHiSendTask> continuation) {
        super(2, (Continuation) continuation);
        this.userProvider = userProvider;
        this.targetId = targetId;
        this.activity = activity;
        this.scene = scene;
        this.onResult = (Function1<Response2<SayHiData>, Unit>) (Function1) onResult;
    }
}
