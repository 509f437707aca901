/*
 * Loads the splash screen response by building one fetchSplash request flow per call and passing
 * it, with Dispatchers.IO and a FetchLambda that reads its first element, to
 * CoroutineLauncher.withContext.
 */
package app.account4;

import app.banner2.GetSplashScreenReq;
import app.banner2.GetSplashScreenResponse;
import app.banner2.SplashScreenFetcher;
import app.banner2.SplashScreenFetcher;
import app.network8.FakeCallOptions;
import app.paging2.Result2;
import app.proto2.ApiResponse;
import app.text.AppUtils;

import com.beltevik.lib.scommon.RPCReason;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineLauncher;
import dispatch.Dispatchers;

import kotlinx.coroutines.flow.Flow;

public final class ProfileLoader implements ProfileFetcher {
    public final SplashScreenFetcher client;

    public ProfileLoader(SplashScreenFetcher client) {
        this.client = client;
    }

    @Override
    public final Object fetch(Continuation<? super Result2<GetSplashScreenResponse>> continuation) {
        // Each call creates a new request and flow; nothing is cached between calls, and the
        // reason sent is the user-action RPC reason.
        Flow<ApiResponse<GetSplashScreenResponse>> flow = client.fetchSplash(new GetSplashScreenReq(0), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null,
                FakeCallOptions.MIDDLE, AppUtils.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new ProfileLoader$FetchLambda(flow, null), continuation);
    }
}
