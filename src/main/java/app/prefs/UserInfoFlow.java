/*
 * Flow of UserInfo built over an upstream of JSON strings. Collecting it collects upstream through
 * a UserInfoCollector that wraps the given collector.
 */
package app.prefs;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserInfoFlow implements Flow<UserInfo> {
    public final Flow upstream;

    public UserInfoFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        UserInfoCollector userInfoCollector = new UserInfoCollector<>(collector);
        Object result = upstream.collect(userInfoCollector, continuation);
        // A suspension marker is returned as-is; otherwise collection finished and Unit is
        // returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
