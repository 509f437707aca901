/*
 * Coroutine body that fetches a status record from the RemoteService and applies it to the stored
 * low-pay activity settings. invokeSuspend suspends at most once on fetchStatus, then branches on
 * the Result2. On a Success with a non-null RefKey it copies the record into the config's
 * LowPayAct, creating a default one if none exists, and stores it back. It then may post the
 * record on the EventBus and logs an analytics event. On a Failure whose cause is a NetException
 * it logs that error's message and code. Any other outcome does nothing, and the method ends by
 * returning Unit.
 */
package upload;

import chat.beltevik.videocall.lib_commons.model.DatingActivities;
import chat.beltevik.videocall.lib_commons.model.LowPayAct;
import chat.beltevik.videocall.lib_commons.model.UserConfigData;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.eventbus.EventBus;
import kotlin.jvm.functions.Function2;
import app.holders.HolderAccessor;
import app.holders.RemoteService;
import analytics.extra.IntParamHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.model.RefKey;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import analytics.sender.ShowOptions;
import text.StringDecoder;
import app.analytics.EventLogger;
import app.util3.AppLogger;
import app.util3.UserConfigStore;

import com.beltevik.lib.wire.publish.NetException;

public final class LowPayRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LowPayRefreshTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LowPayRefreshTask) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object fetched;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                RemoteService value = (RemoteService) HolderAccessor.lazyHolder.getValue();
                // label is set before the call so that a resumption goes to case 1.
                this.label = 1;
                fetched = value.fetchStatus(this);
                if (fetched == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                // On resumption the argument is the fetch outcome; both paths then meet at the
                // cast below.
                fetched = obj;
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        Result2 result = (Result2) fetched;
        if (result instanceof Success) {
            // index becomes actActive and id becomes effectiveSec; for example a record with index
            // 1 and id 3600 gives actActive 1 and effectiveSec 3600.
            RefKey info = (RefKey) ((Success) result).value;
            AppLogger.info(StringDecoder.stripNoiseChars("xhs$-pa%y"),
                    StringDecoder.stripNoiseChars("upd$ate%Low&Cha'rge( re)fre*shL+owP,ric-eFi.rst/Cha0rge1 on2Suc3ces4s: ") + info);
            if (info != null) {
                int actActive = info.index;
                long effectiveSec = info.id;
                DatingActivities dAc = null;
                UserConfigData userConfigData = UserConfigStore.getUserConfig();
                // Walks config, then activities, then the lpfr act; a null config or null
                // activities leaves lowPayAct null.
                LowPayAct lowPayAct = userConfigData != null && (dAc = userConfigData.getActivities()) != null ? dAc.getLpfrAct() : null;
                if (lowPayAct == null) {
                    lowPayAct = new LowPayAct(0, 0, null, 0L, 0, 31, null);
                }
                lowPayAct.setActActive(actActive);
                lowPayAct.setEffectiveSec(effectiveSec);
                // updateSec runs after both setters, so it is called on the object that already
                // holds the new values.
                lowPayAct.updateSec();
                // The config is read again instead of reusing dAc; if the config or its activities
                // are null here, the updated act is not stored anywhere.
                UserConfigData userConfigData2 = UserConfigStore.getUserConfig();
                DatingActivities datingActivities = null;
                if (userConfigData2 != null) {
                    datingActivities = userConfigData2.getActivities();
                }
                if (datingActivities != null) {
                    datingActivities.setLpfrAct(lowPayAct);
                }
                int actType = info.type;
                // Posted only when type is positive and actActive is exactly 1; for example type 2
                // with index 1 posts, while type 0 or index 0 does not.
                if (actType > 0 && actActive == 1) {
                    EventBus.post(info);
                }
                AppLogger.info(StringDecoder.stripNoiseChars("xhs$-Cl%ien&tCo'nfi(g"), StringDecoder.stripNoiseChars("upd$ate%Lpf&rAc't i(nfo)=") + info);
                EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("low$_ch%arg&e_r'equ(est)_su*cce+ss"));
                // The inner IntParamHelper.put runs first and its return value is handed to the
                // outer call; the outer call's return value is the key for effectiveSec.
                eventLogger.putParam(IntParamHelper.put(actActive, eventLogger, IntParamHelper.put(actType, eventLogger, StringDecoder.stripNoiseChars("rec$har%ge_&act'_ty(pe"), "act$_ac%tiv&e"),
                        "lpf$r_a%ct_&eff'ect(ive)_se*c"), String.valueOf(effectiveSec));
                ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
            }
        }
        // Checked separately from Success; a result that is neither Success nor Failure causes no
        // logging.
        if (result instanceof Failure) {
            Throwable cause = ((Failure) result).cause;
            // Failures whose cause is not a NetException are dropped without logging.
            if (cause instanceof NetException) {
                NetException err = (NetException) cause;
                AppLogger.info(StringDecoder.stripNoiseChars("xhs$-pa%y"),
                        StringDecoder.stripNoiseChars("upd$ate%Low&Cha'rge( re)fre*shL+owP,ric-eFi.rst/Cha0rge1 er2ror3: ") + err);
                EventLogger eventLogger2 = new EventLogger(StringDecoder.stripNoiseChars("low$_ch%arg&e_c'ond(iti)on_*req+ues,t_f-ail"));
                eventLogger2.putParam(StringDecoder.stripNoiseChars("msg"), err.getMessage());
                eventLogger2.putParam(StringDecoder.stripNoiseChars("cod$e"), String.valueOf(err.getCode()));
                ShowOptions.Defaults.invokeWithDefaults(eventLogger2, false, 3);
            }
        }
        return Unit.INSTANCE;
    }

    // Not meant to be called; always throws.
    public LowPayRefreshTask() {
        super(0);
        if (true) {
            throw null;
        }
    }

    /**
     * Constructor used by create, which always passes arity 2.
     */
    public LowPayRefreshTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
