/*
 * Coroutine body that reports a ping result. It logs the three stored values in one line and, if
 * the Subscription has a listener, passes them to onReport in constructor order. It has no
 * suspension point and completes within a single invokeSuspend call.
 */
package app.util3;

import builders.IntAppender;
import unnamed.TextAppender;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import strings.AppUtils;
import strings.ErrorLogger;

/**
 * 网络结果处理协程
 */
public final class NetworkResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The first value given to the constructor, and the first argument passed to onReport.
     */
    public final int avg;
    public final Subscription content;
    public final String packetLoss;
    public final String text;

    /**
     * Arguments map in order to avg, content, packetLoss and text.
     */
    public NetworkResultHandler(int i, Subscription pingReportHolder, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.avg = i;
        this.content = pingReportHolder;
        this.packetLoss = str;
        this.text = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int i = this.avg;
        return (Continuation<Unit>) (Continuation) new NetworkResultHandler(i, this.content, this.packetLoss, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NetworkResultHandler) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("Net$wor%kPi&ng");
        java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder();
        stringBuilder.append(AppUtils.stripNoiseChars("onR$esu%lt &sta'tus(:"));
        int i = this.avg;
        // Each appender adds a value and then the next label, so the int, packetLoss and text
        // appear in that order.
        IntAppender.append(stringBuilder, i, ", c$ont%ent&:");
        String str = this.packetLoss;
        TextAppender.append(stringBuilder, str, ", a$vg:");
        String str2 = this.text;
        // 拼接最后一段并输出日志
        ErrorLogger.appendLog(stringBuilder, str2, tag);
        Unit unit = null;
        ReportListener listener = this.content.listener;
        if (listener != null) {
            listener.onReport(i, str, str2);
            unit = Unit.INSTANCE;
        }
        // Unit when the listener got the report, null when none was set.
        return unit;
    }
}
