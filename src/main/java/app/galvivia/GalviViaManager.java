package app.galvivia;

import api.user.RebateConfig;
import api.user.RebateRequest;
import api.user.RebateSceneType;
import app.locator.NetworkProviderKt;
import app.paging2.Success;
import app.text.AppUtils;

import java.util.Collections;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import okio.ByteString;

/**
 * The blue-gem recharge experiment's user-action config: fetched once from the user-action
 * service for the give-blue-gems scene and kept until the logout clears it (as the call-rebate
 * config in DoubleTimeLocalStorage is). SuspendResultWrapper is fetchUserActionConfig's frame.
 */
public final class GalviViaManager {

    public static final GalviViaManager INSTANCE = new GalviViaManager();

    /** The give-blue-gems config, or null until fetched (and again after a logout). */
    public static RebateConfig userActionConfig;

    private GalviViaManager() {
    }

    /**
     * fetchUserActionConfig under the name the start-up prefetch job checks the app-stay reward by
     * (GUESS: the give-blue-gems user-action config is the reward config it prefetches; the tree
     * shows no other app-stay reward).
     */
    public final Object checkAppStayReward(Continuation<? super RebateConfig> continuation) {
        return fetchUserActionConfig(continuation);
    }

    /** The cached config, else the user-action service's answer, kept when it is a success. */
    public final Object fetchUserActionConfig(Continuation<? super RebateConfig> continuation) {
        SuspendResultWrapper frame;
        reuse: {
            if (continuation instanceof SuspendResultWrapper) {
                frame = (SuspendResultWrapper) continuation;
                if ((frame.labelBits & Integer.MIN_VALUE) != 0) {
                    frame.labelBits -= Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new SuspendResultWrapper(this, (Continuation) continuation);
        }
        Object result = frame.result;
        switch (frame.labelBits) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (userActionConfig != null) {
                    return userActionConfig;
                }
                frame.labelBits = 1;
                result = NetworkProviderKt.getDataSource().observeItems(
                        new RebateRequest(Collections.singletonList(RebateSceneType.USER_ACTION_SCENE_GIVE_BLUE_GEMS), ByteString.EMPTY), frame);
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
            userActionConfig = (RebateConfig) ((Success) result).value;
        }
        return userActionConfig;
    }
}
