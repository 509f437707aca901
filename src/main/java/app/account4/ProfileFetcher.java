/*
 * Suspending contract that yields the splash screen response wrapped in a Result2.
 */
package app.account4;

import app.banner2.GetSplashScreenResponse;
import app.paging2.Result2;

import kotlin.coroutines.Continuation;

public interface ProfileFetcher {
    Object fetch(Continuation<? super Result2<GetSplashScreenResponse>> continuation);
}
