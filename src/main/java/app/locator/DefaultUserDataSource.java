/*
 * Implements UserDataSource over a UserActionRepository. Each method opens one repository stream,
 * passes it to a suspend lambda that keeps only the stream's first response, and runs that lambda
 * on the IO dispatcher through withContext. All three calls share the rpcReason set in the
 * constructor. Each call returns either the suspended marker or the finished Result2.
 */
package app.locator;

import androidx.annotation.NonNull;
import api.user.UserActionRepository;
import api.user.UserLiveInfo;
import api.user.UserActionReport;
import api.user.PlatformType;
import api.user.PlatformUidRequest;
import api.user.RebateRequest;
import api.user.ReportAction;
import api.user.UserActionRepository;
import app.network8.FakeCallOptions;
import app.paging2.Result2;
import app.text.AppUtils;
import com.beltevik.lib.scommon.RPCReason;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

public final class DefaultUserDataSource implements UserDataSource {
	public final @NonNull UserActionRepository service;
	/**
	 * Set once at construction from RPC_REASON_USER_ACTION and sent with every request.
	 */
	public final int rpcReason;

	public DefaultUserDataSource(final @NonNull UserActionRepository service) {
		this.service = service;
		rpcReason = RPCReason.RPC_REASON_USER_ACTION.getValue();
	}

	@Override
	public final Object observeItems(
		final @NonNull RebateRequest request,
		final @NonNull ContinuationImpl continuation)
	{
		// The stream is built on the caller's thread as an argument, before withContext switches
		// dispatchers, so only collecting its first value runs on IO. The null completion is
		// replaced when the lambda is started through invoke or create.
		return BuildersKt.withContext(
			Dispatchers.getIO(),
			new FirstValueSuspend(service.streamUserActions(
				request,
				rpcReason,
				null,
				null,
				FakeCallOptions.MIDDLE,
				AppUtils.stripNoiseChars("")
			), null),
			continuation
		);
	}

	@Override
	public final Object fetchDetail(
		final @NonNull UserActionReport request,
		final @NonNull Continuation<? super Result2<ReportAction>> continuation)
	{
		return BuildersKt.withContext(
			Dispatchers.getIO(),
			new DetailFetchSuspend(service.streamPlatforms(
				request,
				rpcReason,
				null,
				null,
				FakeCallOptions.MIDDLE,
				AppUtils.stripNoiseChars("")
			), null),
			continuation
		);
	}

	@Override
	public final Object fetchPlatformInfo(
		final @NonNull String str,
		final @NonNull Continuation<? super Result2<UserLiveInfo>> continuation)
	{
		return BuildersKt.withContext(
			Dispatchers.getIO(),
			new NamedFetchSuspend(service.streamRooms(
				new PlatformUidRequest(PlatformType.PlatformType_EarnOnline, str, 4),
				rpcReason,
				null,
				null,
				FakeCallOptions.MIDDLE,
				AppUtils.stripNoiseChars("")
			), null),
			continuation
		);
	}
}
