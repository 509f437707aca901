package app.pay.provider;

import app.audio.net.DnsProviderEntry;

import app.format.StringFormatter;

import app.paging2.Success;

import app.proto2.ApiResponse;

import app.text.AppUtils;

import common.fA;
import common.kV;

import j6L.gh;

import keN.j1_2;

import kii.oz_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Same two-state machine as ListFetchContinuation. On success it returns kV.b5 instead of a mapped
 * body.
 */
public final class SingleFetchContinuation extends gh implements j1_2 {
    public int label;
    public final Flow flow;

    public SingleFetchContinuation(Flow flow, j86.a7_2 continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final j86.a7_2<kV> create(Object o, j86.a7_2<?> continuation) {
        return (j86.a7_2<kV>) (j86.a7_2) new SingleFetchContinuation(flow, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SingleFetchContinuation) (Object) create((oz_2) o, (j86.a7_2) o1)).invokeSuspend(kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kaB.b5 coroutineSuspended = kaB.b5.COROUTINE_SUSPENDED;
        int state = this.label;
        Exception e;
        // state 0 waits for the first emission of the flow, state 1 resumes with it
        l1: {
            if (state != 0) {
                // An unexpected label throws outside the catch blocks, so it is not reported as a
                // failure value.
                if (state != 1) {
                    throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                try {
                    fA.b5(o);
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
            } else {
                fA.b5(o);
                try {
                    Flow flow = this.flow;
                    // Set before first so the resumed call enters state 1.
                    this.label = 1;
                    o = FlowKt.first(flow, this);
                    if (o == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
            }
            try {
                ApiResponse response = (ApiResponse) o;
                // The cast still throws if data is not a DnsProviderEntry, and that ends as a
                // failure value.
                DnsProviderEntry body = (DnsProviderEntry) response.data;
                kV unit = kV.b5;
                return new Success<>(unit, response.seqid, response.headers);
            } catch (Exception e1) {
                e = e1;
            }
        }
        // Every caught exception ends here as a failure value.
        String s = AppUtils.decode("zyl$-su%spe&nd");
        return StringFormatter.failure("err$or=", new StringBuilder(), e, s, e);
    }
}
