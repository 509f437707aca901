package app.service3;

import app.game.web.MapCallback;

import app.jsbridge3.JsCommand;

import app.text.AppUtils;

import common.fA;
import common.kV;

import j6L.gh;

import j86.a7_2;

import java.util.Map;

import keN.j1_2;

/**
 * Runs one JsCommand and hands its result map to the given callback.
 */
public final class InvokeCoroutine extends gh implements j1_2 {
    public final MapCallback callbackTarget;
    public int label;
    public final Map<?, ?> params;
    public final JsCommand service;

    public InvokeCoroutine(MapCallback mapCallback, JsCommand jsCommand, Map<?, ?> map, a7_2<? super InvokeCoroutine> completion) {
        super(2, (a7_2) completion);
        this.callbackTarget = mapCallback;
        this.service = jsCommand;
        this.params = map;
    }

    @Override
    public final a7_2<kV> create(Object obj, a7_2<?> completion) {
        return (a7_2<kV>) (a7_2) new InvokeCoroutine(this.callbackTarget, this.service, this.params, (a7_2) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeCoroutine) (Object) create(obj, (a7_2) obj2)).invokeSuspend(kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            MapCallback mapCallback;
            kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
            // Label 0 starts the command and label 1 resumes with its result. Any other value is
            // invalid.
            int i = this.label;
            if (i == 0) {
                fA.b5(obj);
                mapCallback = this.callbackTarget;
                // The label is set before execute, so a suspended call resumes into branch 1.
                this.label = 1;
                obj = this.service.execute(this.params, this);
                if (obj == suspended) {
                    return suspended;
                }
            } else if (i == 1) {
                mapCallback = this.callbackTarget;
                fA.b5(obj);
            } else {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // The command result must be a Map or null. A RemoteException from the callback
            // propagates through sneakyThrow.
            mapCallback.deliverMap((Map) obj);
            return kV.b5;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
