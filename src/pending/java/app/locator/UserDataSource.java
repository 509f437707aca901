package app.locator;

import androidx.annotation.NonNull;
import api.user.PlatformInfo;
import api.user.PlatformRequest;
import api.user.RebateRequest;
import api.user.ReportAction;
import app.paging2.Result2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public interface UserDataSource {
	/**
	 * Returns either the result or COROUTINE_SUSPENDED, and then resumes the continuation later.
	 */
	Object observeItems(@NonNull RebateRequest request, @NonNull ContinuationImpl continuation);
	Object fetchDetail(@NonNull  PlatformRequest request, @NonNull Continuation<? super Result2<ReportAction>> continuation);
	Object fetchPlatformInfo(@NonNull  String str, @NonNull Continuation<? super Result2<PlatformInfo>> continuation);
}
