package app.chat.ui;

import api.user.RebateConfig;
import api.user.RebateRequest;
import api.user.RebateSceneType;
import app.config2.UserConfigFileSource;
import app.locator.NetworkProviderKt;
import app.paging2.Success;
import app.text.AppUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import okio.ByteString;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The double-time (call rebate) dialog's stored state: the rebate config, fetched once until the
 * logout clears it; the per-tag read counts that DoubleTimeCounter keeps as JSON; and the pending
 * stay-time check that RebateSceneResolver replaces.
 */
public final class DoubleTimeLocalStorage {

    public static final DoubleTimeLocalStorage INSTANCE = new DoubleTimeLocalStorage();

    /** The call-rebate config, or null until fetched (and again after a logout). */
    public static RebateConfig cachedConfig;

    /** The pending stay-time check; a new resolve cancels it before scheduling another. */
    public static Job storage;

    private DoubleTimeLocalStorage() {
    }

    /**
     * The call-rebate scene's config: the cached one, else the first answer of the user-action
     * service, kept when it is a success. SceneContinuation is this function's frame.
     */
    public static Object getUseActionConfig(DoubleTimeLocalStorage localStorage, Continuation<? super RebateConfig> continuation) {
        SceneContinuation frame;
        reuse: {
            if (continuation instanceof SceneContinuation) {
                frame = (SceneContinuation) continuation;
                if ((frame.label & Integer.MIN_VALUE) != 0) {
                    frame.label -= Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new SceneContinuation(localStorage, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (cachedConfig != null) {
                    return cachedConfig;
                }
                frame.label = 1;
                result = NetworkProviderKt.getDataSource().observeItems(
                        new RebateRequest(Collections.singletonList(RebateSceneType.USER_ACTION_SCENE_CALL_REBATE), ByteString.EMPTY), frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        if (result instanceof Success) {
            cachedConfig = (RebateConfig) ((Success) result).value;
        }
        return cachedConfig;
    }

    /** The stored read count of each interest tag (empty when none or unreadable). */
    public static Map<String, Integer> getCurrentTagMap(DoubleTimeLocalStorage localStorage) {
        HashMap<String, Integer> map = new HashMap<>();
        String json = UserConfigFileSource.INSTANCE.getString(AppUtils.stripNoiseChars("key$_ta%g_r&ead'_co(unt"), null);
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optInt(key, 0));
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }
}
