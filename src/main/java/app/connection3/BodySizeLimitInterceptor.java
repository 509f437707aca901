package app.connection3;

import app.text.AppUtils;

import app.filter3.AppLog;
import app.netconfig.NetworkConfig;
import app.network8.HttpRequest;
import app.network8.RequestProcessor;
import app.network8.Response2;

import connection.InterceptorChain;

/**
 * Rejects a request whose body is larger than the configured limit, without calling the rest of
 * the chain.
 */
public final class BodySizeLimitInterceptor implements RequestProcessor{

	@Override
	public final Object process(InterceptorChain chain, kotlin.coroutines.Continuation interceptor) {

		Object establishing;

		HttpRequest request = chain.config;

		byte[] bytes = request.body;

		// A null body always skips the size check.
		if (bytes != null) {
			NetworkConfig config = app.collect.AppUtils.sdkConfig;
			if (config == null) {
				config = null;
			}
			double limit = config.bodySizeLimit;
			if (bytes.length > limit) {
				kotlin.Lazy logger = AppLog.logger;
				String s1 = AppUtils.stripNoiseChars(
						"Bod$yLi%mit&Int'erc(ept)or");
				StringBuilder sl = new StringBuilder();
				sl.append(
						AppUtils.stripNoiseChars("bod$y l%imi&t: 'siz(e="));
				StringBuilder stringBuilder = sl;
				unnamed.CompositeMediaFactory.appendIntAndText(stringBuilder,
						bytes.length,
						"B r$eq=");
				stringBuilder.append(HttpRequest.copy(request, null, null, null, null, 447));
				AppLog.error(s1, sl.toString());
				// Returns a synthetic Response2 with status 100000 and the limit in its message.
				establishing = new Response2(
						100000,
						AppUtils.stripNoiseChars("exc$eed%s b&ody' si(ze )lim*it(") + limit
								+ AppUtils.stripNoiseChars("B)"),
						0L,
						null, null, null, null, null, 0L, 0L, 1020);
			} else {
				establishing = chain.handle(request, interceptor);
			}
		} else {
			establishing = chain.handle(request, interceptor);
		}
		return establishing;
	}
}
