/*
 * Runs a claim request for the discount popup as a Kotlin coroutine state machine. invokeSuspend
 * reads the dialog's Params, reports a click, matches the scene value to a RebateScene and asks
 * UserLookup to execute a ClaimRebateReq. label holds the resume point: 0 on first entry and 1
 * after the request resumes. On a Success it saves a flag, posts a RecommendTabEvent and dismisses
 * the dialog. create builds a fresh instance for each launch, so label always starts at 0.
 */
package chat.beltevik.videocall.internal.dialog;

import app.eventbus.EventBus;

import app.config2.UserConfigFileSource;

import app.chat.event.RecommendTabEvent;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import network.NetErrorReporter;

import app.call6.ClaimRebateReq;
import app.call6.RebateScene;

import report.PopupReporter;

import app.paging2.Result2;
import app.paging2.Success;

import storage.KeyValueStore;

import text.AppUtils;

import userlookup.UserHolder;
import userlookup.UserLookup;

public final class CrushBonusDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Any value other than 0 or 1 makes invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final CrushBonusDialog dialog;

    public CrushBonusDialogCoroutine(CrushBonusDialog $receiver, Continuation<? super CrushBonusDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = $receiver;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CrushBonusDialogCoroutine(this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CrushBonusDialogCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                KProperty<Object> property = CrushBonusDialog.delegatedProperties[0];
                CrushBonusDialog.Params params = this.dialog.paramsDelegate.getValue(this.dialog, property);
                // With no Params set, the coroutine ends at once, before any reporting or network
                // call.
                if (params == null) {
                    return Unit.INSTANCE;
                }
                PopupReporter.reportDiscountPopup(AppUtils.stripNoiseChars("cli$ck"));
                UserLookup instance = UserHolder.instance.getValue();
                List<String> interestingTags = params.getInterestingTags();
                // Linear search for the first RebateScene whose getValue equals the params' scene
                // value; if none matches, obj ends as null and the claim is skipped with nothing
                // sent.
                Iterator iterator = EntriesMappings.entries.iterator();
                Object obj;
                do {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                } while (((RebateScene) obj).getValue() != params.getSceneValue());
                RebateScene rebateScene = (RebateScene) obj;
                if (rebateScene == null) {
                    return Unit.INSTANCE;
                }
                ClaimRebateReq claimRebateReq = new ClaimRebateReq(interestingTags, rebateScene, true, 8);
                // label is set to 1 before the call, so if execute suspends, the resumed
                // invokeSuspend enters case 1 with the request's result in $result.
                this.label = 1;
                $result = instance.execute(claimRebateReq, this);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // On resume a failure result is rethrown here; otherwise control falls through to
                // the shared result handling below.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // Both paths arrive here with the execute result: directly when it did not suspend, or
        // through case 1 after resuming.
        Result2 it2 = (Result2) $result;
        if (it2 instanceof Success) {
            KeyValueStore store = UserConfigFileSource.store;
            String key = AppUtils.stripNoiseChars("key$_no%t_s&how'_do(ubl)e_t*ime+_di,alo-g");
            store.save(Boolean.TRUE, key);
            EventBus bus = EventBus.instance;
            EventBus.post(new RecommendTabEvent());
            this.dialog.dismiss();
        }
        // Runs for every result, Success included, after the success branch.
        NetErrorReporter.reportNetError(it2);
        return Unit.INSTANCE;
    }

    /**
     * Caches the RebateScene entries once in a static initializer, so the lookup iterates a
     * prepared list instead of calling values(), which returns a new array on each call.
     */
    public static final class EntriesMappings {
        public static final EnumEntries entries;

        static {
            RebateScene[] scenes = RebateScene.values();
            entries = EnumEntriesKt.enumEntries(scenes);
        }
    }
}
