package app.engine;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.lang.ResultChecks;
import kotlin.Unit;
import app.text.StringDecoder;

/**
 * The destroy command DestroyGameCoroutine starts as a deferred: sends the game page its destroy
 * command through DestroyGameJob and delivers the page's CallBackEntity (the caller bounds the
 * wait with its own timeout).
 */
public final class GiftTag extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final H5GameHost host;

    public GiftTag(H5GameHost host, Continuation<? super GiftTag> completion) {
        super(2, (Continuation) completion);
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GiftTag(this.host, (Continuation) completion);
    }

    public final Object invoke(Object value, Object value1) {
        return ((GiftTag) (Object) this.create((CoroutineScope) value, (Continuation) value1))
                .invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultChecks.throwIfFailure(value);
                this.label = 1;
                value = new DestroyGameJob(this.host).run(this);
                if (value == suspended) {
                    return suspended;
                }
                return value;
            case 1:
                ResultChecks.throwIfFailure(value);
                return value;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
    }
}
