/*
 * Suspend-style contract, as seen from Java, for three user queries. Each method takes a
 * continuation and returns either the suspended marker or the result.
 */
package app.locator;

import androidx.annotation.NonNull;
import api.user.UserLiveInfo;
import api.user.UserActionReport;
import api.user.RebateRequest;
import api.user.ReportAction;
import app.paging2.Result2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public interface UserDataSource {
	/**
	 * Unlike the other two methods, this one takes an untyped ContinuationImpl.
	 */
	Object observeItems(@NonNull RebateRequest request, @NonNull ContinuationImpl continuation);
	Object fetchDetail(@NonNull  UserActionReport request, @NonNull Continuation<? super Result2<ReportAction>> continuation);
	Object fetchPlatformInfo(@NonNull  String str, @NonNull Continuation<? super Result2<UserLiveInfo>> continuation);
}
