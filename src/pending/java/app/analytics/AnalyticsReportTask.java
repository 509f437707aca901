package app.analytics;

import app.text.StringDecoder.MessageFormatter;
import app.text.StringDecoder.AppUtils;

import app.api.UrlRequestFactory;

import app.cache3.ReportBuilder;

import com.beltevik.lib.appjoint.AppJoint;

import common.fA;
import common.kV;

import keN.j1_2;

import j6L.gh;

import j86.a7_2;

import kii.oz_2;

public final class AnalyticsReportTask extends gh implements j1_2 {
    /**
     * Always throws a NullPointerException. Usable instances come only from the two-argument
     * constructor.
     */
    public AnalyticsReportTask() {
        super(0);
        throw null;
    }

    public AnalyticsReportTask(int arity, a7_2 continuation) {
            super(arity, continuation);
    }
    @Override
    public final a7_2<kV> create(Object obj, a7_2<?> continuation) {
        // obj is ignored, and every call builds a fresh task with arity 2.
        return (a7_2<kV>) (a7_2) new AnalyticsReportTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnalyticsReportTask) (Object) create((oz_2) obj, (a7_2) obj2)).invokeSuspend(kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        fA.b5(obj);
        // Reported at most once, and only while fewer than 12 entries were counted.
        if (AnalyticsInfo.entryCount < 12 && !AnalyticsInfo.initialized) {
            // Set before the report is built, so a failure below still prevents a second attempt.
            AnalyticsInfo.initialized = true;
            String requestKey = AppUtils.stripNoiseChars("net$_pa%ram&s_e'rro(r");
            Object service = AppJoint.instance.service(UrlRequestFactory.class);
            // A missing UrlRequestFactory implementation fails fast with an IllegalStateException.
            if (service == null) {
                String message = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
                throw new IllegalStateException(message.toString());
            }
            ReportBuilder reportBuilder = ((UrlRequestFactory) service).createRequest(requestKey);
            // The count is sent as a decimal string.
            reportBuilder.request(AppUtils.stripNoiseChars("cou$nt"), String.valueOf(AnalyticsInfo.entryCount));
            reportBuilder.reset();
        }
        return kV.b5;
    }
}
