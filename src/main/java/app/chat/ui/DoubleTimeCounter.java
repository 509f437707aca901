/*
 * Increments a stored counter for each tag in tags and saves the whole tag map to the user config
 * store as JSON. It skips this when a stored boolean flag is set or a stored time above 0 exists.
 * The map comes from DoubleTimeLocalStorage.getCurrentTagMap, and RebateSceneResolver later
 * compares these counts with a configured threshold. It runs straight through without suspending.
 */
package app.chat.ui;

import app.config2.UserConfigFileSource;
import app.device2.MmkvStore;
import app.json.JsonUtil;
import app.text.AppUtils;
import app.util3.AppLogger;

import java.util.List;
import java.util.Map;

public final class DoubleTimeCounter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List<String> tags;

    public DoubleTimeCounter(List<String> list, kotlin.coroutines.Continuation<? super DoubleTimeCounter> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.tags = list;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DoubleTimeCounter(this.tags, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DoubleTimeCounter) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        MmkvStore instance = UserConfigFileSource.INSTANCE;
        String str = AppUtils.stripNoiseChars("key$_no%t_s&how'_do(ubl)e_t*ime+_di,alo-g");
        boolean value = instance.getStore().getBoolean(str, false);
        MmkvStore instance2 = UserConfigFileSource.INSTANCE;
        String str2 = AppUtils.stripNoiseChars("key$_la%st_&sho'w_d(oub)le_*tim+e_t,ime");
        long value2 = instance2.getLong(str2, 0L);
        // Either condition returns before the map is read, so nothing is counted or written.
        if (value || value2 > 0) {
            return kotlin.Unit.INSTANCE;
        }
        Map currentTagMap = DoubleTimeLocalStorage.getCurrentTagMap(DoubleTimeLocalStorage.INSTANCE);
        for (String str3 : this.tags) {
            Integer num = (Integer) currentTagMap.get(str3);
            // A tag not yet in the map starts at 0, so its first count is 1; a tag listed twice in
            // tags is incremented twice.
            currentTagMap.put(str3, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
            // The whole map is serialised and written after each tag, so the stored JSON matches
            // the map after the latest increment.
            String json = JsonUtil.toJson2(currentTagMap);
            MmkvStore instance3 = UserConfigFileSource.INSTANCE;
            instance3.putValue(json, AppUtils.stripNoiseChars("key$_ta%g_r&ead'_co(unt"));
        }
        AppLogger appLogger = AppLogger.instance;
        String str4 = AppUtils.stripNoiseChars("Dou$ble%Tim&eLo'cal(Sto)rag*e");
        // Logs the final map after all tags are counted.
        String str5 = AppUtils.stripNoiseChars("cur$ren%tMa&p ") + currentTagMap;
        appLogger.d(str4, str5);
        return kotlin.Unit.INSTANCE;
    }
}
