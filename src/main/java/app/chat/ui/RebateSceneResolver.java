/*
 * Picks which rebate scene to offer, if any, and returns a Pair of RebateScene and a tag list. It
 * reads counters and timestamps from the user config store. It returns RebateScneNone early when a
 * stored flag is set or the show count has reached 3, and otherwise suspends once to load the
 * RebateConfig through DoubleTimeLocalStorage.getUseActionConfig. With a config it checks, in
 * order, the home page conditions, the recharge popup count and the app stay time, each against
 * the first action with the call rebate scene and the matching type. When the stay time has not
 * yet passed and no dialog time is stored, it replaces the shared delayed job so that the check
 * runs again later.
 */
package app.chat.ui;

import api.user.RebateConfig;
import api.user.RebateSceneType;
import api.user.UserActionConfig;
import api.user.UserActionType;
import app.call6.RebateScene;
import app.concurrency.CoroutineScopes;
import app.config2.UserConfigFileSource;
import app.device2.MmkvStore;
import app.text.AppUtils;
import app.util3.AppLogger;

import builder.AppendOutline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import outline.MessageOutline;

public final class RebateSceneResolver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * These fields hold the values read at label 0 across the suspension; case 1 copies them back
     * into locals.
     */
    public long lastInMainTime;
    public long lastShowDialogTime;
    public int rechargeCount;
    /**
     * 0 reads the store and starts the config load; 1 resumes with the loaded config in obj.
     */
    public int label;
    public long now;

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The arity 2 matches the two-argument invoke below.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RebateSceneResolver(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RebateSceneResolver) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        long now;
        long lastShowDialogTime;
        int rechargeCount;
        long lastInMainTime;
        Object result;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                now = System.currentTimeMillis();
                MmkvStore instance = UserConfigFileSource.INSTANCE;
                String str = AppUtils.stripNoiseChars("key$_no%t_s&how'_do(ubl)e_t*ime+_di,alo-g");
                boolean value = instance.getStore().getBoolean(str, false);
                // value2 is compared with 3 below; at 3 or more no scene is offered.
                int value2 = instance.getInt(AppUtils.stripNoiseChars("key$_sh%ow_&dou'ble(_ti)me_*cou+nt"), 0);
                lastShowDialogTime = instance.getLong(AppUtils.stripNoiseChars("key$_la%st_&sho'w_d(oub)le_*tim+e_t,ime"), 0L);
                rechargeCount = instance.getInt(AppUtils.stripNoiseChars("cha$rge%_di&alo'g_n(umb)er_*of_+ope,ns"), 0);
                lastInMainTime = instance.getLong(AppUtils.stripNoiseChars("key$_in%_ma&in_'tim(e_m)ill*is"), 0L);
                AppLogger appLogger = AppLogger.instance;
                String str6 = AppUtils.stripNoiseChars("Dou$ble%Tim&eLo'cal(Sto)rag*e");
                StringBuilder sb = new StringBuilder();
                // The log lists the current time and every value read above, to trace why a scene
                // was or was not picked.
                AppendOutline.appendLong("cur$ren%tTi&meM'ill(is ", sb, now, ", n$otS%how&Dia'log( ");
                appLogger.d(str6, MessageOutline.appendAndBuild(", l$ast%InM&ain'Tim(eMi)lli*s ",
                        sb.append(value).append(AppUtils.stripNoiseChars(", s$how%Cou&nt ")).append(value2)
                        .append(AppUtils.stripNoiseChars(", l$ast%Sho&wDi'alo(gTi)meM*ill+is,")).append(lastShowDialogTime)
                        .append(AppUtils.stripNoiseChars(" re$cha%rge&Cou'nt ")).append(rechargeCount), lastInMainTime));
                // A set flag ends the check before the config is loaded.
                if (value) {
                    return new kotlin.Pair<>(RebateScene.RebateScneNone, kotlin.collections.CollectionsKt.emptyList());
                }
                if (value2 >= 3) {
                    return new kotlin.Pair<>(RebateScene.RebateScneNone, kotlin.collections.CollectionsKt.emptyList());
                }
                // Keep the locals across the suspension point.
                this.now = now;
                this.lastShowDialogTime = lastShowDialogTime;
                this.rechargeCount = rechargeCount;
                this.lastInMainTime = lastInMainTime;
                this.label = 1;
                // label is 1 before the call, so a suspended load resumes in case 1 with the
                // config in obj.
                result = DoubleTimeLocalStorage.getUseActionConfig(DoubleTimeLocalStorage.INSTANCE, this);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                lastInMainTime = this.lastInMainTime;
                rechargeCount = this.rechargeCount;
                lastShowDialogTime = this.lastShowDialogTime;
                now = this.now;
                kotlin.ResultKt.throwOnFailure(obj);
                result = obj;
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        RebateConfig rebateConfig = (RebateConfig) result;
        // A null config, or one with no actions, gives RebateScneNone with an empty list.
        if (rebateConfig == null) {
            return new kotlin.Pair<>(RebateScene.RebateScneNone, kotlin.collections.CollectionsKt.emptyList());
        }
        if (rebateConfig.getActions().isEmpty()) {
            return new kotlin.Pair<>(RebateScene.RebateScneNone, kotlin.collections.CollectionsKt.emptyList());
        }
        // Tags whose counter reaches the configured count go into arrayList: with count 3 and map
        // {a=3, b=2} the list is [a].
        Map currentTagMap = DoubleTimeLocalStorage.getCurrentTagMap(DoubleTimeLocalStorage.INSTANCE);
        ArrayList arrayList = new ArrayList();
        Iterator it = ((Iterable) rebateConfig.getActions()).iterator();
        Object next;
        UserActionConfig userActionConfig;
        // Finds the first action with scene USER_ACTION_SCENE_CALL_REBATE and type
        // USER_ACTION_VIEW_INTEREST_TAG_HOMEPAGE_TIMES; if none matches, next is null and
        // arrayList stays empty.
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            userActionConfig = (UserActionConfig) next;
        } while (userActionConfig.getScene() != RebateSceneType.USER_ACTION_SCENE_CALL_REBATE
                || userActionConfig.getActionType() != UserActionType.USER_ACTION_VIEW_INTEREST_TAG_HOMEPAGE_TIMES);
        UserActionConfig userActionConfig2 = (UserActionConfig) next;
        if (userActionConfig2 != null) {
            long count = userActionConfig2.getCount();
            // Each counter is compared with the long count, so a count of 0 selects every stored
            // tag.
            for (Map.Entry entry : (Set<Map.Entry>) currentTagMap.entrySet()) {
                if (((Number) entry.getValue()).intValue() >= count) {
                    arrayList.add(entry.getKey());
                }
            }
        }
        // Three minutes since the last double time dialog.
        if (lastShowDialogTime > 0 && now - lastShowDialogTime >= 180000L) {
            // This check and the next depend only on times, so they return arrayList even when it
            // is empty.
            return new kotlin.Pair<>(RebateScene.RebateSceneHomePage, arrayList);
        }
        // A dialog shown before the last return to main also qualifies, e.g. lastShowDialogTime
        // 1000 and lastInMainTime 2000.
        if (lastShowDialogTime > 0 && lastInMainTime > lastShowDialogTime) {
            return new kotlin.Pair<>(RebateScene.RebateSceneHomePage, arrayList);
        }
        // With no earlier dialog time, the home page scene needs at least one tag at its
        // threshold.
        if (!arrayList.isEmpty() && lastShowDialogTime <= 0) {
            return new kotlin.Pair<>(RebateScene.RebateSceneHomePage, arrayList);
        }
        // From here a positive lastShowDialogTime can only lead to RebateScneNone, since both
        // remaining scenes require it to be 0 or less.
        Iterator it3 = ((Iterable) rebateConfig.getActions()).iterator();
        Object next3;
        UserActionConfig userActionConfig3;
        do {
            if (!it3.hasNext()) {
                next3 = null;
                break;
            }
            next3 = it3.next();
            userActionConfig3 = (UserActionConfig) next3;
        } while (userActionConfig3.getScene() != RebateSceneType.USER_ACTION_SCENE_CALL_REBATE
                || userActionConfig3.getActionType() != UserActionType.USER_ACTION_RECHARGE_POP_TIMES);
        UserActionConfig userActionConfig4 = (UserActionConfig) next3;
        // With count 2, a rechargeCount of 2 or more and no stored dialog time gives the recharge
        // popup scene.
        if (userActionConfig4 != null && rechargeCount >= userActionConfig4.getCount() && lastShowDialogTime <= 0) {
            return new kotlin.Pair<>(RebateScene.RebateSceneRechargePopup, kotlin.collections.CollectionsKt.emptyList());
        }
        Iterator it4 = ((Iterable) rebateConfig.getActions()).iterator();
        Object next4;
        UserActionConfig userActionConfig5;
        do {
            if (!it4.hasNext()) {
                next4 = null;
                break;
            }
            next4 = it4.next();
            userActionConfig5 = (UserActionConfig) next4;
        } while (userActionConfig5.getScene() != RebateSceneType.USER_ACTION_SCENE_CALL_REBATE
                || userActionConfig5.getActionType() != UserActionType.USER_ACTION_APP_STAY_MINUTES);
        UserActionConfig userActionConfig6 = (UserActionConfig) next4;
        if (userActionConfig6 != null) {
            // jCount is the time beyond the required stay: a count of 5 is 300000 ms, and with now
            // − lastInMainTime = 240000 jCount is −60000, so the check is rescheduled 60000 ms
            // ahead.
            long jCount = now - lastInMainTime - userActionConfig6.getCount() * 60 * 1000;
            if (lastShowDialogTime <= 0) {
                // A stay already reached or passed gives the app stay scene at once.
                if (jCount >= 0) {
                    return new kotlin.Pair<>(RebateScene.RebateSceneAppSty, kotlin.collections.CollectionsKt.emptyList());
                }
                long j10 = -jCount;
                // Restart the delayed job with the remaining stay time.
                kotlinx.coroutines.Job job = DoubleTimeLocalStorage.storage;
                // Cancelling the stored job first leaves only the new CheckNextTimeTask in
                // storage, so repeated runs do not leave several pending checks.
                if (job != null) {
                    job.cancel(null);
                }
                DoubleTimeLocalStorage.storage = kii.dq_2.aM(CoroutineScopes.appScope, null, null, new CheckNextTimeTask(j10, null), 3);
            }
        }
        // Also reached when no stay action matches or a dialog time is stored.
        return new kotlin.Pair<>(RebateScene.RebateScneNone, kotlin.collections.CollectionsKt.emptyList());
    }

    public RebateSceneResolver() {
        super(0);
        throw null;
    }

    /**
     * Constructor used by create; i is the arity passed to SuspendLambda.
     */
    public RebateSceneResolver(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
