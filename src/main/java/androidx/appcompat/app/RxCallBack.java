package androidx.appcompat.app;

import kotlinx.coroutines.flow.Flow;

import lifecycle.RxRequest;

/** Turns a call's flow into a request, as oq.bz does. */
public final class RxCallBack {

    private RxCallBack() {
    }

    public static <T> RxRequest<T> toRequest(Flow<T> flow) {
        return oq.bz(flow);
    }
}
