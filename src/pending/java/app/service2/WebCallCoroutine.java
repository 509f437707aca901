package app.service2;

import app.game.web.RemoteMapService;

import app.service3.WebServiceImpl;

import app.text.AppUtils;

import common.fA;
import common.kV;

import j6L.gh;

import j86.a7_2;

import java.util.Map;

import keN.j1_2;

import kii.bZ_2;

/**
 * Coroutine that routes one named call and, if nobody takes it, resumes the caller with null.
 */
public final class WebCallCoroutine extends gh implements j1_2 {
    public int label;
    public final bZ_2<Map<?, ?>> callback;
    public final Map<?, ?> params;
    public final String serviceName;
    public final ServiceBinder service;

    public WebCallCoroutine(ServiceBinder serviceBinder, String str, Map<?, ?> map, bZ_2<? super Map<?, ?>> continuation, a7_2<? super WebCallCoroutine> completion) {
        super(2, (a7_2) completion);
        this.service = serviceBinder;
        this.serviceName = str;
        this.params = map;
        this.callback = (bZ_2<Map<?, ?>>) (bZ_2) continuation;
    }

    @Override
    public final a7_2<kV> create(Object obj, a7_2<?> completion) {
        return (a7_2<kV>) (a7_2) new WebCallCoroutine(this.service, this.serviceName, this.params, this.callback, (a7_2) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebCallCoroutine) (Object) create(obj, (a7_2) obj2)).invokeSuspend(kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        // Label 0 means a fresh start and label 1 means resumed after invokeRouted. Any other
        // value is invalid.
        int i = this.label;
        if (i == 0) {
            fA.b5(obj);
            WebServiceImpl webServiceImpl = WebServiceImpl.INSTANCE;
            RemoteMapService remoteMapService = this.service.binder;
            String str = this.serviceName;
            Map<?, ?> map = this.params;
            ResultCallback resultCallback = new ResultCallback(this.callback);
            // The label is set before the call, so a suspended call resumes into branch 1.
            this.label = 1;
            // The result is the Boolean "handled" flag. When it is true, the callback is resumed
            // later through ResultCallback.
            obj = webServiceImpl.invokeRouted(remoteMapService, str, map, resultCallback, this);
            if (obj == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            fA.b5(obj);
        }
        // Nobody handled the call, so the waiting caller is resumed with null.
        if (!((Boolean) obj).booleanValue()) {
            this.callback.resumeWith(null);
        }
        return kV.b5;
    }
}
