package app.websocket;

import app.text.AppUtils;

import kii.oz_2;

/**
 * Two-argument coroutine body that calls WsClient2.disconnectInternal once and then finishes.
 */
public final class ClientStartCoroutine extends j6L.gh implements keN.j1_2 {
    public int label;
    public final WsClient2 client;

    public ClientStartCoroutine(WsClient2 wsClient2, j86.a7_2<? super ClientStartCoroutine> continuation) {
        super(2, (j86.a7_2) continuation);
        this.client = wsClient2;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new ClientStartCoroutine(this.client, (j86.a7_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 obj2 = kaB.b5.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                j21.fA.b5(obj);
                // label is set before the call so a suspended call resumes in case 1 instead of
                // running again.
                this.label = 1;
                if (WsClient2.disconnectInternal(this.client, this) == obj2) {
                    return obj2;
                }
                break;
            case 1:
                j21.fA.b5(obj);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return j21.kV.b5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance, so label always starts at 0.
        return ((ClientStartCoroutine) (Object) create((oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }
}
